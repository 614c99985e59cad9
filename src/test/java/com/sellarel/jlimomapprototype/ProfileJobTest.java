/*
 * Walks the profile screen the way a user does, against a stub server. openProfileScreen runs the
 * launcher's activities until ReservationActivity, asks it to open the profile screen, and builds
 * ProfileActivity from the intent that was started. Tests then type into views by id, click, and
 * poll with waitFor and idle, which advance the main looper in step with the real clock so server
 * replies and dialogs appear. Codes come from the server's record of what it sent. setUp grants
 * permissions and sets an empty profile with id -1, so each test starts signed out; sign-in is
 * read back from AppState.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * The profile job: on the profile screen (opened as the reservation screen opens it for a user without a
 * profile) a new user registers (phone sign-in first, then sign-up, terms, SMS activation code) and goes on to
 * reservations; known users sign in by SMS code or by password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ProfileJobTest {
    /**
     * Using two numbers keeps the new user and the known user from sharing a phone, since codes
     * are looked up per number.
     */
    private static final String PHONE = "2125550142", KNOWN_PHONE = "3125550177";
    private StubServer server;
    private ActivityController<ProfileActivity> profileScreen;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        // A profile with customer id -1 means no one is signed in; later checks expect an id above
        // zero.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), new Ws_Profile(-1));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newUserRegistersWithSmsCodeAndGoesOnToReservations() throws Exception {
        ProfileActivity screen = openProfileScreen();
        String code = registerUntilActivationCode(server, screen, PHONE, "ann@example.com");
        // A wrong code must be refused before the right one is tried.
        enterCode(screen, R.id.profile_editor_activation_code_view, wrong(code));
        assertTrue("a wrong code opens the code fields again", codeFieldsOpen(screen, R.id.profile_editor_activation_code_view));
        assertFalse(screen.isFinishing());
        enterCode(screen, R.id.profile_editor_activation_code_view, code);
        // The reservation screen opening is what shows the activation succeeded.
        Intent next = waitForActivity(screen, ReservationActivity.class);
        assertNotNull("no reservation screen after activation", next);
        assertTrue(screen.isFinishing());
        Ws_Profile profile = AppState.getCurrentProfile(screen, false);
        assertTrue(profile.getCustId() > 0);
        assertEquals("Ann", profile.getNameFirst());
        // Reading the current profile with false and with true must give the same customer id.
        assertEquals(profile.getCustId(), AppState.getCurrentProfile(screen, true).getCustId());
    }

    @Test
    public void signInRefusesWrongPasswordWithServerMessageAndTakesTheRightOne() throws Exception {
        ProfileActivity screen = openProfileScreen();
        knownUser(screen);
        // This menu item swaps the phone page for the username and password page; 500 ms of looper
        // time lets the fragment change finish.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.profile_menu_action_show_options));
        idle(500);
        setText(screen, R.id.fragment_username_Login_username_et, "bobknown");
        setText(screen, R.id.fragment_username_Login_password_et, "wrong12");
        click(screen, R.id.fragment_username_sign_in_button);
        // The refusal arrives as a message dialog carrying the server's text.
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("Wrong username or password", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        // A customer id of zero or less means no one is signed in after the refusal.
        assertTrue(AppState.getCurrentProfile(screen, false).getCustId() <= 0);
        refused.findViewById(R.id.msg_dlg_ok_btn).performClick();

        setText(screen, R.id.fragment_username_Login_password_et, "secret1");
        click(screen, R.id.fragment_username_sign_in_button);
        // waitFor returns the first name once the id turns positive and null before that, so Bob
        // is seen only after sign-in.
        assertEquals("Bob", waitFor(() -> AppState.getCurrentProfile(screen, false).getCustId() > 0 ? AppState.getCurrentProfile(screen, false).getNameFirst() : null));
    }

    @Test
    public void knownPhoneSignsInWithSmsCodeNotWithAWrongOne() throws Exception {
        ProfileActivity screen = openProfileScreen();
        knownUser(screen);
        setText(screen, R.id.phone_number_view_phone_number_et, KNOWN_PHONE);
        click(screen, R.id.fragment_phone_number_login_action_button);
        // Null until the server has sent a sign-in code to this phone.
        String code = waitFor(() -> server.lastCode(KNOWN_PHONE));
        assertNotNull("no sign-in code sent", code);
        assertTrue(waitFor(() -> view(screen, R.id.phone_num_login_activation_code_view).isShown()));
        enterCode(screen, R.id.phone_num_login_activation_code_view, wrong(code));
        assertTrue(codeFieldsOpen(screen, R.id.phone_num_login_activation_code_view));
        assertTrue(AppState.getCurrentProfile(screen, false).getCustId() <= 0);
        enterCode(screen, R.id.phone_num_login_activation_code_view, code);
        assertNotNull("no reservation screen after sign-in", waitForActivity(screen, ReservationActivity.class));
        assertEquals("Bob", AppState.getCurrentProfile(screen, false).getNameFirst());
    }

    /** The sign-in page by username is rebuilt by the system when the screen turns, and it comes back. */
    @Test
    public void theUsernameSignInPageSurvivesATurnOfTheScreen() throws Exception {
        ProfileActivity screen = openProfileScreen();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.profile_menu_action_show_options));
        idle(500);
        // recreate() destroys and rebuilds the activity the way a screen turn does, and the new
        // instance must still show the username page.
        ProfileActivity turned = profileScreen.recreate().get();
        assertNotNull(waitFor(() -> turned.findViewById(R.id.fragment_username_Login_username_et)));
    }

    /** A user the server knows, with a password, saved the way the app saves a profile. */
    private static void knownUser(Activity screen) throws InterruptedException {
        // The profile is built with id -1, like the signed-out one, and saved through the app's
        // own saveProfile.
        Ws_Profile known = new Ws_Profile(-1);
        known.setNameFirst("Bob");
        known.setNameLast("Known");
        known.setPhoneNumber(KNOWN_PHONE);
        known.setUsername("bobknown");
        known.setPassword("secret1");
        // Holds the profile on success or the error text on failure, so a failed assertion shows
        // what went wrong.
        AtomicReference<Object> saved = new AtomicReference<>();
        ProfileUtils.saveProfile(screen, known, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile profile, String message) { saved.set(profile); }
            public void onError(String message, Ws_Base.ErrorType errorType) { saved.set(message); }
        });
        // waitFor stops at either callback; only a Ws_Profile passes.
        assertTrue(String.valueOf(saved), waitFor(saved::get) instanceof Ws_Profile);
    }

    /** After a refused code the activation view clears its fields and takes input again. */
    private static boolean codeFieldsOpen(Activity screen, int codeView) throws InterruptedException {
        return waitFor(() -> {
            EditText first = firstEditText((ViewGroup) view(screen, codeView));
            // The view counts as reopened once its first field is enabled and empty.
            return first.isEnabled() && first.getText().length() == 0;
        });
    }

    private static String wrong(String code) {
        // Gives a four-digit code that differs from the right one: 0000 becomes 1111, and anything
        // else becomes 0000.
        return code.equals("0000") ? "1111" : "0000";
    }

    /** From the phone sign-in page through sign-up and the terms to the SMS activation code; returns the code sent. */
    static String registerUntilActivationCode(StubServer server, ProfileActivity screen, String phone, String email) throws Exception {
        setText(screen, R.id.phone_number_view_phone_number_et, phone);
        click(screen, R.id.fragment_phone_number_login_action_button);
        // A phone with no customer brings a question dialog, and yes there leads on to sign-up.
        Dialog notFound = waitFor(() -> showing(R.id.vert_q_dlg_yes_btn));
        assertTrue(((TextView) notFound.findViewById(R.id.q_dlg_description)).getText().toString().contains("no mobile application customer found"));
        notFound.findViewById(R.id.vert_q_dlg_yes_btn).performClick();
        idle(300);
        click(screen, R.id.fragment_sign_up_button);
        idle(300);
        setText(screen, R.id.fragment_profile_editor_first_name_et, "Ann");
        setText(screen, R.id.fragment_profile_editor_last_name_et, "Rider");
        setText(screen, R.id.phone_number_view_phone_number_et, phone);
        setText(screen, R.id.fragment_profile_editor_email_et, email);
        setText(screen, R.id.fragment_profile_editor_username_et, "annrider");
        setText(screen, R.id.fragment_profile_editor_password_et, "secret1");
        setText(screen, R.id.fragment_profile_editor_confirm_passwork_et, "secret1");
        click(screen, R.id.fragment_profile_editor_action_button);
        // This is the terms dialog; yes there leads to the activation SMS.
        waitFor(() -> showing(R.id.one_button_view_body_question_dlg_yes_btn)).findViewById(R.id.one_button_view_body_question_dlg_yes_btn).performClick();
        String code = waitFor(() -> server.lastCode(phone));
        assertNotNull("no activation code sent", code);
        assertTrue(waitFor(() -> view(screen, R.id.profile_editor_activation_code_view).isShown()));
        return code;
    }

    /** The way ReservationActivity sends a user without a profile to the profile screen, after the launcher. */
    private ProfileActivity openProfileScreen() throws Exception {
        Activity current = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Follows each activity the current one starts, building it from its intent, until
        // ReservationActivity is reached; a screen that starts nothing within 30 seconds fails the
        // test.
        while (!(current instanceof ReservationActivity)) {
            Intent next = AppHost.waitForNextActivity(current, 30000);
            assertNotNull("no activity after " + current.getClass().getSimpleName(), next);
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ((ReservationActivity) current).openProfileScreen();
        Intent next = waitForActivity(current, ProfileActivity.class);
        // The controller is kept in profileScreen so the rotation test can recreate the screen.
        profileScreen = Robolectric.buildActivity(ProfileActivity.class, next).setup();
        ProfileActivity screen = profileScreen.get();
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_phone_number_login_action_button)));
        return screen;
    }

    static Intent waitForActivity(Activity from, Class<?> type) throws InterruptedException {
        // Skips activities of other types started meanwhile until the wanted type appears,
        // returning null after 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            Intent next = AppHost.waitForNextActivity(from, end - System.currentTimeMillis());
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    static Dialog showing(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the newest dialog is checked, so an older dialog beneath it is never returned.
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    /** Runs the main looper for the given time, its clock going on with the real one. */
    static void idle(long millis) throws InterruptedException {
        // Advances the looper clock by exactly the real time passed since the last step, so the
        // app's timers fire on schedule.
        long start = System.currentTimeMillis(), last = start;
        while (last - start < millis) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /**
     * Polls every 50 ms of idling for up to 15 seconds, treating null and Boolean.FALSE as not
     * done. After the time is up it returns one last reading, which may still be null or false.
     */
    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            idle(50);
            T t = what.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
        }
        return what.get();
    }

    private static View view(Activity a, int id) {
        View v = a.findViewById(id);
        // The resource name in the message says which view was missing.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    private static void setText(Activity a, int id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        // performClick returns false when no click listener ran, so a button without one fails
        // here.
        assertTrue(view(a, id).performClick());
        idle(50);
    }

    /** Types the code into the first field of the activation code view, which spreads it over all its fields. */
    static void enterCode(Activity a, int codeView, String code) throws InterruptedException {
        EditText first = firstEditText((ViewGroup) view(a, codeView));
        first.requestFocus();
        first.setText(code);
        // Two seconds let the code spread across the fields and the server's reply arrive.
        idle(2000);
    }

    private static EditText firstEditText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Searches depth-first and gives null when the group holds no EditText.
            EditText e = c instanceof EditText ? (EditText) c : c instanceof ViewGroup ? firstEditText((ViewGroup) c) : null;
            if (e != null) return e;
        }
        return null;
    }
}
