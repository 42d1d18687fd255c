/*
 * Robolectric tests of the group-class flow against the stub server: the tab in MainActivity
 * listing a venue's classes for the coming week by day, a class's detail page with its tabs and
 * rules, and booking a seat with or without a member card. Expected rows are derived from the
 * server's Store rather than written out, and tests change the Store under its lock to set up
 * started classes, removed classes or seats taken by another member. The helpers open the tab and
 * a class as a member does, pick a card in the booking sheet and tap seats by their drawn
 * position.
 */
package com.zallerel.module_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zallerel.common_base.bean.group.CardListBean;
import com.zallerel.common_base.bean.login.GroupClassListBean;
import com.zallerel.common_base.weight.SeatTable;
import com.zallerel.module_group.adapter.GroupClassAdapter;
import com.zallerel.module_group.adapter.GroupClassSubAdapter;
import com.zallerel.module_group.ui.AppointmentRulesActivity;
import com.zallerel.module_group.ui.GroupCourseDetailActivity;
import com.zallerel.module_group.ui.SelectSeatActivity;
import com.zallerel.module_group.ui.SubscribeClassActivity;
import com.zallerel.module_group.ui.fragment.GroupFragment;
import com.zallerel.module_login.ui.LoginMainActivity;
import com.zallerel.stds.MainActivity;
import com.zallerel.stds.R;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import stubserver.Store;

/** The group-class tab, a class's detail and rules, seat choice and booking. */
public class GroupClassTest extends AppTestBase {

    // ---- the tab ----

    @Test
    public void tabListsTheVenuesClassesByDateAndOpensAClass() throws Exception {
        logIn();
        RecyclerView days = groupTab();
        // The expected day-to-classes map is computed from the Store for venue 11, so it follows
        // whatever the seed holds on the day the test runs.
        TreeMap<String, List<String>> expected = classesByDate(11);
        List<String> dates = new ArrayList<>();
        // Only laid-out day rows are read, so the final comparison of dates also checks that every
        // day has a row on screen.
        for (int i = 0; i < days.getChildCount(); i++) {
            View day = days.getChildAt(i);
            dates.add(((TextView) day.findViewById(R.id.tv_date)).getText().toString());
            GroupClassSubAdapter sub = (GroupClassSubAdapter) ((RecyclerView) day.findViewById(R.id.rv_list)).getAdapter();
            List<String> gids = new ArrayList<>();
            // Each day row carries its own sub-adapter; its gids must match that date's list in
            // order.
            for (GroupClassListBean.DataBean.ListBean c : sub.getData()) gids.add(c.getGid());
            assertEquals(expected.get(dates.get(i)), gids);
        }
        assertEquals(new ArrayList<>(expected.keySet()), dates);

        View row = classRow(days, "405");
        assertEquals("流瑜伽", ((TextView) row.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("李娜  |  60分钟", ((TextView) row.findViewById(R.id.tv_name_time)).getText().toString());
        assertEquals("09:00", ((TextView) row.findViewById(R.id.tv_shijian)).getText().toString());
        row.findViewById(R.id.ll_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = nextStarted();
        assertEquals(GroupCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("405", detail.getStringExtra("gid"));
        // The detail receives the class twice: as the gid extra and as the whole bean under
        // coachBean.
        assertEquals("405", ((GroupClassListBean.DataBean.ListBean) detail.getSerializableExtra("coachBean")).getGid());
    }

    @Test
    public void aClassThatHasStartedIsNotOpened() throws Exception {
        logIn();
        synchronized (server.store()) {   // class 405 began a second ago, whatever the time of day
            Store.GroupClass c = server.store().classes.stream().filter(x -> x.id == 405).findFirst().get();
            // Store.now() is in epoch seconds, so the class began one second ago and runs for an
            // hour.
            c.start = Store.now() - 1;
            c.end = c.start + 3600;
        }
        RecyclerView days = groupTab();
        View started = classRow(days, "405");
        // A started class gets the view_alpha overlay shown over its row.
        assertEquals(View.VISIBLE, started.findViewById(R.id.view_alpha).getVisibility());
        started.findViewById(R.id.ll_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal comes through ToastUtils, read with utilsToastText, and no screen starts.
        assertEquals("课程已经开始，不能预约了...", utilsToastText());
        assertNull(nextStarted());
    }

    @Test
    public void theTabReloadsWhenItComesBackAndScrollsMeanwhile() throws Exception {
        logIn();
        RecyclerView days = groupTab();
        // Class 408 is on the tab before it is deleted from the Store.
        assertNotNull(classRow(days, "408"));
        synchronized (server.store()) {
            server.store().classes.removeIf(c -> c.id == 408);
        }
        layOut(days, 400);   // shorter than its rows
        mainScreen.pause().stop();   // the member opens another screen and comes back
        // The restart cycle makes the tab ask the server again.
        mainScreen.restart().start().resume();
        days.scrollBy(0, 600);   // while the new list is on its way
        // classesByDate is read after the removal, so the expected count already excludes 408; the
        // wait ends when the adapters hold that many classes.
        waitUntil(() -> classesOf(days).size() == classesByDate(11).values().stream().mapToInt(List::size).sum());
        assertFalse(classesOf(days).contains("408"));
    }

    // ---- detail, rules, booking ----

    @Test
    public void classDetailShowsTheClassAndItsVenuesRules() throws Exception {
        logIn();
        // openDetail goes through the tab, so a fresh MainActivity is set up first.
        GroupCourseDetailActivity detail = openDetail("405");
        assertEquals("流瑜伽", text(detail, R.id.tv_class_name));
        assertEquals("教室：一号操房", text(detail, R.id.tv_class_room));
        assertEquals("李娜", text(detail, R.id.tv_coach_name));
        assertEquals("擅长：流瑜伽、普拉提、私享拉伸", text(detail, R.id.tv_shanchang));
        // The booking setting fills in later than the rest, so it is waited for.
        waitUntil(() -> !text(detail, R.id.tv_yuyue_set).isEmpty());
        assertEquals("开课前60分钟", text(detail, R.id.tv_yuyue_set));

        TabLayout tabs = detail.findViewById(R.id.tl_tab);
        assertEquals("约课规则", tabs.getTabAt(2).getText().toString());
        NestedScrollView page = detail.findViewById(R.id.nsv_view);
        // bottom is the largest scroll the page allows; it must be positive for the tab jumps to
        // mean anything.
        int bottom = page.getChildAt(0).getHeight() - page.getHeight();
        assertTrue(bottom > 0);
        tabs.getTabAt(1).select();
        // Selecting a tab scrolls to its section's top, clamped at bottom; for example a section
        // at 1200 on a page that can scroll 900 ends at 900.
        assertEquals(Math.min(detail.findViewById(R.id.ll_kechengjiesao).getTop(), bottom), page.getScrollY());
        tabs.getTabAt(2).select();
        assertEquals(Math.min(detail.findViewById(R.id.ll_yuekeguizhe).getTop(), bottom), page.getScrollY());
        tabs.getTabAt(0).select();
        // The first tab goes back to the top.
        assertEquals(0, page.getScrollY());

        detail.findViewById(R.id.ll_guizhe).performClick();
        Intent rulesIntent = nextStarted();
        assertEquals(AppointmentRulesActivity.class.getName(), rulesIntent.getComponent().getClassName());
        AppointmentRulesActivity rules = launch(rulesIntent);
        waitUntil(() -> rules.findViewById(R.id.sv_view).getVisibility() == View.VISIBLE);
        // The rules screen shows its content only after loading, and the texts are checked for
        // phrases from the venue's rules.
        assertTrue(text(rules, R.id.tv_text_quxiaoyuyue).contains("课程开始前60分钟免责取消"));
        assertTrue(text(rules, R.id.tv_text_kuangke).contains("旷课3节"));
        assertTrue(text(rules, R.id.tv_text_quxiaokecheng).contains("不足3人"));
    }

    @Test
    public void bookingAFreeSeatWithAUsableCardSucceedsAndTheSeatIsThenTaken() throws Exception {
        logIn();
        GroupCourseDetailActivity detail = openDetail("405");
        Intent seatsIntent = pickCard(detail, "20次团课卡");
        // Picking a card closes the detail and hands the chosen card (id 701) to the seat screen.
        assertTrue(detail.isFinishing());
        assertEquals("701", ((CardListBean.DataBean) seatsIntent.getSerializableExtra("bean")).getId());
        SelectSeatActivity seats = openSeats(seatsIntent);

        tapSeat(seats, 1, 2);   // 30108, taken by member 1002
        // A taken seat cannot be selected, so no seat id is held.
        assertEquals("", seats.getSeatId());
        tapSeat(seats, 0, 1);
        tapSeat(seats, 0, 1);   // unchecked again
        assertEquals("", seats.getSeatId());
        tapSeat(seats, 0, 1);   // 30102
        assertEquals("30102", seats.getSeatId());
        seats.findViewById(R.id.tv_yuyue).performClick();
        // Confirming books on the server and closes the seat screen with a success toast.
        waitUntil(seats::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // The booking just made is read as the last entry of the Store's list.
            Store.Booking b = server.store().bookings.get(server.store().bookings.size() - 1);
            assertEquals(1001, b.memberId);
            assertEquals(405, b.classId);
            assertEquals(Integer.valueOf(30102), b.seatId);
            assertEquals(Integer.valueOf(701), b.memberCardId);
        }

        Intent done = nextStarted();
        assertEquals(SubscribeClassActivity.class.getName(), done.getComponent().getClassName());
        SubscribeClassActivity subscribe = launch(done);
        subscribe.findViewById(R.id.tv_to_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(subscribe.isFinishing());

        // Opening the same seat intent again shows 30102 as taken, so the same tap now selects
        // nothing.
        SelectSeatActivity again = openSeats(seatsIntent);
        tapSeat(again, 0, 1);
        assertEquals("", again.getSeatId());
    }

    @Test
    public void bookingWithoutLoginOpensTheLoginScreen() throws Exception {
        // No logIn here: booking opens the login screen without the card sheet and leaves the
        // detail open.
        GroupCourseDetailActivity detail = openDetail("405");
        detail.findViewById(R.id.tv_yuyue).performClick();
        Intent next = nextStarted();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aSeatTakenMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        logIn();
        SelectSeatActivity seats = openSeats(pickCard(openDetail("407"), "20次团课卡"));
        tapSeat(seats, 0, 1);
        assertEquals("30102", seats.getSeatId());
        synchronized (server.store()) {
            // Another member takes 30102 after it was chosen but before confirming, so the server
            // refuses the booking.
            server.store().book(1002, 407, null, "30102", "app");
        }
        seats.findViewById(R.id.tv_yuyue).performClick();
        waitUntil(() -> "该座位已被预约，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the seat screen open and starts nothing.
        assertFalse(seats.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void aFrozenCardIsRefused() throws Exception {
        logIn();
        GroupCourseDetailActivity detail = openDetail("405");
        // pickCard returns null because choosing the frozen card starts no seat screen.
        assertNull(pickCard(detail, "畅游年卡"));
        assertEquals("该会员卡处于冻结状态，暂时不能约课", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void noCardForTheClasssVenueShowsTheServersMessage() throws Exception {
        logIn();
        // Venue 12 is stored before opening class 409; the server's message then arrives as a
        // toast, with no sheet and no next screen.
        SPUtils.getInstance().put("venueId", "12");
        GroupCourseDetailActivity detail = openDetail("409");
        detail.findViewById(R.id.tv_yuyue).performClick();
        waitUntil(() -> "暂无可用的会员卡".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }

    @Test
    public void aMemberWhoBooksWithoutACardGoesStraightToTheSeats() throws Exception {
        logIn();
        // Member 1002 books without a card: no sheet appears, the detail closes and the booking is
        // stored with no member card.
        SPUtils.getInstance().put("member_id", "1002");
        GroupCourseDetailActivity detail = openDetail("407");
        detail.findViewById(R.id.tv_yuyue).performClick();
        waitUntil(detail::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        SelectSeatActivity seats = openSeats(nextStarted());
        tapSeat(seats, 3, 0);   // 30116
        seats.findViewById(R.id.tv_yuyue).performClick();
        waitUntil(seats::isFinishing);
        synchronized (server.store()) {
            Store.Booking b = server.store().bookings.get(server.store().bookings.size() - 1);
            assertEquals(1002, b.memberId);
            assertEquals(Integer.valueOf(30116), b.seatId);
            assertNull(b.memberCardId);
        }
    }

    // ---- helpers ----

    private static ActivityController<MainActivity> mainScreen;

    /** Opens the main screen, switches to the group-class tab and waits for its rows. */
    private static RecyclerView groupTab() throws Exception {
        ARouter.getInstance().build("/main/main").navigation(RuntimeEnvironment.getApplication());
        // The controller is kept in mainScreen so the reload test can stop and restart the same
        // screen.
        mainScreen = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        MainActivity main = mainScreen.get();
        // Index 1 selects the group-class tab, whose fragment sits in ll_content.
        main.changeTabSelect(1);
        shadowOf(Looper.getMainLooper()).idle();
        GroupFragment tab = (GroupFragment) main.getSupportFragmentManager().findFragmentById(R.id.ll_content);
        RecyclerView days = tab.getView().findViewById(R.id.rv_list);
        // Waits until at least one day is listed, then lays the list out so its day rows become
        // children.
        waitUntil(() -> days.getAdapter().getItemCount() > 0);
        layOut(days);
        return days;
    }

    /** The gids the tab's adapters hold. */
    private static List<String> classesOf(RecyclerView days) {
        List<String> gids = new ArrayList<>();
        // Reads the adapters' data, not the views, so it counts classes whether or not their rows
        // are laid out.
        for (GroupClassListBean.DataBean day : ((GroupClassAdapter) days.getAdapter()).getData()) {
            for (GroupClassListBean.DataBean.ListBean c : day.getList()) gids.add(c.getGid());
        }
        return gids;
    }

    /** The row of one class in the tab, or null. */
    private static View classRow(RecyclerView days, String gid) {
        for (int i = 0; i < days.getChildCount(); i++) {
            RecyclerView classes = days.getChildAt(i).findViewById(R.id.rv_list);
            GroupClassSubAdapter sub = (GroupClassSubAdapter) classes.getAdapter();
            for (int j = 0; j < classes.getChildCount(); j++) {
                // Child views are mapped back through their adapter position, since the sub-list's
                // children need not start at position 0.
                int position = classes.getChildAdapterPosition(classes.getChildAt(j));
                if (sub.getData().get(position).getGid().equals(gid)) return classes.getChildAt(j);
            }
        }
        // Only classes whose rows are laid out can be found.
        return null;
    }

    /** The seeded classes of a venue from today on for a week, by date, as the server lists them. */
    private TreeMap<String, List<String>> classesByDate(int venueId) {
        TreeMap<String, List<String>> out = new TreeMap<>();
        // from is midnight today in the Store's zone, in epoch seconds; the window ends 7 × 86400
        // = 604800 seconds later, so classes starting in the next seven days count.
        long from = java.time.LocalDate.now(Store.ZONE).atStartOfDay(Store.ZONE).toEpochSecond();
        synchronized (server.store()) {
            // Classes are kept when they start in the window at the given venue, sorted by start
            // and grouped under Store.date of their start, in start order within each date.
            server.store().classes.stream()
                    .filter(c -> c.start >= from && c.start < from + 7 * 86400L)
                    .filter(c -> server.store().classVenue(c).id == venueId)
                    .sorted(java.util.Comparator.comparingLong(c -> c.start))
                    .forEach(c -> out.computeIfAbsent(Store.date(c.start),
                            k -> new ArrayList<>()).add(String.valueOf(c.id)));
        }
        return out;
    }

    /** Opens a class from the tab, as a member does, and waits for its detail. */
    private static GroupCourseDetailActivity openDetail(String gid) throws Exception {
        // Each call sets up a new main screen through groupTab before tapping the class row.
        View row = classRow(groupTab(), gid);
        row.findViewById(R.id.ll_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GroupCourseDetailActivity detail = launch(nextStarted());
        // ll_main turns visible once the detail has loaded.
        waitUntil(() -> detail.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps 预约 and picks the card with that name in the sheet: the seat screen's intent, or null. */
    private static Intent pickCard(GroupCourseDetailActivity detail, String cardName) {
        detail.findViewById(R.id.tv_yuyue).performClick();
        // The card sheet is a dialog; the wait ends once it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        button(cardName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        // A null intent is allowed: the frozen-card test expects no seat screen.
        if (next != null) assertEquals(SelectSeatActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static SelectSeatActivity openSeats(Intent intent) throws Exception {
        SelectSeatActivity seats = launch(intent);
        // The seat screen counts as ready once isValidSeat returns a non-empty value.
        waitUntil(() -> !seats.isValidSeat().isEmpty());
        return seats;
    }

    /** Taps seat (row, column), 0-based, on the seat table. */
    private static void tapSeat(SelectSeatActivity seats, int row, int column) {
        SeatTable table = seats.findViewById(R.id.seatView);
        // Seat centres, with each cell taken as 36 square and rows starting 48 below the top
        // padding: seat (1, 2) lands at x = left padding + 90, y = top padding + 102.
        float x = table.getPaddingLeft() + (column + 0.5f) * 36;
        float y = table.getPaddingTop() + 48 + (row + 0.5f) * 36;
        long t = SystemClock.uptimeMillis();
        table.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at one point 50 ms apart make a tap.
        table.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text of the latest toast shown through ToastUtils, which puts it in a view of its own. */
    private static String utilsToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown.
        if (toast == null) return null;
        // The message is read from android.R.id.message inside the toast's own view.
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

}
