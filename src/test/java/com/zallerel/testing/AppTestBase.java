package com.zallerel.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.blankj.utilcode.util.SPUtils;
import com.zallerel.stds.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, started afresh from its seed data
 * for each test on a free loopback port; the app reaches it through the api.base.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    /** The status of the last System.exit that the app asked for during a test, or null. */
    protected static volatile Integer exitStatus;
    private static volatile boolean inTest;

    static {
        // During a test an exit of the app (AppUtils.exitApp, or Bugly after a crash) is recorded
        // and refused, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                if (inTest) {
                    exitStatus = status;
                    throw new SecurityException("the app asked to exit with " + status);
                }
            }
        });
    }

    @Before
    public void startServer() {
        inTest = true;
        exitStatus = null;
        server = new StubServer(Paths.get("stubs/server/seed.json"));
        server.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        SPUtils.getInstance().clear();
        // Each test is a new app process, but ARouter's static state outlives the test that
        // started it: navigation() without a context must start from this test's application.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        inTest = false;
        server.stop();
    }

    /** Stores the seeded member 1001 (company 1, venue 11) as the app does after logging in. */
    protected static void logIn() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("login_status", true);
        sp.put("member_id", "1001");
        sp.put("company_id", "1");
        sp.put("venueId", "11");
        sp.put("mobile", "13800000001");
    }

    /** The device's part: the user allows fine location, and the device has a GPS fix there. */
    public static void deviceAllowsLocationAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the app asked Android to start last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a screen by its ARouter path, as the app does, and starts it. */
    protected static <T extends Activity> T open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        assertNotNull("nothing started for " + path, intent);
        return launch(intent);
    }

    /** Runs the main looper for 300 ms, so that answers to requests in flight land. */
    protected static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every view of the type in the tree under v (not looking inside a match). */
    protected static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Lays a list out tall enough for every row, nested lists included. */
    protected static void layOut(RecyclerView rv) {
        layOut(rv, 20000);
    }

    /** Lays a list out this high; one shorter than its rows binds new ones as it scrolls. */
    protected static void layOut(RecyclerView rv, int height) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, height);
    }

    /** Waits for the picker dialog, turns its wheels to the given rows and presses 确定. */
    protected static void pick(int... rows) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        button("确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type under v whose text starts with label. */
    protected static <V extends TextView> V withText(View v, Class<V> type, String label) {
        List<V> views = new ArrayList<>();
        collect(v, type, views);
        return views.stream().filter(t -> t.getText().toString().startsWith(label)).findFirst().orElseThrow();
    }

    /** The button of the latest dialog whose text starts with label. */
    protected static Button button(String label) {
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, label);
    }

    /** Row i of a list, laid out. */
    protected static View row(RecyclerView rv, int i) {
        layOut(rv);
        return rv.getChildAt(i);
    }

    protected static String rowText(RecyclerView rv, int i, int textId) {
        return ((TextView) row(rv, i).findViewById(textId)).getText().toString();
    }

    /** The tv_name of every row; none while the list has no adapter. */
    protected static List<String> rowNames(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        if (rv.getAdapter() == null) {
            return names;
        }
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(rowText(rv, i, R.id.tv_name));
        }
        return names;
    }

    /** Glide's request for the view finished with a picture (a missing or failing one ends failed). */
    protected static boolean pictureShown(ImageView iv) {
        Request request = new DrawableImageViewTarget(iv).getRequest();
        return request != null && request.isComplete();
    }
}
