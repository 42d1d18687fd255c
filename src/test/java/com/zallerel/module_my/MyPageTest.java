/*
 * Exercises the main activity's fourth tab and the screens it leads to: profile editing, avatar
 * upload, booked classes, statistics, settings and about. Tests seed or inspect the stub server's
 * Store under its lock, act through taps, dialogs and pickers, and wait for results that depend on
 * server replies with waitUntil. Navigation is checked by reading the next intent an activity
 * started, so the tab setup drops any intent queued before the test's own taps. Edits are
 * confirmed both in the Store and in preferences or a freshly opened screen.
 */
package com.zallerel.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.zallerel.common_base.ui.EditTextActivity;
import com.zallerel.common_base.utils.Const;
import com.zallerel.module_card.ui.MyCardListActivity;
import com.zallerel.module_login.ui.LoginMainActivity;
import com.zallerel.module_login.ui.MyFragment;
import com.zallerel.module_my.ui.AboutOurActivity;
import com.zallerel.module_my.ui.EditUserActivity;
import com.zallerel.module_my.ui.MyGroupClassActivity;
import com.zallerel.module_my.ui.SettingActivity;
import com.zallerel.module_my.ui.StatisticsActivity;
import com.zallerel.stds.MainActivity;
import com.zallerel.stds.R;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.Store;

/** The 我的 tab (MyFragment) and module_my's screens. */
public class MyPageTest extends AppTestBase {

    /**
     * Logged out, the name is blank and each protected entry starts the login screen instead of
     * its target.
     */
    @Test
    public void myTabLoggedOutSendsEntriesToLogin() {
        MainActivity main = myTab();
        assertEquals("", text(main, R.id.tv_name));
        tap(main, R.id.ll_login);
        assertStarted(LoginMainActivity.class);
        tap(main, R.id.rl_tuanke);
        assertStarted(LoginMainActivity.class);
        tap(main, R.id.iv_edit_user);
        assertStarted(LoginMainActivity.class);
    }

    @Test
    public void myTabLoggedInShowsMemberAndOpensItsScreens() {
        logIn();
        // Preferences are filled after logIn so the tab shows this name and loads the avatar from
        // the stub server's address.
        SPUtils.getInstance().put("nickname", "阿三");
        SPUtils.getInstance().put("pic", server.baseUrl() + "/img/avatar-1001.png");
        MainActivity main = myTab();
        assertEquals("阿三", text(main, R.id.tv_name));
        ImageView face = main.findViewById(R.id.iv_face);
        // Passes once the face drawable is no longer the default resource, meaning the loaded
        // avatar replaced the placeholder.
        waitUntil(() -> face.getDrawable() != null
                && shadowOf(face.getDrawable()).getCreatedFromResId() != R.mipmap.main_my_user);

        tap(main, R.id.iv_edit_user);
        assertStarted(EditUserActivity.class);
        tap(main, R.id.rl_card);
        assertStarted(MyCardListActivity.class);
        tap(main, R.id.rl_tuanke);
        assertStarted(MyGroupClassActivity.class);
        tap(main, R.id.rl_tongji);
        assertStarted(StatisticsActivity.class);
        tap(main, R.id.rl_setting);
        assertStarted(SettingActivity.class);
        // Once logged in, tapping the login row starts nothing.
        tap(main, R.id.ll_login);
        assertNull(nextStarted());
    }

    @Test
    public void editProfileSavesNameSexAndIntroductionAndReadsThemBack() throws Exception {
        logIn();
        EditUserActivity edit = openEditUser();
        assertEquals("男", text(edit, R.id.tv_sex));
        type(edit, R.id.et_name, "三哥");
        // The option picked here is stored on the server as "2", checked further down.
        tap(edit, R.id.rl_sex);
        button("女").performClick();
        assertEquals("女", text(edit, R.id.tv_sex));

        tap(edit, R.id.rl_synopsis);
        // The introduction editor is its own activity; saving finishes it and the text shows on
        // the profile.
        EditTextActivity editor = launch(nextStarted());
        assertEquals("个人简介", text(editor, R.id.common_toolbar));
        assertEquals("喜欢瑜伽和单车", text(editor, R.id.et_text));
        type(editor, R.id.et_text, "周末跑步");
        tap(editor, R.id.tv_keep);
        assertTrue(editor.isFinishing());
        assertEquals("周末跑步", text(edit, R.id.tv_ctx));

        tap(edit, R.id.rl_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March: the label reads 2000-3-15 while
        // the server stores the padded 2000-03-15.
        date.updateDate(2000, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000-3-15", text(edit, R.id.tv_birthday));

        tap(edit, R.id.rl_city);
        // Three-level picker indices for province, city and district.
        pick(2, 1, 2);
        assertEquals("广东省-深圳市-南山区", text(edit, R.id.tv_city));

        tap(edit, R.id.rl_zhiye);
        // Index 3 of the occupations list; the expected label is read from the same list.
        pick(3);
        assertEquals(Const.INSTANCE.getOccoupationsString().get(3), text(edit, R.id.tv_zhiye));

        // Saving sends all fields together; the checks below find each one on the member record
        // and the nickname also in preferences.
        tap(edit, R.id.tv_keep);
        waitUntil(() -> "更新成功...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("三哥", SPUtils.getInstance().getString("nickname"));
        synchronized (server.store()) {
            Store.Member m = server.store().member(1001);
            assertEquals("三哥", m.nickname);
            assertEquals("2", m.sex);
            assertEquals("周末跑步", m.introduction);
            assertEquals("2000-03-15", m.birthDate);
            assertEquals("广东省-深圳市-南山区", m.nowAddress);
            assertEquals(Const.INSTANCE.getOccoupationsString().get(3), m.profession);
        }

        // A new instance of the screen must show the saved values.
        EditUserActivity again = openEditUser();
        assertEquals("三哥", text(again, R.id.et_name));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("周末跑步", text(again, R.id.tv_ctx));
    }

    @Test
    public void avatarFromGalleryIsCroppedSquareAndUploaded() throws Exception {
        logIn();
        EditUserActivity edit = openEditUser();
        tap(edit, R.id.iv_face);
        // Choosing the gallery starts a pick intent for a result, which the test answers with a
        // file it writes itself.
        button("相册").performClick();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());

        File png = new File(edit.getCacheDir(), "picked.png");
        // A 60x40 image: a square crop keeps the shorter side, so the upload must be 40x40.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        // Delivering the file's Uri as the result starts the crop and upload.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> "更新成功...".equals(ShadowToast.getTextOfLatestToast()));

        synchronized (server.store()) {
            Store.Member m = server.store().member(1001);
            assertTrue(m.avatar.startsWith("/uploads/"));
            assertTrue(SPUtils.getInstance().getString("pic").endsWith(m.avatar));
            // Reads the first stored upload and checks it belongs to member 1001 and decodes to a
            // square.
            Store.Upload upload = server.store().uploads.values().iterator().next();
            assertEquals(Integer.valueOf(1001), upload.memberId);
            BufferedImage sent = ImageIO.read(new ByteArrayInputStream(upload.bytes));
            assertEquals(40, sent.getWidth());
            assertEquals(40, sent.getHeight());
        }
    }

    @Test
    public void myClassesLoadPageByPage() throws Exception {
        logIn();
        synchronized (server.store()) {   // 4 seeded bookings + 8 past ones = 12, two pages of 10
            for (int i = 0; i < 8; i++) {
                Store.Booking b = new Store.Booking();
                b.id = 900 + i;
                b.memberId = 1001;
                b.classId = 451;
                // Extra bookings for class 451 push the list past one page.
                b.status = 4;
                server.store().bookings.add(b);
            }
        }
        MyGroupClassActivity classes = open("/module_my/group_class");
        // The first load fills one page of 10.
        waitUntil(() -> classes.getDataList().size() == 10);
        RecyclerView list = classes.findViewById(R.id.rl_view);
        // Scrolling to the last loaded row first lets the drag reach the list's end and ask for
        // more.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        dragUp(classes.findViewById(R.id.sl_view));
        waitUntil(() -> classes.getDataList().size() == 12);
        // The second page holds the remaining 2 of 12 rows.
        assertEquals(2, classes.getPage());

        // A drag at the end again must not request a third page.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        dragUp(classes.findViewById(R.id.sl_view));
        assertEquals(2, classes.getPage());   // the last page turned load-more off
    }

    /**
     * Booking class 405 adds a fifth row to the four seeded ones; after the confirmed cancel the
     * list reloads with that row at status 2 and a new label.
     */
    @Test
    public void cancellingABookingFreesItAndRefreshesTheList() throws Exception {
        logIn();
        synchronized (server.store()) {
            server.store().book(1001, 405, "701", "30102", "app");
        }
        MyGroupClassActivity classes = open("/module_my/group_class");
        View row = firstRow(classes);
        assertEquals("已预约", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        confirmCancel(row);
        waitUntil(() -> classes.getDataList().size() == 5 && classes.getDataList().get(0).getStatus() == 2);
        assertEquals("预约取消", ((TextView) firstRow(classes).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void cancelInsideTheCutOffShowsServerMessage() throws Exception {
        logIn();
        synchronized (server.store()) {   // class 403 starts in 30 min; venue 11 cancels up to 60 min before
            server.store().book(1001, 403, "701", "30102", "app");
        }
        MyGroupClassActivity classes = open("/module_my/group_class");
        confirmCancel(firstRow(classes));
        // The server refuses and its message is shown as a toast.
        waitUntil(() -> "开课前60分钟内不能取消预约".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Tab labels carry counts from the server, and each tab then loads its own records whose row
     * counts match: 6 entries, 5 days, 2 classes, 3 bookings.
     */
    @Test
    public void statisticsShowsServerCountsAndEachTabsRecords() throws Exception {
        logIn();
        StatisticsActivity stats = open("/module_my/statistics");
        waitUntil(() -> text(stats, R.id.rb_t4).equals("约课次数\n3次"));
        assertEquals("进馆次数\n6次", text(stats, R.id.rb_t1));
        assertEquals("累计天数\n5天", text(stats, R.id.rb_t2));
        assertEquals("上课时长\n105分钟", text(stats, R.id.rb_t3));
        RecyclerView records = stats.findViewById(R.id.rv_view);
        waitUntil(() -> count(records) == 6);   // t1: entries

        tap(stats, R.id.rb_t2);
        waitUntil(() -> count(records) == 5);   // distinct days
        tap(stats, R.id.rb_t3);
        waitUntil(() -> count(records) == 2);   // attended classes
        tap(stats, R.id.rb_t4);
        waitUntil(() -> count(records) == 3);   // bookings not cancelled
        // Rows must be laid out before getChildAt returns one.
        layOut(records);
        String first = ((TextView) records.getChildAt(0).findViewById(R.id.tv_ctx)).getText().toString();
        // The row must read as a yyyy-MM-dd date, three spaces, then one token without spaces; the
        // text itself is the failure message.
        assertTrue(first, first.matches("\\d{4}-\\d{2}-\\d{2}   \\S+"));
    }

    /**
     * Logging out finishes settings and removes every stored member key, not just blanking it, so
     * contains() must be false for each.
     */
    @Test
    public void logOutClearsTheStoredMember() throws Exception {
        logIn();
        SPUtils.getInstance().put("nickname", "阿三");
        SPUtils.getInstance().put("pic", "x.png");
        SettingActivity setting = open("/module_my/setting");
        tap(setting, R.id.tv_out_login);
        assertEquals("已退出...", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.getBoolean("login_status"));
        for (String key : new String[]{"member_id", "company_id", "mobile", "venueId", "nickname", "pic"}) {
            assertFalse(key, sp.contains(key));
        }
    }

    @Test
    public void aboutOpensFromSettingsWithVersion() throws Exception {
        // No login is needed to open the about screen and check its version label.
        SettingActivity setting = open("/module_my/setting");
        tap(setting, R.id.rl_about_us);
        AboutOurActivity about = launch(nextStarted());
        assertEquals("版本：1.0.0", text(about, R.id.tvVersionName));
    }

    // ---- helpers ----

    private static MainActivity myTab() {
        // Builds the main activity fully, switches to the tab at index 3, then lets the switch run
        // before checking which fragment is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.ll_content) instanceof MyFragment);
        nextStarted();   // drop anything the home tab started, so taps below are read alone
        return main;
    }

    private EditUserActivity openEditUser() throws Exception {
        EditUserActivity edit = open("/module_my/edit_user");
        // The birthday label fills only once profile data has arrived, so it marks the screen as
        // ready.
        waitUntil(() -> !text(edit, R.id.tv_birthday).isEmpty());
        return edit;
    }

    /**
     * A null intent fails with the expected class's simple name; otherwise the component must name
     * that class.
     */
    private static void assertStarted(Class<?> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static int count(RecyclerView rv) {
        // Returns -1 with no adapter, which no wait condition here accepts, so waits keep polling
        // until the adapter exists.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View firstRow(MyGroupClassActivity classes) {
        RecyclerView list = classes.findViewById(R.id.rl_view);
        // Waits for both a laid-out child and loaded data, since either can lag the other.
        waitUntil(() -> list.getChildCount() > 0 && classes.getDataList().size() > 0);
        return list.getChildAt(0);
    }

    /**
     * The cancel button must be visible; the confirm dialog's message is checked and its positive
     * button pressed, idling the looper after each step so the dialog shows and the request goes
     * out.
     */
    private static void confirmCancel(View row) {
        View button = row.findViewById(R.id.tv_status_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要取消预约？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dragUp(View layout) {
        // Simulates a 300-pixel upward swipe: down at y 400, a small move to 380 to start the
        // drag, then 100, then up, 10 ms apart.
        long t = SystemClock.uptimeMillis();
        float y = 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y - 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y - 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
