package com.zallerel.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.security.Permission;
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
}
