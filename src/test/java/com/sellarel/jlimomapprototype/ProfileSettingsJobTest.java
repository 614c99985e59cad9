/*
 * Robolectric tests drive the profile and settings screens end to end against a stub server: each
 * test starts the app at its launcher, follows the started activities to the reservation screen,
 * taps a drawer option and then works on the ProfileActivity that option opens. setUp loads the
 * init parameters and saves a profile through the app's own calls, so every test begins signed in
 * with a known username and password. Each change is checked twice: on the server, by fetching the
 * profile again with onServer, and on the device, through the profile AppState holds. The waiting
 * helpers waitFor, showing and idle are shared with ProfileJobTest.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.*;
import static com.sellarel.jlimomapprototype.ProfileJobTest.idle;
import static com.sellarel.jlimomapprototype.ProfileJobTest.showing;
import static com.sellarel.jlimomapprototype.ProfileJobTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetInitParam;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LauncherTask;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.NavigationDrawerFragment;
import com.sellarel.jlimomapprototype.fragment.profile.OptionsFragment;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The drawer's profile and settings: the user edits the profile, changes the gratuity and the password and signs out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ProfileSettingsJobTest {
    /**
     * Started anew before every test and stopped after it. Its base URL goes to the app's Config
     * so that every app call in the test reaches it.
     */
    private StubServer server;
    /**
     * The profile as the server returned it on save. Its customer id is what onServer asks the
     * server for.
     */
    private Ws_Profile profile;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The base URL must be set before the launcher task and the save below run, or their
        // requests would not reach the stub server.
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        // init parameters as the launcher loads them, then a profile saved the way the app saves one
        AtomicReference<Ws_InitParam> init = new AtomicReference<>();
        // GetInitParam is run directly, outside the launcher, and hands its result to the
        // listener. onFail is left empty, so a failure leaves init unset.
        GetInitParam task = new GetInitParam(RuntimeEnvironment.getApplication());
        task.setLauncherTaskListener(new LauncherTask.LauncherTaskListener() {
            public void onSuccess(Object result) { init.set((Ws_InitParam) result); }
            public void onFail(String error) { }
        });
        task.execute();
        // The parameters are stored before the profile is saved, so the save runs with them
        // already in place.
        AppState.setInitParameters(RuntimeEnvironment.getApplication(), waitFor(init::get));
        Ws_Profile in = new Ws_Profile(-1);
        in.setNameFirst("Ann");
        in.setNameLast("Rider");
        in.setPhoneNumber("2125550149");
        in.setEmail("ann@example.com");
        in.setUsername("annrider");
        // This is the password the settings test gives as the current one when it changes it.
        in.setPassword("secret1");
        in.setChargeAgree(true);
        // The reference holds either the saved profile or the error message. Because of this, the
        // assertion below prints the server's message when the save fails.
        AtomicReference<Object> saved = new AtomicReference<>();
        ProfileUtils.saveProfile(RuntimeEnvironment.getApplication(), in, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile p, String message) { saved.set(p); }
            public void onError(String message, Ws_Base.ErrorType type) { saved.set(message); }
        });
        assertTrue(String.valueOf(saved), waitFor(saved::get) instanceof Ws_Profile);
        profile = (Ws_Profile) saved.get();
        // Storing the saved profile as the current one makes every test start as this signed-in
        // user.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), profile);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editedProfileIsKeptOnServerAndDevice() throws Exception {
        ProfileActivity screen = fromDrawer(NavigationDrawerFragment.PROFILE);
        // The test waits until the profile frame holds the editor and its action button exists,
        // because the page is added asynchronously.
        assertNotNull(waitFor(() -> page(screen) instanceof ProfileEditorFragment ? screen.findViewById(R.id.fragment_profile_editor_action_button) : null));
        click(screen, R.id.fragment_profile_editor_action_button);
        // The fields are changed between two taps of the action button. The checks below show that
        // the second tap is the one that sends the edit.
        setText(screen, R.id.fragment_profile_editor_last_name_et, "Lee");
        setText(screen, R.id.fragment_profile_editor_email_et, "ann.lee@example.com");
        click(screen, R.id.fragment_profile_editor_action_button);
        // The save is asynchronous, so the server is polled until it reports the new last name.
        // onServer makes a fresh request on every poll.
        assertEquals("Lee", waitFor(() -> "Lee".equals(onServer().getNameLast()) ? "Lee" : null));
        assertEquals("ann.lee@example.com", onServer().getEmail());
        // The device copy is checked separately, because the server may hold the edit before the
        // app has stored its reply.
        assertEquals("Lee", waitFor(() -> AppState.getCurrentProfile(screen, true).getNameLast().equals("Lee") ? "Lee" : null));
        assertEquals("ann.lee@example.com", AppState.getCurrentProfile(screen, true).getEmail());
    }

    @Test
    public void settingsChangeThePasswordOnlyWithTheCurrentOneAndSignOut() throws Exception {
        ProfileActivity screen = fromDrawer(NavigationDrawerFragment.SETTINGS);
        assertNotNull(waitFor(() -> page(screen) instanceof OptionsFragment ? screen.findViewById(R.id.fragment_profile_options_change_password) : null));
        // The profile saved in setUp set no gratuity, so the label shows the default value.
        assertEquals("the profile's default gratuity", "20%", ((TextView) screen.findViewById(R.id.ap_gratuity_label_value)).getText().toString());
        // A wrong current password comes first and must be refused. message() closes each answer's
        // dialog, so the next change can open a new one.
        changePassword(screen, "wrong99", "secret2");
        assertEquals("The current password is wrong", message());
        changePassword(screen, "secret1", "secret2");
        assertEquals("Username and password saved", message());
        // Signing in from another device name shows that the server keeps the new password and no
        // longer accepts the old one.
        assertTrue(signIn("secret2"));
        assertFalse(signIn("secret1"));

        click(screen, R.id.fragment_profile_options_sing_out);
        // Signing out asks for confirmation first. The test taps the dialog's yes button once the
        // dialog is showing.
        waitFor(() -> showing(R.id.vert_q_dlg_yes_btn)).findViewById(R.id.vert_q_dlg_yes_btn).performClick();
        // A customer id of zero or below on the device means nobody is signed in.
        assertTrue(waitFor(() -> AppState.getCurrentProfile(screen, true).getCustId() <= 0));
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_phone_number_login_action_button)));
        assertFalse("no code asked for yet", screen.findViewById(R.id.phone_num_login_activation_code_view).isShown());
        // Waiting a second gives any late reply for the signed-out profile time to raise an error
        // dialog, which the next line must not find.
        idle(1000);
        assertNull("no error dialog after signing out", showing(R.id.msg_dlg_message_tv));
    }

    @Test
    public void aGratuityChangedInSettingsIsKeptOnServerAndDevice() throws Exception {
        ProfileActivity screen = fromDrawer(NavigationDrawerFragment.SETTINGS);
        ViewGroup options = waitFor(() -> page(screen) instanceof OptionsFragment ? screen.findViewById(R.id.ap_gratuity_radio_group) : null);
        // The "Other" choice is tapped by matching its visible text. This choice is the one that
        // uses the seek bar.
        for (int i = 0; i < options.getChildCount(); i++)
            if (((TextView) options.getChildAt(i)).getText().toString().equals("Other")) options.getChildAt(i).performClick();
        android.widget.SeekBar bar = screen.findViewById(R.id.ap_gratuity_seekbar);
        // setProgress reports its change as not made by the user, so a key press adds one more
        // step that the SeekBar reports as the user's own. The steps are 28 + 1 = 29, which the
        // server must hold as the fraction 0.29.
        bar.setKeyProgressIncrement(1);
        bar.setProgress(28);
        bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        click(screen, R.id.fragment_profile_options_save_changes);
        assertEquals(0.29, waitFor(() -> Math.abs(onServer().getDefaultGratuityPct() - 0.29) < 0.001 ? 0.29 : null), 0.001);
        assertEquals(0.29, AppState.getCurrentProfile(screen, true).getDefaultGratuityPct(), 0.001);
        // The title still reads Settings, so saving leaves the user on the settings page.
        assertEquals("Settings", ((TextView) screen.findViewById(R.id.general_toolbar_title)).getText().toString());

        // A second trip from the launcher builds a new screen. That screen shows 29% only if the
        // stored profile kept the change.
        ProfileActivity again = fromDrawer(NavigationDrawerFragment.SETTINGS);
        assertNotNull(waitFor(() -> page(again) instanceof OptionsFragment ? again.findViewById(R.id.ap_gratuity_label_value) : null));
        assertEquals("29%", ((TextView) again.findViewById(R.id.ap_gratuity_label_value)).getText().toString());
    }

    /**
     * Opens the change-password dialog, fills the current password, and types the new one into
     * both the password and confirm fields. The dialog's yes button then sends them.
     */
    private void changePassword(ProfileActivity screen, String current, String password) throws InterruptedException {
        click(screen, R.id.fragment_profile_options_change_password);
        Dialog d = waitFor(() -> showing(R.id.cp_dlg_yes_btn));
        ((TextView) d.findViewById(R.id.cp_current_password_et)).setText(current);
        ((TextView) d.findViewById(R.id.cp_password_et)).setText(password);
        ((TextView) d.findViewById(R.id.cp_confirm_passwork_et)).setText(password);
        d.findViewById(R.id.cp_dlg_yes_btn).performClick();
    }

    /** The server's answer shown to the user, after which the dialog is closed. */
    private static String message() throws InterruptedException {
        Dialog d = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertNotNull("no message", d);
        String text = ((TextView) d.findViewById(R.id.msg_dlg_message_tv)).getText().toString();
        d.findViewById(R.id.msg_dlg_ok_btn).performClick();
        return text;
    }

    /**
     * Signs in under this profile's username from a separate device name. It returns true only
     * when the callback gives a profile; an error message counts as false.
     */
    private boolean signIn(String password) throws InterruptedException {
        AtomicReference<Object> r = new AtomicReference<>();
        ProfileUtils.ProfileSignIn(RuntimeEnvironment.getApplication(), "other-device", "annrider", password, false, null, new ProfileUtils.ProfileSignInCallback() {
            public void onSuccess(Ws_Profile p) { r.set(p); }
            public void onError(String message) { r.set(message); }
        });
        return waitFor(r::get) instanceof Ws_Profile;
    }

    private Ws_Profile onServer() {
        AtomicReference<Ws_Profile> r = new AtomicReference<>();
        // onError is left empty, so a failed lookup leaves the reference unset for the wait.
        ProfileUtils.getProfileInfo(RuntimeEnvironment.getApplication(), profile.getCustId(), new ProfileUtils.CheckProfileInfoCallback() {
            public void onSuccess(Ws_Profile p) { r.set(p); }
            public void onError(String message) { }
        });
        try {
            return waitFor(r::get);
        } catch (InterruptedException e) {
            // The InterruptedException is wrapped so that callers, including the lambdas given to
            // waitFor, need not declare it.
            throw new RuntimeException(e);
        }
    }

    /** Starts the app, opens the drawer and picks the option as the user does; returns the screen it opens. */
    private ProfileActivity fromDrawer(int option) throws Exception {
        // The launcher may pass through several screens. Each started intent is turned into a
        // set-up activity until the reservation screen appears, with up to 30 seconds allowed per
        // step.
        Activity current = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (!(current instanceof ReservationActivity)) {
            Intent next = AppHost.waitForNextActivity(current, 30000);
            assertNotNull("no activity after " + current.getClass().getSimpleName(), next);
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ReservationActivity main = (ReservationActivity) current;
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        drawer.openDrawer();
        // Frames let the drawer finish opening before its list is clicked.
        frames(main);
        // The option's list position is found by comparing each entry's id with the one wanted.
        int position = 0;
        while (drawer.getOption(position).getId() != option) position++;
        ((ListView) main.findViewById(R.id.menu_drawer_listview)).performItemClick(null, position, 0);
        frames(main);
        // The drawer entry starts ProfileActivity through an intent, which is caught here and used
        // to build the screen the test then works on.
        Intent next = AppHost.waitForNextActivity(main, 15000);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
    }

    /**
     * Returns the fragment now shown in the profile frame. The tests check its class to know which
     * page is up.
     */
    private static Object page(ProfileActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.profile_frame);
    }

    /**
     * Moves the main looper on in 60 steps of 16 ms, about 960 ms in all. At each step it draws
     * the window's views into a 1×1 bitmap, as a screen frame would.
     */
    private static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * The assertion makes a wrong view id fail at this line instead of with a cast error.
     */
    private static void setText(Activity a, int id, String text) {
        View v = a.findViewById(id);
        assertNotNull(v);
        ((TextView) v).setText(text);
    }

    /**
     * performClick returns true only when a click listener ran, so a button with no handler fails
     * here. The 100 ms idle then lets the click's work run.
     */
    private static void click(Activity a, int id) throws InterruptedException {
        View v = a.findViewById(id);
        assertNotNull(v);
        assertTrue(v.performClick());
        idle(100);
    }
}
