/*
 * Robolectric tests that run the launcher against a fresh stub server and check what it stores on
 * the device and which screen it opens. launch builds the launcher, waits for the Intent it starts
 * and checks that the launcher finished itself. Several tests launch twice: the first launch fills
 * the device data, the test then changes the saved profile, and the second launch shows how the
 * launcher checks that profile with the server.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher's tasks against the server replacement, up to the screen they lead to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class LauncherJobTest {
    private StubServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        // The server takes a free port and its address goes to Config before any launcher is
        // built.
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Fails the test if no screen opens within 60 seconds or if the launcher stays open after
     * starting it.
     */
    private Intent launch() throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = AppHost.waitForNextActivity(launcher, 60000);
        assertNotNull("the launcher opened no screen", next);
        assertTrue(launcher.isFinishing());
        return next;
    }

    @Test
    public void newUserGetsTheServersDataAndTheReservationMap() throws Exception {
        Intent next = launch();

        assertNotNull(AppState.getInitParameters(app));
        DbProvider db = new DbProvider(app);
        assertFalse(db.getLanguageList().isEmpty());
        assertFalse(db.getTranslations().isEmpty());
        boolean inAppsLanguage = false;
        // The flag is ORed in, so a single translation in the app's current language code makes it
        // true.
        for (com.sellarel.ws.obj.Ws_Translation t : db.getTranslations()) inAppsLanguage |= t.getLanguageCode().equals(AppState.getCurrentLangCode(app));
        assertTrue("no translation in the app's language", inAppsLanguage);
        assertFalse(db.getIcons().isEmpty());
        assertFalse(db.getCarClasses(null).isEmpty());
        assertTrue(AppState.getCurrentProfile(app, true).getCustId() <= 0);

        assertEquals(ReservationActivity.class.getName(), next.getComponent().getClassName());
        Activity reservation = Robolectric.buildActivity(ReservationActivity.class, next).setup().get();
        // Running the main looper lets the activity add its fragments before the list of fragments
        // on screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.fragmentsOnScreen(reservation).contains("ReservationMapFragment"));
    }

    @Test
    public void savedProfileIsCheckedWithTheServer() throws Exception {
        // The first launch loads the server data that saving a profile relies on.
        launch();
        Ws_Profile profile = new Ws_Profile(-1, "Ann", "Lee");
        profile.setEmail("ann.lee@example.com");
        profile.setPhoneNumber("5551234567");
        AtomicReference<Ws_Profile> saved = new AtomicReference<>();
        // saveProfile reports through callbacks; an error becomes a test failure, and a success
        // keeps the profile the server returned.
        ProfileUtils.saveProfile(app, profile, null, new ProfileUtils.SaveProfileCallback() {
            @Override
            public void onSuccess(Ws_Profile p, String message) {
                saved.set(p);
            }

            @Override
            public void onError(String message, Ws_Base.ErrorType errorType) {
                throw new AssertionError(message);
            }
        });
        // Polls up to 200 times with 20 ms pauses, about 4 seconds, running main-looper tasks so
        // the callback gets its turn.
        for (int i = 0; i < 200 && saved.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(saved.get().getCustId() > 0);
        // The copy on the device is stale: the profile check replaces it with the server's.
        saved.get().setNameFirst("Stale");
        // The stale copy becomes the current profile, and the second launch must replace it with
        // the server's copy.
        AppState.setCurrentProfile(app, saved.get());

        Intent next = launch();

        Ws_Profile current = AppState.getCurrentProfile(app, true);
        assertEquals(saved.get().getCustId(), current.getCustId());
        assertEquals("Ann", current.getNameFirst());
        assertEquals(ReservationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profileTheServerDoesNotKnowIsSignedOut() throws Exception {
        launch();
        // The second launch checks this profile's id with the server, which does not know it, so
        // the rider must end up signed out.
        AppState.setCurrentProfile(app, new Ws_Profile(987654, "Gone", "User"));

        launch();

        assertTrue(AppState.getCurrentProfile(app, true).getCustId() <= 0);
    }
}
