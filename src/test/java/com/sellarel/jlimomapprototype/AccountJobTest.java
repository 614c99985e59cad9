package com.sellarel.jlimomapprototype;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetInitParam;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LauncherTask;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.FOPListFragment;
import com.sellarel.jlimomapprototype.fragment.addaccount.AddAccountFragment;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Company accounts: a signed-in user adds the ACME account (password checked by the server) from the payment
 * list and can pay with it. Forgot password: from the sign-in page a known user asks for a new password by
 * phone; the server sends it, and it signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class AccountJobTest {
    private static final String PHONE = "3125550188";
    private StubServer server;
    private FOPActivity2 fop;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void companyAccountIsAddedWithItsPasswordAndOfferedForPayment() throws Exception {
        openAddAccount();
        enterAccountPassword("acme123");
        waitFor(() -> current() instanceof FOPListFragment && accountRow() != null);
        PaymentObj acct = accountRow();
        assertTrue(PaymentUtils.isAccount(acct.getPaymentType()));
        boolean offered = false;
        for (PaymentObj p : PaymentUtils.getAllPaymentOptionsForAllProfiles(fop, true)) offered |= PaymentUtils.isAccount(p.getPaymentType());
        assertTrue("the account is not offered for payment", offered);
    }

    /** A wrong account password is refused with the server's message; nothing is added. */
    @Test
    public void wrongAccountPasswordIsRefused() throws Exception {
        openAddAccount();
        enterAccountPassword("nope");
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("Can't add account Wrong account password", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        assertTrue(current() instanceof AddAccountFragment);
    }

    @Test
    public void forgotPasswordSendsANewOneThatSignsIn() throws Exception {
        ProfileActivity screen = openSignInPage();
        requestReset(screen, PHONE);
        newPasswordIsSentAndSignsIn(screen);
    }

    /** The forgot-password dialog opens on the user name: the server finds the profile by it and sends the new password. */
    @Test
    public void forgotPasswordByUserNameSendsANewOneThatSignsIn() throws Exception {
        ProfileActivity screen = openSignInPage();
        assertTrue(screen.findViewById(R.id.fragment_username_recover_button).performClick());
        Dialog dlg = waitFor(() -> showing(R.id.fp_dlg_yes_btn));
        ((TextView) dlg.findViewById(R.id.fp_user_name_et)).setText("carlknown");
        dlg.findViewById(R.id.fp_dlg_yes_btn).performClick();
        newPasswordIsSentAndSignsIn(screen);
    }

    /** The server's answer names where the new password went; the password from that message signs in. */
    private void newPasswordIsSentAndSignsIn(ProfileActivity screen) throws InterruptedException {
        Dialog sent = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("A new password was sent to " + PHONE, ((TextView) sent.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        sent.findViewById(R.id.msg_dlg_ok_btn).performClick();
        String mail = server.outbox().get(server.outbox().size() - 1);
        String password = mail.substring(mail.lastIndexOf(' ') + 1);
        ((TextView) screen.findViewById(R.id.fragment_username_Login_username_et)).setText("carlknown");
        ((TextView) screen.findViewById(R.id.fragment_username_Login_password_et)).setText(password);
        assertTrue(screen.findViewById(R.id.fragment_username_sign_in_button).performClick());
        assertEquals("Carl", waitFor(() -> AppState.getCurrentProfile(screen, false).getCustId() > 0 ? AppState.getCurrentProfile(screen, false).getNameFirst() : null));
    }

    /** A phone number the server does not know gets the server's refusal, and nothing is sent. */
    @Test
    public void forgotPasswordForUnknownPhoneIsRefused() throws Exception {
        ProfileActivity screen = openSignInPage();
        int sent = server.outbox().size();
        requestReset(screen, "4155550100");
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("No profile with this phone number", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        assertEquals(sent, server.outbox().size());
    }

    /** The sign-in page's forgot-password control, switched to the phone number. */
    private static void requestReset(ProfileActivity screen, String phone) throws InterruptedException {
        assertTrue(screen.findViewById(R.id.fragment_username_recover_button).performClick());
        Dialog dlg = waitFor(() -> showing(R.id.fp_dlg_yes_btn));
        dlg.findViewById(R.id.fp_forgot_username).performClick();
        PhoneNumberView number = dlg.findViewById(R.id.fp_phonenum_view);
        number.findViewById(R.id.phone_number_view_phone_number_et).requestFocus();
        number.setPhoneNumber(phone);
        dlg.findViewById(R.id.fp_dlg_yes_btn).performClick();
    }

    /** The init parameters as the launcher loads them, the profile screen as the reservation screen opens it, a known user, the username sign-in page. */
    private ProfileActivity openSignInPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppState.setCurrentProfile(app, new Ws_Profile(-1));
        loadInitParams(app);
        Bundle args = new Bundle();
        args.putBoolean(ProfileActivity.OPEN_RESERVATION_SCREEN, true);
        Intent next = new Intent(app, ProfileActivity.class).putExtra("ARGS", args);
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        Ws_Profile known = new Ws_Profile(-1);
        known.setNameFirst("Carl");
        known.setNameLast("Known");
        known.setPhoneNumber(PHONE);
        known.setUsername("carlknown");
        known.setPassword("secret1");
        Object[] saved = new Object[1];
        ProfileUtils.saveProfile(screen, known, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile profile, String message) { saved[0] = profile; }
            public void onError(String message, Ws_Base.ErrorType errorType) { saved[0] = message; }
        });
        assertTrue(String.valueOf(saved[0]), waitFor(() -> saved[0]) instanceof Ws_Profile);
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_phone_number_login_action_button)));
        assertTrue(shadowOf(screen).clickMenuItem(R.id.profile_menu_action_show_options));
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_username_recover_button)));
        return screen;
    }

    /** A profile made by phone number and named, as the app does it, then the payment list's add button and "Company Account". */
    private void openAddAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        loadInitParams(app);
        String device = DeviceUtils.getDeviceId(app);
        Object[] got = new Object[1];
        ProfileUtils.registerPhoneNumber(PHONE, device, "en", new ProfileUtils.RequestActivationCodeCallback() {
            public void onSuccess() { got[0] = server.lastCode(PHONE); }
            public void onError(String message) { }
        });
        String code = (String) waitFor(() -> got[0]);
        got[0] = null;
        ProfileUtils.verifyPhoneNumberWithActivationCode(PHONE, device, "en", code, new ProfileUtils.VerifyPhoneNumberWithActivationCodeCallback() {
            public void onSuccess(Ws_Profile p) { got[0] = p; }
            public void onError(String message) { }
        });
        Ws_Profile profile = (Ws_Profile) waitFor(() -> got[0]);
        profile.setNameFirst("Ann");
        profile.setNameLast("Lee");
        got[0] = null;
        ProfileUtils.saveProfile(app, profile, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile p, String message) { got[0] = p; }
            public void onError(String message, Ws_Base.ErrorType type) { }
        });
        AppState.setCurrentProfile(app, (Ws_Profile) waitFor(() -> got[0]));

        Bundle args = new Bundle();
        args.putString(FOPActivity2.MODE, IFOPActivity.FOPActivityMode.MANAGE_FORM_OF_PAYMENT_MODE.name());
        fop = Robolectric.buildActivity(FOPActivity2.class, new Intent(app, FOPActivity2.class).putExtra("ARGS", args)).setup().get();
        waitFor(() -> showing(R.id.one_button_view_body_question_dlg_yes_btn)).findViewById(R.id.one_button_view_body_question_dlg_yes_btn).performClick();
        idle(500);
        fop.findViewById(R.id.fop_list_add_payment_btn).performClick();
        ListView kinds = waitFor(() -> showing(R.id.sl_dlg_list_view)).findViewById(R.id.sl_dlg_list_view);
        assertEquals("Company Account", kinds.getAdapter().getItem(1).toString());
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        assertTrue(waitFor(() -> current() instanceof AddAccountFragment));
        ((TextView) fop.findViewById(R.id.fac_account_number_et)).setText("ACME");
        fop.findViewById(R.id.fac_dlg_ok_btn).performClick();
        assertTrue("no password asked", waitFor(() -> fop.findViewById(R.id.fac_dlg_ok_btn).getVisibility() != android.view.View.VISIBLE));
    }

    static void loadInitParams(Context app) throws InterruptedException {
        GetInitParam task = new GetInitParam(app);
        task.setLauncherTaskListener(new LauncherTask.LauncherTaskListener() {
            public void onSuccess(Object result) { AppState.setInitParameters(app, (Ws_InitParam) result); }
            public void onFail(String error) { }
        });
        task.execute();
        waitFor(() -> AppState.getInitParameters(app) != null && AppState.getInitParameters(app).isCorpAccountsEnabled());
    }

    private void enterAccountPassword(String password) {
        ((TextView) fop.findViewById(R.id.fop_add_acct_password_et)).setText(password);
        fop.findViewById(R.id.fop_add_account_fragment_validate_password_btn).performClick();
    }

    private Object current() {
        return fop.getSupportFragmentManager().findFragmentById(R.id.fa_frame_layout);
    }

    private PaymentObj accountRow() {
        ListView list = fop.findViewById(R.id.fop_list_listview);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            PaymentObj p = (PaymentObj) list.getAdapter().getItem(i);
            if (PaymentUtils.isAccount(p.getPaymentType())) return p;
        }
        return null;
    }

    private static Dialog showing(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            idle(50);
            T t = what.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
        }
        return what.get();
    }
}
