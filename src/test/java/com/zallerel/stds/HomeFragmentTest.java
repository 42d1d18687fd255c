/*
 * Tests the home tab's venue header, its coach and venue lists, the venue picker and the shortcut
 * buttons against a StubServer seeded from stubs/server/seed.json. Each test routes to /main/main
 * and keeps the ActivityController, so it can pause and resume MainActivity, and it reads views
 * from inside whichever HomeFragment sits in R.id.ll_content. Answers arrive on network threads,
 * so checks go through waitUntil. settle runs the looper for 300 ms before a change, so that a
 * late answer cannot overwrite the change. The venue comes either from the stored venueId after
 * logIn or from the position in BaseAppliction, which is zeroed before each test.
 */
package com.zallerel.stds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallerel.common_base.BaseAppliction;
import com.zallerel.module_group.ui.CoachDetailActivity;
import com.zallerel.module_group.ui.fragment.GroupFragment;
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment;
import com.zallerel.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home tab (HomeFragment) against the stand-in's /v2/api-group-class/index. */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Kept so a test can drive lifecycle steps such as pause and resume on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void noPosition() {
        // With a zero position, only tests that set coordinates get a venue by location; the
        // logged-in tests depend on the stored venueId instead.
        BaseAppliction.Companion.setLatitude(0.0);
        BaseAppliction.Companion.setLongitude(0.0);
    }

    @Test
    public void loggedInShowsStoredVenueAndReloadsOnPull() throws Exception {
        logIn();
        openMain();
        // The name fills in only when the index answer lands, and the assertions after this read
        // views that come from that same answer.
        waitUntil(() -> "力健·国贸店".equals(text(R.id.tv_name)));
        assertEquals("北京市朝阳区建国门外大街1号B1", text(R.id.tv_address));
        assertEquals("力健·国贸店", text(R.id.common_toolbar));
        // Index 2 of getCompoundDrawables is the right-hand drawable; it is null for a logged-in
        // member, while the guest in the venue-pick test has one.
        assertNull(((TextView) view(R.id.common_toolbar)).getCompoundDrawables()[2]);
        assertEquals(View.VISIBLE, view(R.id.uis_view).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_laoshi).getVisibility());
        assertEquals(List.of("李娜", "王强"), rowNames(view(R.id.rv_coach_list)));
        assertEquals("擅长：流瑜伽、普拉提、私享拉伸", rowText(view(R.id.rv_coach_list), 0, R.id.tv_shanchang));
        assertEquals("工作年限：6年", rowText(view(R.id.rv_coach_list), 0, R.id.tv_work_time));
        assertEquals(View.VISIBLE, view(R.id.ll_mendian).getVisibility());
        assertEquals(5, rowNames(view(R.id.rv_mendian_list)).size());
        assertEquals("力健·国贸店", rowNames(view(R.id.rv_mendian_list)).get(0));
        // The first row is the stored venue, and its distance shows as 0km.
        assertEquals("0km", rowText(view(R.id.rv_mendian_list), 0, R.id.tv_juli));
        // Waits until Glide's request for the banner completes, instead of asserting right away
        // while the image may still be loading.
        waitUntil(() -> pictureShown((ImageView) view(R.id.iv_banner_bg)));

        // the stored venue is what the request asks for
        settle();
        // Changing venueId just before the refresh shows that each request reads the stored value
        // at send time: venue 12 answers with a different name and a single coach.
        SPUtils.getInstance().put("venueId", "12");
        ((SmartRefreshLayout) view(R.id.sr_view)).autoRefresh();
        waitUntil(() -> "力健·中关村店".equals(text(R.id.tv_name)));
        assertEquals(List.of("陈静"), rowNames(view(R.id.rv_coach_list)));
    }

    @Test
    public void venuePickStoresVenueAndReloads() throws Exception {
        // No member is logged in and no venue is stored, so the app picks the venue for this
        // position and writes its id to SPUtils, which is checked as 13 below.
        BaseAppliction.Companion.setLatitude(39.9965);   // 力健·望京店 (venue 13)
        BaseAppliction.Companion.setLongitude(116.47);
        openMain();
        waitUntil(() -> "力健·望京店".equals(text(R.id.tv_name)));
        // The toolbar has a right-hand drawable here, unlike in the logged-in case.
        assertNotNull(((TextView) view(R.id.common_toolbar)).getCompoundDrawables()[2]);
        assertEquals("13", SPUtils.getInstance().getString("venueId"));
        settle();

        TextView toolbar = (TextView) view(R.id.common_toolbar);
        toolbar.performClick();
        // The click opens a dialog, and getLatestDialog returns it.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The first wheel lists cities; setting it to 1 selects the second city, and the second
        // wheel then shows that city's companies.
        assertEquals(List.of("北京", "上海"), List.of(wheels.get(0).getDisplayedValues()));
        wheels.get(0).setValue(1);
        assertEquals("海动健身", wheels.get(1).getDisplayedValues()[0]);
        button("取消").performClick();
        // Reversing the companies and then reloading checks that the picker rebuilds its wheels
        // from the newest answer: rows 0 and 0 must now select the second company.
        synchronized (server.store()) {
            Collections.reverse(server.store().companies);   // the next answer lists 上海 first
        }
        reloadAndWait(() -> ((SmartRefreshLayout) view(R.id.sr_view)).autoRefresh());
        toolbar.performClick();
        wheels.clear();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(0);
        wheels.get(1).setValue(0);
        button("确定").performClick();

        // The toolbar shows the picked city and company joined by a hyphen.
        assertEquals("上海-海动健身", toolbar.getText().toString());
        SPUtils sp = SPUtils.getInstance();
        // Picking stores the venue id, the company id and the venue address, and the later
        // requests read these.
        assertEquals("21", sp.getString("venueId"));
        assertEquals("2", sp.getString("company_id"));
        assertEquals("上海市浦东新区陆家嘴环路1000号", sp.getString("venueAddress"));
        waitUntil(() -> "海动·陆家嘴店".equals(text(R.id.tv_name)));
        assertEquals(List.of("张伟"), rowNames(view(R.id.rv_coach_list)));

        // the member opens another screen and comes back: the picked venue stays
        reloadAndWait(() -> controller.pause().resume());
        assertEquals("海动·陆家嘴店", text(R.id.tv_name));
        assertEquals("21", sp.getString("venueId"));
    }

    @Test
    public void pickedVenueStaysAfterLeavingThroughTheBottomBar() throws Exception {
        BaseAppliction.Companion.setLatitude(31.2397);   // 海动·陆家嘴店 (venue 21)
        BaseAppliction.Companion.setLongitude(121.4998);
        openMain();
        waitUntil(() -> "海动·陆家嘴店".equals(text(R.id.tv_name)));
        settle();
        view(R.id.common_toolbar).performClick();
        pick(0, 0);   // 北京 / 力健健身, whose first venue is 力健·国贸店 (venue 11)
        waitUntil(() -> "力健·国贸店".equals(text(R.id.tv_name)));

        // Child indexes follow the bar's tab order.
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(1).performClick();   // 团体课
        assertTrue(content() instanceof GroupFragment);
        tabs.getChildAt(0).performClick();   // 首页
        // The home view's name may stay blank until its answer lands, so the test waits before it
        // compares.
        waitUntil(() -> !text(R.id.tv_name).isEmpty());
        settle();
        assertEquals("力健·国贸店", text(R.id.tv_name));
        assertEquals("11", SPUtils.getInstance().getString("venueId"));
    }

    @Test
    public void coachTapOpensCoachDetail() throws Exception {
        logIn();
        openMain();
        waitUntil(() -> rowNames(view(R.id.rv_coach_list)).size() == 2);
        // Row 1 is the second coach, whose intent must carry id 202 as a string extra.
        row(view(R.id.rv_coach_list), 1).performClick();
        Intent next = nextStarted();
        assertEquals(CoachDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
    }

    @Test
    public void shortcutsSwitchToGroupAndCoachTabs() throws Exception {
        logIn();
        openMain();
        waitUntil(() -> view(R.id.uis_view).getVisibility() == View.VISIBLE);
        // tv_more switches to the coach tab and ll_tuanke to the group tab; changeTabSelect(0)
        // brings home back between the two checks.
        view(R.id.tv_more).performClick();
        assertTrue(content() instanceof PrivateCoachFragment);
        main.changeTabSelect(0);
        assertTrue(content() instanceof HomeFragment);
        waitUntil(() -> view(R.id.uis_view).getVisibility() == View.VISIBLE);
        view(R.id.ll_tuanke).performClick();
        assertTrue(content() instanceof GroupFragment);
    }

    private void openMain() throws Exception {
        ARouter.getInstance().build("/main/main").navigation(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        main = controller.get();
        assertTrue(content() instanceof HomeFragment);
    }

    /** Blanks the venue name, runs what reloads the page, and waits for the answer to fill it. */
    private void reloadAndWait(Runnable reload) throws Exception {
        // Settling first stops an earlier answer from refilling the blanked name and passing for
        // the reload.
        settle();
        ((TextView) view(R.id.tv_name)).setText("");
        reload.run();
        waitUntil(() -> !text(R.id.tv_name).isEmpty());
    }

    private Object content() {
        // Idling commits pending fragment transactions before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.ll_content);
    }

    private <V extends View> V view(int id) {
        // Throws ClassCastException while another tab is shown, and requireView throws if the
        // fragment has no view yet.
        return ((HomeFragment) content()).requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
