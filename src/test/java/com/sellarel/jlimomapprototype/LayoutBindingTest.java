/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityMain2Binding's compiled class. It calls each class's static inflate through reflection,
 * using the inflater of a Robolectric activity. Every failure's deepest cause is collected, so one
 * run reports all broken layouts together. Init parameters are loaded from a stub server first
 * because the inflated views read them. The final count check keeps a scan that finds few classes
 * from passing.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.jlimomapprototype.databinding.ActivityMain2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Each checked-in view-binding class inflates its layout and binds it: every view it requires is there under its id,
 * with its type, and each included layout binds with its own binding (a plain view in an include's place crashed a
 * screen when it opened).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // the app's views read the company's init parameters, as the launcher loads them
        StubServer server = StubServer.start(0);
        // Points the app's client at the stub server, which was started on port 0 so it takes a
        // free port, before the init parameters are fetched from it.
        Config.setBaseUrl(server.baseUrl());
        AccountJobTest.loadInitParams(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so its inflater carries the
        // AppCompat theme that the layouts need.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The package directory comes from the class file's URL, so this scan works only while the
        // compiled classes sit on disk as files.
        File dir = new File(ActivityMain2Binding.class.getResource("ActivityMain2Binding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // Nested class files such as X$1.class end differently, so only top-level binding
            // classes pass.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(ActivityMain2Binding.class.getPackage().getName() + "." + file.replace(".class", ""));
            Method inflate;
            Object[] args;
            try {
                // Most bindings have the three-argument inflate; false keeps the view detached
                // while the FrameLayout still supplies layout parameters.
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                args = new Object[]{inflater, new FrameLayout(activity), false};
            } catch (NoSuchMethodException merge) { // a <merge> layout needs its parent
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                args = new Object[]{inflater, new FrameLayout(activity)};
            }
            try {
                // The receiver is null because the method is static; a crash inside inflate or
                // bind arrives wrapped in InvocationTargetException.
                inflate.invoke(null, args);
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        server.stop();
        // The failure message lists every broken binding, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a directory scan that found few classes and would pass with nothing
        // checked.
        assertTrue(bound > 100);
    }
}
