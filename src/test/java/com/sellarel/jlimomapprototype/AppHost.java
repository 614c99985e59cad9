/*
 * Runs the whole app on the JVM outside the test suite: main hands the nested Host class to
 * JUnitCore, and Host.start brings up the stub server, points the app's Config at it, grants the
 * platform permissions and creates the manifest's content providers before building
 * LauncherActivity. From there it follows explicit activity starts, building each started activity
 * from its own intent and printing the screen at every step. The static helpers keep no state of
 * their own and are shared with the tests, which call waitForNextActivity and
 * givePlatformPermissions the same way.
 */
package com.sellarel.jlimomapprototype;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app the way its host does, here under Robolectric: the server replacement of stubs/server
 * on a loopback port, Config pointed at it, then the real application and LauncherActivity. After each
 * step it prints the activity and the fragments on screen; at the end it writes a PNG of the window.
 * Not a test: surefire does not run it (README: "Start").
 */
public class AppHost {
    /**
     * Going through JUnitCore gives Host the Robolectric runner, sandbox and config annotations
     * that a plain main would lack; failures print their traces to stderr, and the exit status is
     * 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the main looper until the current activity starts another one, or the time is up. */
    static Intent waitForNextActivity(Activity activity, long millis) throws InterruptedException {
        // The deadline is wall-clock time, not the paused Robolectric clock, so work on other
        // threads, such as calls to the stub server, gets real time to finish.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks due on the main looper; the sleep below lets off-thread work
            // post its results before the next round.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent it returns, so a later call will not see
            // the same start again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Null means the screen started nothing in time; a 15000 ms limit allows roughly 300
        // rounds of 50 ms.
        return null;
    }

    /**
     * The host's part of a device: the platform's location and notification permissions exist (the
     * launcher reads their info), granted or not as the user answered.
     */
    static void givePlatformPermissions(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            // Dangerous is the protection level of runtime permissions, the kind a user grants or
            // refuses.
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
            // With false the permission infos exist but nothing is granted, as for a user who
            // declined.
            if (granted) {
                shadowOf(app).grantPermissions(name);
            }
        }
    }

    /**
     * The host's part of a start: Android creates the content providers of the app's manifest (the Facebook SDK
     * initialises in its own) before the application; Robolectric leaves that to its host.
     */
    static void installContentProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills providers from the manifest Robolectric loaded; each provider class
        // is loaded by name and registered under its declared authority.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }

    /**
     * Returns the simple class names of fragments that are added and have a view, in fragment
     * manager order; an activity that is not a FragmentActivity yields an empty list.
     */
    static List<String> fragmentsOnScreen(Activity activity) {
        List<String> names = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded() && fragment.getView() != null) {
                    names.add(fragment.getClass().getSimpleName());
                }
            }
        }
        return names;
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = PlayServicesOnDevice.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            // The port comes from the system property port and is 8080 when unset, so the host
            // serves on a fixed address; the tests pass 0 instead.
            StubServer server = StubServer.start(Integer.getInteger("port", 8080));
            com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
            // company.id is passed on exactly as the system property gives it, with no default.
            com.sellarel.jlimomapprototype.Config.override("company.id", System.getProperty("company.id"));
            // Permissions and providers must be in place before the launcher is built, because
            // setup runs its create, start and resume at once.
            givePlatformPermissions(true);
            installContentProviders();
            System.out.println("server replacement at " + server.baseUrl());
            Activity current = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // At most four hand-overs are followed; each round waits on the current screen, prints
            // it, then builds the screen it started.
            for (int step = 1; step <= 4; step++) {
                Intent next = waitForNextActivity(current, 15000);
                System.out.println("step " + step + ": " + current.getClass().getSimpleName() + " " + fragmentsOnScreen(current)
                        + (current.isFinishing() ? " (finishing)" : ""));
                if (next == null || next.getComponent() == null) { // an implicit intent is another app's (e.g. Google's sign-in)
                    break;
                }
                // Loading the class by name lets any activity the app starts be built with the
                // very intent, extras included, that started it.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
            }
            View root = current.getWindow().getDecorView();
            // The decor view can measure 0 by 0, and createBitmap rejects a zero size, so each
            // side is kept at 1 pixel or more.
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // The picture property chooses the output path; the default writes under target.
            String file = System.getProperty("picture", "target/app-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture of " + current.getClass().getSimpleName() + " written to " + file);
            server.stop();
        }
    }
}
