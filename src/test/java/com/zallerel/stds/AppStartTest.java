/*
 * Tests app startup and the main screen's bottom bar and back-key handling under Robolectric,
 * using AppTestBase's per-test server, location fixture and launch helpers. The launcher test
 * follows the chain the app itself takes: the package's LAUNCHER intent starts SplashActivity, the
 * main looper's clock moves on, and the intent the splash recorded is started as MainActivity. The
 * tab helpers read the bar's non-empty labels in order and use a label's index to pick the child
 * with that index in the item container, so both lists must stay in the same order. The back test
 * rewrites MainActivity's private mExitTime by reflection instead of waiting.
 */
package com.zallerel.stds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallerel.common_base.BaseAppliction;
import com.zallerel.module_group.ui.fragment.GroupFragment;
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment;
import com.zallerel.module_login.ui.MyFragment;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensMainScreenWithHomeTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set before SplashActivity is built, so the granted permission and GPS fix are already in
        // place when the app reads location; the coordinates asserted below are these same values.
        deviceAllowsLocationAt(39.9087, 116.3975);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances Robolectric's main-looper clock by two seconds so that delayed splash work
        // runs; after this the application holds the intent the splash asked to start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A tolerance of 1e-6 still fails on any drift in the sixth decimal place.
        assertEquals(39.9087, BaseAppliction.Companion.getLatitude(), 1e-6);
        assertEquals(116.3975, BaseAppliction.Companion.getLongitude(), 1e-6);
        MainActivity main = launch(next);
        // R.id.ll_content is the container the tabs swap fragments into, and home must be in it
        // right after start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.ll_content) instanceof HomeFragment);
    }

    @Test
    public void bottomBarSwitchesTheFourTabs() throws Exception {
        MainActivity main = openMain();
        // The order matters because tab() turns a label's position in this list into a child
        // index.
        assertEquals(List.of("首页", "团体课", "老师", "我的"), tabLabels(main));
        assertTrue(content(main) instanceof HomeFragment);
        tab(main, "团体课").performClick();
        assertTrue(content(main) instanceof GroupFragment);
        tab(main, "老师").performClick();
        assertTrue(content(main) instanceof PrivateCoachFragment);
        tab(main, "我的").performClick();
        assertTrue(content(main) instanceof MyFragment);
        tab(main, "首页").performClick();
        assertTrue(content(main) instanceof HomeFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = openMain();
        // The first press is consumed and only shows the toast, so exitStatus stays null.
        assertTrue(back(main));
        assertEquals("再按一次退出程序...", ShadowToast.getTextOfLatestToast());
        assertNull(exitStatus);

        // Moving the recorded press 2100 ms into the past puts it outside the two-second window,
        // so this press counts as a new first press and shows the toast again.
        lastBackWasAgo(main, 2100);
        ShadowToast.reset();
        assertTrue(back(main));
        assertEquals("再按一次退出程序...", ShadowToast.getTextOfLatestToast());
        assertNull(exitStatus);

        // 1900 ms is inside the window, so this press asks for System.exit(0); the SecurityManager
        // in AppTestBase stores 0 in exitStatus and throws, and the catch below swallows that
        // throw.
        lastBackWasAgo(main, 1900);
        try {
            back(main);
        } catch (SecurityException refused) {
            // AppTestBase records the exit and refuses it
        }
        assertEquals(Integer.valueOf(0), exitStatus);
    }

    /**
     * Routes to /main/main with the application context, starts the MainActivity intent that the
     * navigation recorded, and idles the looper so the first fragment transaction commits.
     */
    private static MainActivity openMain() throws Exception {
        ARouter.getInstance().build("/main/main").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = launch(nextStarted());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Idling first commits any transaction queued by a tab click before the container is read.
     */
    private static Fragment content(MainActivity main) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.ll_content);
    }

    /**
     * The rule reads the wall clock (System.currentTimeMillis, which Robolectric's clock does not
     * drive in app classes), so instead of waiting the recorded press is moved into the past.
     */
    private static void lastBackWasAgo(MainActivity main, long ms) throws Exception {
        // mExitTime holds the time of the last counted press, and subtracting ms makes it that
        // much older: with ms = 2100, a press recorded at 10000 becomes 7900.
        Field pressed = MainActivity.class.getDeclaredField("mExitTime");
        pressed.setAccessible(true);
        pressed.setLong(main, pressed.getLong(main) - ms);
    }

    private static boolean back(MainActivity main) {
        return main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The bar's tab labels, in order. */
    private static List<String> tabLabels(MainActivity main) {
        List<TextView> views = new ArrayList<>();
        collect(main.findViewById(R.id.bottom_navigation_bar), TextView.class, views);
        List<String> labels = new ArrayList<>();
        for (TextView t : views) {
            // Empty TextViews in the bar are dropped, so only labelled views count as tabs.
            if (t.length() > 0) {
                labels.add(t.getText().toString());
            }
        }
        return labels;
    }

    private static View tab(MainActivity main, String label) {
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_bar_item_container);
        // An unknown label gives index -1, and getChildAt then returns null.
        return tabs.getChildAt(tabLabels(main).indexOf(label));
    }
}
