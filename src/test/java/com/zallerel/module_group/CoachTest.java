/*
 * Robolectric tests of the coach tab inside MainActivity and of the coach detail screen, against
 * the stub server: the tab lists the chosen venue's coaches and reloads for a newly stored venue,
 * and the detail shows a coach's texts, course tags and pictures, or the server's error toast. The
 * helpers find the tab's fragment and list after idling the main looper.
 */
package com.zallerel.module_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zallerel.module_group.ui.CoachDetailActivity;
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment;
import com.zallerel.stds.MainActivity;
import com.zallerel.stds.R;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The coach tab (PrivateCoachFragment) and the coach detail screen (CoachDetailActivity). */
public class CoachTest extends AppTestBase {

    @Test
    public void coachTabListsTheVenuesCoachesAndOpensOne() throws Exception {
        logIn();
        ARouter.getInstance().build("/main/main").navigation(RuntimeEnvironment.getApplication());
        // The activity is built from the intent the route started, and its controller is kept so
        // the screen can later be paused and resumed.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        MainActivity main = controller.get();
        // Index 2 selects the coach tab; coachTab() returns null until that fragment has a view,
        // so the wait can poll it.
        main.changeTabSelect(2);
        waitUntil(() -> coachTab(main) != null && rowNames(list(main)).size() == 2);
        RecyclerView rv = list(main);
        assertEquals(List.of("李娜", "王强"), rowNames(rv));
        assertEquals("擅长：燃脂单车、搏击操", rowText(rv, 1, R.id.tv_shanchang));
        assertEquals("工作年限：9年", rowText(rv, 1, R.id.tv_work_time));

        // coming back to the screen asks again for the venue stored now
        settle();
        SPUtils.getInstance().put("venueId", "12");
        layOut(rv, 100);   // shorter than its rows
        // The pause and resume of the controller is what makes the tab ask again, now with venueId
        // 12.
        controller.pause().resume();
        rv.scrollBy(0, 600);   // while the new list is on its way
        // The wait passes only once the list holds just 陈静, so no row from the earlier venue may
        // remain.
        waitUntil(() -> rowNames(list(main)).equals(List.of("陈静")));

        row(list(main), 0).performClick();
        Intent next = nextStarted();
        assertEquals(CoachDetailActivity.class.getName(), next.getComponent().getClassName());
        // The click passes the coach's id, 203, as the id extra.
        assertEquals("203", next.getStringExtra("id"));
    }

    @Test
    public void coachDetailShowsWhatTheServerHolds() throws Exception {
        CoachDetailActivity detail = openDetail("201");
        // The detail fills in after launch, so the test waits for the name before reading the
        // rest.
        waitUntil(() -> "李娜".equals(text(detail, R.id.tv_name)));
        assertEquals("工作年限：6年", text(detail, R.id.tv_work_time));
        assertEquals("RYT-500认证瑜伽导师，擅长流瑜伽与普拉提。", text(detail, R.id.tv_detail).trim());
        ViewGroup tags = detail.findViewById(R.id.id_flowlayout);
        List<String> courses = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            courses.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("流瑜伽", "普拉提", "私享拉伸"), courses);
        // Pictures load asynchronously, so both images are polled rather than checked once.
        waitUntil(() -> pictureShown(detail.findViewById(R.id.iv_top_face))
                && pictureShown(detail.findViewById(R.id.iv_top_bg)));
    }

    @Test
    public void unknownCoachShowsTheServersMessage() throws Exception {
        CoachDetailActivity detail = openDetail("999");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("教练不存在", ShadowToast.getTextOfLatestToast());
        // An unknown id keeps the screen open and leaves the name blank.
        assertFalse(detail.isFinishing());
        assertEquals("", text(detail, R.id.tv_name));
    }

    private static CoachDetailActivity openDetail(String id) throws Exception {
        ARouter.getInstance().build("/module_group/coach_detail").withString("id", id)
                .navigation(RuntimeEnvironment.getApplication());
        return launch(nextStarted());
    }

    private static PrivateCoachFragment coachTab(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.ll_content);
        // Returns null while the content area holds another fragment or the coach fragment has no
        // view yet, so callers can poll on it.
        return f instanceof PrivateCoachFragment && f.getView() != null ? (PrivateCoachFragment) f : null;
    }

    private static RecyclerView list(MainActivity main) {
        // Idles the main looper first so pending fragment and list work has run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return coachTab(main).requireView().findViewById(R.id.rv_list);
    }

}
