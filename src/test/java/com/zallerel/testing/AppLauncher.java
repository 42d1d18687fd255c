/*
 * Runs the app's start path as a standalone command. main starts a StubServer from the seed file,
 * on the port given as the first argument or on port 0 otherwise, passes its URL through the
 * api.base.url system property, and runs the nested Run class with JUnitCore. Run grants a
 * location fix, follows the splash into MainActivity, waits until the visible texts contain "km",
 * then prints those texts and writes a PNG. The exit code is 0 only when Run passed, and the
 * server is stopped before the process exits.
 */
package com.zallerel.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallerel.stds.MainActivity;
import com.zallerel.stds.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches the app under Robolectric from its
 * LAUNCHER activity as Android would, lets the splash move on, then prints the main screen's
 * visible texts and saves a screenshot of it to target/app-start.png.
 */
public class AppLauncher {

    public static void main(String[] args) {
        StubServer server = new StubServer(Paths.get("stubs/server/seed.json"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // Set before JUnitCore runs Run, so the app inside Robolectric reads this address.
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("stand-in server at " + server.baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        // Failures are printed here because JUnitCore itself reports nothing.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes draw() produce real pixels for the screenshot.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            AppTestBase.deviceAllowsLocationAt(39.9087, 116.3975);   // Beijing

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // "km" shows up once the venue rows with distances are bound, which needs the server's
            // answer; the wait fails after AppTestBase's 15-second limit.
            AppTestBase.waitUntil(() -> texts(main.getWindow().getDecorView()).contains("km"));

            System.out.println("== main screen texts:");
            System.out.println(texts(main.getWindow().getDecorView()));
            File png = new File("target/app-start.png");
            screenshot(main, png);
            System.out.println("== screenshot: " + png.getAbsolutePath());
        }
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE (INVISIBLE or GONE) hides its whole subtree, children
        // included.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Children are visited depth-first in child order, so the output follows the layout tree
        // with one line per non-empty text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap throws on a zero width or height, so
        // this must run after setup has laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
