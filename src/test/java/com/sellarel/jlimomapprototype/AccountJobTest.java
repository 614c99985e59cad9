/*
 * Drives the app under Robolectric against a StubServer that each test starts with port 0 and
 * stops afterwards. Each account test registers a profile by phone and activation code, names it,
 * saves it and makes it current. It then opens FOPActivity2 in manage mode and goes through the
 * add-payment choices into AccountWizardFragment. Each sign-in test loads the init parameters,
 * opens ProfileActivity, saves a known user and reaches the user-name page. Every wait goes
 * through waitFor, which steps the main looper until a condition holds or 15 s pass.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetInitParam;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LauncherTask;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment;
import com.sellarel.jlimomapprototype.fragment.FOPListFragment;
import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.AccountWizardFragment;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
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
    /**
     * The known user's phone in the forgot-password tests and the default for phone; the server's
     * success message must name it.
     */
    private static final String PHONE = "3125550188";
    private StubServer server;
    private FOPActivity2 fop;
    /**
     * The number openAddAccount registers; a test may reassign it before that call so the profile
     * matches a company's record.
     */
    private String phone = PHONE;
    /**
     * When non-null, openAddAccount adds this card first, so it is the default before the account
     * is added.
     */
    private String card;

    @Before
    public void setUp() throws Exception {
        // The base URL is read back from the started server and set before any app call reaches
        // the network, so every request in the test goes to this instance.
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        // The platform permissions and the SMS read/receive grants are in place before any screen
        // opens.
        AppHost.givePlatformPermissions(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void companyAccountIsAddedWithItsPasswordAndOfferedForPayment() throws Exception {
        openAddAccount("ACME");
        enterAccountPassword("acme123");
        // The list fragment can be current before it has an account row, so the wait covers both.
        waitFor(() -> current() instanceof FOPListFragment && accountRow() != null);
        PaymentObj acct = accountRow();
        assertTrue(PaymentUtils.isAccount(acct.getPaymentType()));
        boolean offered = false;
        // Checks every profile's payment options; |= keeps offered true once any account is found.
        for (PaymentObj p : PaymentUtils.getAllPaymentOptionsForAllProfiles(fop, true)) offered |= PaymentUtils.isAccount(p.getPaymentType());
        assertTrue("the account is not offered for payment", offered);
        ListView list = fop.findViewById(R.id.fop_list_listview);
        int defaults = 0;
        // Counts defaults over the adapter rather than the visible children, so rows that are off
        // screen count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (((PaymentObj) list.getAdapter().getItem(i)).isDefault()) defaults++;
        assertEquals("one Default label in the list", 1, defaults);
        // No card was added first, so the account is the first payment and must be the default.
        assertTrue("a first payment is not the default", acct.isDefault());
    }

    /** A wrong account password is refused with the server's message; nothing is added. */
    @Test
    public void wrongAccountPasswordIsRefused() throws Exception {
        openAddAccount("ACME");
        enterAccountPassword("nope");
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("Wrong account password", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        // The wizard is still current after the refusal, so nothing moved on to the list.
        assertTrue(current() instanceof AccountWizardFragment);
    }

    /** Back on the wizard's password page returns to its first page; Back there leaves the wizard for the payment list. */
    @Test
    public void backStepsThroughTheWizard() throws Exception {
        openAddAccount("ACME");
        assertNotNull("no password asked", waitFor(() -> fop.findViewById(R.id.fragment_password_validation_wizard_account_password_et)));
        fop.onBackPressed();
        // The password field must be gone and the first page's account field present; that pair
        // tells the first page apart from the password page.
        assertTrue("no first page", waitFor(() -> fop.findViewById(R.id.fragment_password_validation_wizard_account_password_et) == null
                && fop.findViewById(R.id.account_question_fragment_et) != null));
        assertTrue(current() instanceof AccountWizardFragment);
        fop.onBackPressed();
        assertTrue(waitFor(() -> current() instanceof FOPListFragment));
        // Back on the first page pops back to the list without finishing the activity.
        assertFalse(fop.isFinishing());
    }

    /** The cost center of an added account is changed in its editor: the server keeps it and the editor shows it again. */
    @Test
    public void editedAccountIsKeptOnServerAndShownAgain() throws Exception {
        openAddAccount("ACME");
        enterAccountPassword("acme123");
        waitFor(() -> current() instanceof FOPListFragment && accountRow() != null);
        editAccountRow();
        // Requirement 0 is the cost center; its field only exists once the editor has loaded the
        // account.
        TextView costCenter = waitFor(() -> requirementField(0));
        costCenter.setText("200");
        fop.findViewById(R.id.fec_dlg_ok_btn).performClick();
        assertTrue(waitFor(() -> current() instanceof FOPListFragment));
        Ws_MobileAccount[] saved = new Ws_MobileAccount[1];
        // Reads the account back from the server by its display id for the current customer id, so
        // the check is on stored data, not on the screen.
        PaymentUtils.getAccountInfo(fop, AppState.getCurrentProfile(fop, false).getCustId(), null, "ACME", new PaymentUtils.GetAccountInfoCallback() {
            public void onSuccess(Ws_MobileAccount account) { saved[0] = account; }
            public void onError(String msg) { }
        });
        // onError leaves saved[0] null, so waitFor times out, returns null and the getReqs call
        // fails the test.
        assertEquals("200", waitFor(() -> saved[0]).getReqs().get(0).getValue());
        waitFor(() -> accountRow() != null);
        editAccountRow();
        // The field is returned only once it has text, so the wait skips the moment before the
        // editor loads the value.
        assertEquals("200", waitFor(() -> requirementField(0) != null && requirementField(0).getText().length() > 0 ? requirementField(0) : null).getText().toString());
    }

    /** INITECH is validated by employee id: the code goes to the employee's e-mail on record, and the account joins the user's profile. */
    @Test
    public void employeeIdAccountIsAddedThroughTheWizard() throws Exception {
        phone = "2125550100"; // the phone of employee E100 on INITECH's record
        openAddAccount("INITECH");
        // Kept to prove later that adding the account did not switch to another profile.
        int custId = AppState.getCurrentProfile(fop, false).getCustId();
        assertNotNull("no employee id asked", waitFor(() -> fop.findViewById(R.id.fragment_employee_id_validation_wizard_employee_id)));
        ((TextView) fop.findViewById(R.id.fragment_employee_id_validation_wizard_employee_id)).setText("E100");
        fop.findViewById(R.id.fragment_employee_id_validation_wizard_validate_account_by_id_btn).performClick();
        // The code goes to the e-mail on the employee's record, not to the registered phone;
        // lastCode stays null until the server has sent one.
        String code = waitFor(() -> server.lastCode("peter@initech.com"));
        assertNotNull("no code sent to the employee", code);
        // Waits until the code field is shown before typing into it.
        assertTrue(waitFor(() -> fop.findViewById(R.id.fragment_employee_id_validation_wizard_enter_validation_code_edit_text).isShown()));
        ((TextView) fop.findViewById(R.id.fragment_employee_id_validation_wizard_enter_validation_code_edit_text)).setText(code);
        fop.findViewById(R.id.fragment_employee_validation_wizard_validate_btn).performClick();
        waitFor(() -> current() instanceof FOPListFragment && accountRow() != null);
        assertEquals("INITECH", accountRow().getDisplayStr());
        assertEquals(custId, AppState.getCurrentProfile(fop, false).getCustId());
        // The account the server stored must carry the same display id as the row.
        assertEquals("INITECH", serverPayments(fop).getAccounts().get(0).getAccountDispId());
    }

    /**
     * GLOBEX is validated by e-mail domain: the code sent to the user's company address adds the account to the signed-in profile.
     * The rider's card, the default so far, stays the default.
     */
    @Test
    public void emailDomainAccountIsAddedWithTheCodeSentToTheAddress() throws Exception {
        // Set before openAddAccount, so the card is added first and holds the default.
        card = "4111111111111111";
        openAddAccount("GLOBEX");
        int custId = AppState.getCurrentProfile(fop, false).getCustId();
        TextView email = waitFor(() -> fop.findViewById(R.id.fragment_employee_validation_wizard_email));
        assertNotNull("no e-mail asked", email);
        email.setText("ann@globex.com");
        fop.findViewById(R.id.fragment_employee_validation_wizard_validate_account_by_email_button).performClick();
        String code = waitFor(() -> server.lastCode("ann@globex.com"));
        assertNotNull("no code sent to the address", code);
        // The activation code view holds several EditTexts. The code goes into the first after it
        // takes focus, and the wizard must then finish with no button pressed.
        EditText first = BookingJobTest.find(fop.findViewById(R.id.employee_validation_page_activation_code_view), EditText.class, new java.util.ArrayList<>()).get(0);
        first.requestFocus();
        first.setText(code);
        waitFor(() -> current() instanceof FOPListFragment && accountRow() != null);
        assertEquals("GLOBEX", accountRow().getDisplayStr());
        assertEquals(custId, AppState.getCurrentProfile(fop, false).getCustId());
        // An account added after a card must not take the default, either on the row or on the
        // server.
        assertFalse(accountRow().isDefault());
        assertFalse(serverPayments(fop).getAccounts().get(0).isDefault());
        assertTrue(serverPayments(fop).getCreditCards().get(0).getIsDefault());
    }

    /** An employee id that INITECH does not know is refused: the wizard goes on to ask for the e-mail or phone, and nothing is added. */
    @Test
    public void wrongEmployeeIdIsRefused() throws Exception {
        openAddAccount("INITECH");
        assertNotNull("no employee id asked", waitFor(() -> fop.findViewById(R.id.fragment_employee_id_validation_wizard_employee_id)));
        ((TextView) fop.findViewById(R.id.fragment_employee_id_validation_wizard_employee_id)).setText("E999");
        fop.findViewById(R.id.fragment_employee_id_validation_wizard_validate_account_by_id_btn).performClick();
        // A wrong id moves the wizard on to the e-mail/phone page instead of stopping it.
        assertNotNull("no e-mail or phone asked", waitFor(() -> fop.findViewById(R.id.fragment_employee_validation_wizard_validate_account_by_email_button)));
        assertTrue(current() instanceof AccountWizardFragment);
        // Checks the server's account list rather than the screen.
        assertTrue("INITECH was added", serverPayments(fop).getAccounts().isEmpty());
    }

    /**
     * UMBRELLA is paid by the rider's card: once it is added, the list asks for a card for it, and the card is saved for the
     * account. The app started again opens the map with that card, its default, and the account on the ride panel.
     */
    @Test
    public void cardIsAddedToACardAccount() throws Exception {
        openAddAccount("UMBRELLA");
        enterAccountPassword("umbrella1");
        // Adding this account makes the list ask whether to attach a card, and the question names
        // the account.
        Dialog ask = waitFor(() -> showing(R.id.q_dlg_yes_btn));
        assertEquals("Do you want to add credit card to UMBRELLA account?", ((TextView) ask.findViewById(R.id.q_dlg_description)).getText().toString());
        ask.findViewById(R.id.q_dlg_yes_btn).performClick();
        assertTrue(waitFor(() -> current() instanceof CCEditorFragment));
        PaymentsJobTest.fillCard(fop, "4111111111111111");
        fop.findViewById(R.id.fcce_dlg_ok_btn).performClick();
        assertTrue(waitFor(() -> current() instanceof FOPListFragment));
        Ws_Payment card = serverPayments(fop).getCreditCards().get(0);
        // The saved card is tied to the account through its account display id.
        assertEquals("UMBRELLA", card.getCreditCardInfo().getAcctDispId());
        boolean listed = false;
        // The listed option must match the card by sequence number and carry the account as its
        // parent.
        for (PaymentObj p : PaymentUtils.getAllPaymentOptionsForAllProfiles(fop, true)) listed |= p.getFopSeqNum() == card.getSeq() && "UMBRELLA".equals(p.getParentAcctDispId());
        assertTrue("the card is not listed with its account", listed);
        assertTrue(card.getIsDefault());
        android.view.View panel = BookingJobTest.openMap().getView();
        // The panel shows the account label with a trailing " : " in one view and the card's
        // display number in another.
        assertEquals("UMBRELLA : ", ((TextView) panel.findViewById(R.id.payment_options_account_text_view_moving_panel_view)).getText().toString());
        assertEquals(card.getCreditCardInfo().getDisplayNumber(), ((TextView) panel.findViewById(R.id.payment_options_text_view_moving_panel_view)).getText().toString());
    }

    /** The current profile's payments as the server replacement holds them. */
    static Ws_Payments serverPayments(Activity screen) throws InterruptedException {
        // Asks for this one custId, and the callback takes that id's entry from the result map.
        int custId = AppState.getCurrentProfile(screen, false).getCustId();
        Object[] got = new Object[1];
        PaymentUtils.getPaymentsInternal(screen, java.util.Set.of(custId), new PaymentUtils.GetPaymentsCallback() {
            public void onSuccess(java.util.Map<Integer, Ws_Payments> result, String messages) { got[0] = result.get(custId); }
            // An error stores the message, so waitFor returns at once and the cast below throws
            // ClassCastException instead of waiting out the timeout.
            public void onError(String msg) { got[0] = msg; }
        });
        return (Ws_Payments) waitFor(() -> got[0]);
    }

    /** The account row's Edit button. */
    private void editAccountRow() throws InterruptedException {
        ListView list = fop.findViewById(R.id.fop_list_listview);
        // Walks only the visible children and maps each to its adapter position through
        // getFirstVisiblePosition, so only on-screen account rows are clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PaymentUtils.isAccount(((PaymentObj) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getPaymentType())) {
                list.getChildAt(i).findViewById(R.id.swipe_edit).performClick();
            }
        }
        assertTrue(waitFor(() -> current() instanceof AccountEditorFragment));
    }

    /** The text field of the account editor's requirement at index, or null before it shows. */
    private TextView requirementField(int index) {
        ViewGroup fields = fop.findViewById(R.id.fec_view_container);
        // Null while the container is missing or has too few children, so waitFor can poll until
        // the editor fills it.
        return fields != null && fields.getChildCount() > index ? fields.getChildAt(index).findViewById(R.id.liar_autocomplete_tv) : null;
    }

    @Test
    public void forgotPasswordSendsANewOneThatSignsIn() throws Exception {
        ProfileActivity screen = openSignInPage();
        // Uses the known user's phone, so the server finds the profile saved in openSignInPage.
        requestReset(screen, PHONE);
        newPasswordIsSentAndSignsIn(screen);
    }

    /** The forgot-password dialog opens on the user name: the server finds the profile by it and sends the new password. */
    @Test
    public void forgotPasswordByUserNameSendsANewOneThatSignsIn() throws Exception {
        ProfileActivity screen = openSignInPage();
        // performClick returns true only when a click listener is attached, so this assertion also
        // checks that the button is wired.
        assertTrue(screen.findViewById(R.id.fragment_username_recover_button).performClick());
        Dialog dlg = waitFor(() -> showing(R.id.fp_dlg_yes_btn));
        ((TextView) dlg.findViewById(R.id.fp_user_name_et)).setText("carlknown");
        dlg.findViewById(R.id.fp_dlg_yes_btn).performClick();
        newPasswordIsSentAndSignsIn(screen);
    }

    /** The server's answer names where the new password went; the password from that message signs in. */
    private void newPasswordIsSentAndSignsIn(ProfileActivity screen) throws InterruptedException {
        Dialog sent = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        // The message names the known user's phone whichever way the reset was requested.
        assertEquals("A new password was sent to " + PHONE, ((TextView) sent.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        sent.findViewById(R.id.msg_dlg_ok_btn).performClick();
        // Takes the newest outbox entry and treats its text after the last space as the password,
        // so this needs the password to be the final word.
        String mail = server.outbox().get(server.outbox().size() - 1);
        String password = mail.substring(mail.lastIndexOf(' ') + 1);
        ((TextView) screen.findViewById(R.id.fragment_username_Login_username_et)).setText("carlknown");
        ((TextView) screen.findViewById(R.id.fragment_username_Login_password_et)).setText(password);
        assertTrue(screen.findViewById(R.id.fragment_username_sign_in_button).performClick());
        // custId turns positive only after sign-in replaces the -1 profile, and only then is the
        // first name read.
        assertEquals("Carl", waitFor(() -> AppState.getCurrentProfile(screen, false).getCustId() > 0 ? AppState.getCurrentProfile(screen, false).getNameFirst() : null));
    }

    /** A phone number the server does not know gets the server's refusal, and nothing is sent. */
    @Test
    public void forgotPasswordForUnknownPhoneIsRefused() throws Exception {
        ProfileActivity screen = openSignInPage();
        // Outbox size before the request, to prove afterwards that nothing new was sent.
        int sent = server.outbox().size();
        requestReset(screen, "4155550100");
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("No profile with this phone number", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        assertEquals(sent, server.outbox().size());
    }

    /** A United Kingdom number (dial code 44, past the end of the country list) is taken by the phone field and gets the server's refusal. */
    @Test
    public void forgotPasswordForAForeignPhoneIsRefused() throws Exception {
        ProfileActivity screen = openSignInPage();
        requestReset(screen, "+44 20 7946 0958");
        Dialog refused = waitFor(() -> showing(R.id.msg_dlg_message_tv));
        assertEquals("No profile with this phone number", ((TextView) refused.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
    }

    /** The sign-in page's forgot-password control, switched to the phone number. */
    private static void requestReset(ProfileActivity screen, String phone) throws InterruptedException {
        assertTrue(screen.findViewById(R.id.fragment_username_recover_button).performClick());
        Dialog dlg = waitFor(() -> showing(R.id.fp_dlg_yes_btn));
        // Switches the dialog from the user name to the phone before the number is entered.
        dlg.findViewById(R.id.fp_forgot_username).performClick();
        PhoneNumberView number = dlg.findViewById(R.id.fp_phonenum_view);
        // The number field takes focus before setPhoneNumber, as it would with a user typing.
        number.findViewById(R.id.phone_number_view_phone_number_et).requestFocus();
        number.setPhoneNumber(phone);
        dlg.findViewById(R.id.fp_dlg_yes_btn).performClick();
    }

    /** The init parameters as the launcher loads them, the profile screen as the reservation screen opens it, a known user, the username sign-in page. */
    private ProfileActivity openSignInPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The current profile gets id -1, so the screen opens with nobody signed in, as the later
        // custId > 0 check expects.
        AppState.setCurrentProfile(app, new Ws_Profile(-1));
        loadInitParams(app);
        Bundle args = new Bundle();
        // The flag travels inside a Bundle under the "ARGS" extra, the same way FOPActivity2 gets
        // its mode.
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
        // Saves the known user with a user name, phone and password, so the reset and the sign-in
        // have a profile to find.
        ProfileUtils.saveProfile(screen, known, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile profile, String message) { saved[0] = profile; }
            public void onError(String message, Ws_Base.ErrorType errorType) { saved[0] = message; }
        });
        // On error saved holds the message, which becomes the assertion's failure text.
        assertTrue(String.valueOf(saved[0]), waitFor(() -> saved[0]) instanceof Ws_Profile);
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_phone_number_login_action_button)));
        // The phone-number page shows first; the options menu item leads to the user-name page
        // with the recover button.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.profile_menu_action_show_options));
        assertNotNull(waitFor(() -> screen.findViewById(R.id.fragment_username_recover_button)));
        return screen;
    }

    /** A profile made by phone number and named, as the app does it, then the payment list's add button, "Company Account" and the account's id in the wizard. */
    private void openAddAccount(String account) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        loadInitParams(app);
        String device = DeviceUtils.getDeviceId(app);
        Object[] got = new Object[1];
        // The server sends an activation code on registration, and onSuccess reads it straight
        // from the server's record for that phone.
        ProfileUtils.registerPhoneNumber(phone, device, "en", new ProfileUtils.RequestActivationCodeCallback() {
            public void onSuccess() { got[0] = server.lastCode(phone); }
            public void onError(String message) { }
        });
        String code = (String) waitFor(() -> got[0]);
        // Cleared between steps so each waitFor waits for its own callback rather than returning
        // the previous value.
        got[0] = null;
        ProfileUtils.verifyPhoneNumberWithActivationCode(phone, device, "en", code, new ProfileUtils.VerifyPhoneNumberWithActivationCodeCallback() {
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
        // The saved profile, with its server id, becomes current before FOPActivity2 opens, so the
        // list belongs to it.
        AppState.setCurrentProfile(app, (Ws_Profile) waitFor(() -> got[0]));

        Bundle args = new Bundle();
        args.putString(FOPActivity2.MODE, IFOPActivity.FOPActivityMode.MANAGE_FORM_OF_PAYMENT_MODE.name());
        fop = Robolectric.buildActivity(FOPActivity2.class, new Intent(app, FOPActivity2.class).putExtra("ARGS", args)).setup().get();
        // Dismisses the one-button question dialog shown when the list opens, then lets the looper
        // run for half a second.
        waitFor(() -> showing(R.id.one_button_view_body_question_dlg_yes_btn)).findViewById(R.id.one_button_view_body_question_dlg_yes_btn).performClick();
        idle(500);
        if (card != null) {
            fop.findViewById(R.id.fop_list_add_payment_btn).performClick();
            ListView kinds = waitFor(() -> showing(R.id.sl_dlg_list_view)).findViewById(R.id.sl_dlg_list_view);
            // Item 0 of the payment kinds leads to the card editor.
            kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);
            assertTrue(waitFor(() -> current() instanceof CCEditorFragment));
            PaymentsJobTest.fillCard(fop, card);
            fop.findViewById(R.id.fcce_dlg_ok_btn).performClick();
            assertTrue(waitFor(() -> current() instanceof FOPListFragment));
        }
        fop.findViewById(R.id.fop_list_add_payment_btn).performClick();
        ListView kinds = waitFor(() -> showing(R.id.sl_dlg_list_view)).findViewById(R.id.sl_dlg_list_view);
        // Checks that item 1 is labeled Company Account before clicking it, so a reordered list
        // fails here instead of opening the wrong page.
        assertEquals("Company Account", kinds.getAdapter().getItem(1).toString());
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        assertTrue(waitFor(() -> current() instanceof AccountWizardFragment));
        ((TextView) fop.findViewById(R.id.account_question_fragment_et)).setText(account);
        // Depending on the account, the wizard then asks for a password, an employee id or an
        // e-mail.
        fop.findViewById(R.id.account_question_fragment_continue_button).performClick();
    }

    /**
     * Runs the launcher's init-param task and stores its result in AppState. It waits until corp
     * accounts are enabled, so on failure or when they are disabled the wait simply times out.
     */
    static void loadInitParams(Context app) throws InterruptedException {
        GetInitParam task = new GetInitParam(app);
        task.setLauncherTaskListener(new LauncherTask.LauncherTaskListener() {
            public void onSuccess(Object result) { AppState.setInitParameters(app, (Ws_InitParam) result); }
            public void onFail(String error) { }
        });
        task.execute();
        waitFor(() -> AppState.getInitParameters(app) != null && AppState.getInitParameters(app).isCorpAccountsEnabled());
    }

    private void enterAccountPassword(String password) throws InterruptedException {
        // The password field appears only once the wizard reaches its password page.
        assertNotNull("no password asked", waitFor(() -> fop.findViewById(R.id.fragment_password_validation_wizard_account_password_et)));
        ((TextView) fop.findViewById(R.id.fragment_password_validation_wizard_account_password_et)).setText(password);
        fop.findViewById(R.id.fragment_password_validation_wizard_validate_account_password_button).performClick();
    }

    private Object current() {
        // The tests read the type of the fragment in fa_frame_layout to know which page is
        // showing.
        return fop.getSupportFragmentManager().findFragmentById(R.id.fa_frame_layout);
    }

    private PaymentObj accountRow() {
        ListView list = fop.findViewById(R.id.fop_list_listview);
        // Guards a missing list or adapter so this can be polled before the list exists; it
        // returns the first account in adapter order.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            PaymentObj p = (PaymentObj) list.getAdapter().getItem(i);
            if (PaymentUtils.isAccount(p.getPaymentType())) return p;
        }
        return null;
    }

    private static Dialog showing(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Looks only at the latest dialog, and only while it is showing and holds the view, so an
        // older dialog underneath is never returned.
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    private static void idle(long millis) throws InterruptedException {
        // Advances the main looper in 20 ms steps while sleeping in real time, so both posted UI
        // work and background threads get to run.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // Polls every 50 ms for up to 15 s. A result counts when it is non-null and not
        // Boolean.FALSE, so a Supplier can return either a value or a true/false condition.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            idle(50);
            T t = what.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
        }
        // On timeout the last reading is returned, possibly null or false, and the caller's
        // assertion then fails.
        return what.get();
    }
}
