/*
 * Robolectric tests that drive the payment screen (FOPActivity2) against a StubServer started on a
 * free port for each test. Every test first runs openPaymentList, which loads init parameters,
 * signs a profile in by phone, opens the screen and accepts the terms dialog. It stores the
 * controller and activity in the screen and activity fields, which every later helper reads, so it
 * must come first. Clicks in the card editor, the card dialog or the Payrix page then save cards,
 * which the tests check in the list and, through AccountJobTest.serverPayments, on the server. The
 * app works asynchronously, so each step is followed by idle or waitFor, which pump the main
 * looper until the result shows.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.GetInitParam;
import com.sellarel.jlimomapprototype.activity.launcher.tasks.LauncherTask;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.CreditCardEditorDlg;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment;
import com.sellarel.jlimomapprototype.fragment.FOPListFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.PayrixCCGatewayFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.javascript.PayrixJavascriptInterface;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfile;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfileStatus;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import stubserver.StubServer;

/** Payments: a user with a profile adds a card in the card editor and finds it in the payment list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {
    /**
     * Used both to request the activation code and to look it up again with server.lastCode, so
     * both calls must use the same string.
     */
    private static final String PHONE = "+12125550147";
    private StubServer server;
    /**
     * Set by openPaymentList; the scanner test uses it to move the activity through its lifecycle.
     */
    private ActivityController<FOPActivity2> screen;
    /**
     * The activity that screen built; null until openPaymentList has run.
     */
    private FOPActivity2 activity;

    @Before
    public void start() throws Exception {
        // Port 0 lets the stub pick a free port, and the app's base URL is pointed at whatever
        // port it got.
        server = StubServer.start(0);
        Config.setBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        // Clears the company override that the Payrix test sets, so it cannot carry into the next
        // test.
        Config.override("company.id", null);
        server.stop();
    }

    @Test
    public void addedCardIsAmongPaymentOptions() throws Exception {
        openCardEditor();
        fillCard(activity, "4111111111111111");
        activity.findViewById(R.id.fcce_dlg_ok_btn).performClick();
        // Saving is asynchronous: the list fragment must be back and hold a "VI" row before the
        // row can be read.
        waitFor(() -> current() instanceof FOPListFragment && cardRow() >= 0, "the card in the payment list");
        ListView list = activity.findViewById(R.id.fop_list_listview);
        PaymentObj card = (PaymentObj) list.getAdapter().getItem(cardRow());
        // A positive sequence number shows the card came back from the server rather than only
        // from the form.
        assertTrue(card.getFopSeqNum() > 0);
        // The row's text is masked down to the last four digits of the number that was typed.
        waitFor(() -> shows(list, "***1111"), "the card's row on screen");
        // the ride's payment dialog offers what the list cached
        boolean offered = false;
        // OR-accumulates a match by sequence number over every option returned, so one matching
        // entry is enough.
        for (PaymentObj p : PaymentUtils.getAllPaymentOptionsForAllProfiles(activity, true)) offered |= p.getFopSeqNum() == card.getFopSeqNum();
        assertTrue(offered);
    }

    /** A number failing the check digit is refused by the form; the editor stays open with the reason. */
    @Test
    public void badCheckDigitIsRefusedOnDevice() throws Exception {
        openCardEditor();
        // Only the last digit differs from the valid test number, so the Luhn check digit no
        // longer matches.
        fillCard(activity, "4111111111111112");
        activity.findViewById(R.id.fcce_dlg_ok_btn).performClick();
        // A fixed idle rather than waitFor, because the test checks that the editor is still open
        // afterwards.
        idle(300);
        TextView error = activity.findViewById(R.id.error_message_id);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid credit card number", error.getText().toString());
        assertTrue(current() instanceof CCEditorFragment);
    }

    /** Set default on the second card: the server and the list mark it, and no other row stays default. */
    @Test
    public void setDefaultMovesTheDefaultToTheCard() throws Exception {
        openCardEditor();
        fillCard(activity, "4111111111111111");
        activity.findViewById(R.id.fcce_dlg_ok_btn).performClick();
        // The first card must be saved and listed before the add button is used again.
        waitFor(() -> current() instanceof FOPListFragment && cardRow() >= 0, "the first card");
        addAnotherCard("5555555555554444");
        ListView list = activity.findViewById(R.id.fop_list_listview);
        // Also waits until every adapter row has a child view, so that getChildAt, which is given
        // an adapter index, finds the MC row's view.
        waitFor(() -> row(list, "MC") >= 0 && list.getChildCount() == list.getAdapter().getCount(), "the second card's row");
        list.getChildAt(row(list, "MC")).findViewById(R.id.swipe_set_default).performClick();
        // Polls because setting the default takes a server round trip before the list is
        // refreshed.
        waitFor(() -> row(list, "MC") >= 0 && ((PaymentObj) list.getAdapter().getItem(row(list, "MC"))).isDefault(), "the new default in the list");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            PaymentObj p = (PaymentObj) list.getAdapter().getItem(i);
            // Each row must be default exactly when its type is "MC"; the display string labels
            // any failure.
            assertEquals(p.getDisplayStr(), "MC".equals(p.getPaymentType()), p.isDefault());
        }
        // The same rule checked on the cards the server holds.
        for (Ws_Payment card : AccountJobTest.serverPayments(activity).getCreditCards()) assertEquals(card.getType().equals("MC"), card.getIsDefault());
    }

    /** The camera icon starts card.io's scanner; the card it hands back fills the editor. */
    @Test
    // card.io's classes carry no stack map frames, which the JVM's verifier wants: Robolectric rewrites them with frames
    @org.robolectric.annotation.Config(instrumentedPackages = "io.card.payment")
    public void scannedCardFillsTheEditor() throws Exception {
        // Makes a started activity fail unless it can be resolved, so the scanner's intent must be
        // declared for the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openCardEditor();
        activity.findViewById(R.id.camera_icon_wrapper).performClick();
        // The intent the camera icon started for a result; the result below is delivered back to
        // this same intent.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        // the scanner runs over the payment screen, then hands back the card it read
        screen.pause().stop();
        // Expiry month 7 and a year two after the current one, used to check the spinner positions
        // below.
        CreditCard card = new CreditCard("5555555555554444", 7, startYear() + 2, "737", null, null);
        // Delivers the scanned card as card.io's result code and extra, as the scanner would
        // return it.
        shadowOf(activity).receiveResult(scan, CardIOActivity.RESULT_CARD_INFO, new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, card));
        // Brings the screen back to the front so the editor handles the returned card.
        screen.restart().start().resume();
        idle(200);
        assertEquals("5555555555554444", ((EditText) activity.findViewById(R.id.fcce_number_et)).getText().toString());
        assertEquals("737", ((EditText) activity.findViewById(R.id.fcce_cvv_et)).getText().toString());
        // Month 7 maps to position 6, so the month spinner is zero-based and starts at month 1.
        assertEquals(6, ((Spinner) activity.findViewById(R.id.fcce_date_month_et)).getSelectedItemPosition());
        // The year two after the current one sits at position 2, so the year list starts with the
        // current year.
        assertEquals(2, ((Spinner) activity.findViewById(R.id.fcce_date_year_et)).getSelectedItemPosition());
    }

    /** The card dialog offers the years after this one: a card running out two years from now is saved with that expiry. */
    @Test
    public void cardDialogSavesACardExpiringInALaterYear() throws Exception {
        openPaymentList();
        // One-element array so the anonymous callback can hand back the saved card.
        CreditCardInfoObj[] saved = new CreditCardInfoObj[1];
        new CreditCardEditorDlg(activity).show(null, CreditCardEditorDlg.Mode.EDITOR, new CreditCardEditorDlg.Callback() {
            public void onOk(CreditCardInfoObj card) { saved[0] = card; }
            public void onCameraPressed() { }
        });
        idle(200);
        // The editor dialog just shown; its views are looked up through the dialog, not the
        // activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cce_number_et)).setText("4111111111111111");
        Spinner years = dialog.findViewById(R.id.cce_date_year_et);
        // getPosition returns -1 when the string is absent, which the next assertion reports with
        // the year that was looked for.
        @SuppressWarnings("unchecked") int later = ((ArrayAdapter<String>) years.getAdapter()).getPosition(String.valueOf(startYear() + 2));
        assertTrue("the year " + (startYear() + 2) + " offered", later >= 0);
        years.setSelection(later);
        idle(200);
        dialog.findViewById(R.id.cce_dlg_ok_btn).performClick();
        // The month was left at its default; adding 1 turns the zero-based position into a month
        // number.
        int month = ((Spinner) dialog.findViewById(R.id.cce_date_month_et)).getSelectedItemPosition() + 1;
        // Expected "MM/YY": month position 2 becomes month 3 and gives "03/" followed by the last
        // two digits of the chosen year.
        assertEquals(String.format(java.util.Locale.US, "%02d/%02d", month, (startYear() + 2) % 100), saved[0].getCcInfo().getExpire());
    }

    private static int startYear() {
        // The current year read in the US locale, which every year expectation in these tests is
        // based on.
        return java.util.Calendar.getInstance(java.util.Locale.US).get(java.util.Calendar.YEAR);
    }

    /** The list's add button and "Credit Card" again, then the card saved. */
    private void addAnotherCard(String number) throws Exception {
        chooseCreditCard();
        fillCard(activity, number);
        activity.findViewById(R.id.fcce_dlg_ok_btn).performClick();
        // Waits only for the list fragment; callers then wait for the new row themselves.
        waitFor(() -> current() instanceof FOPListFragment, "the payment list");
    }

    private static int row(ListView list, String type) {
        // Guards against a null adapter, returns the first row of the given type, or -1 when there
        // is none.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (type.equals(((PaymentObj) list.getAdapter().getItem(i)).getPaymentType())) return i;
        }
        return -1;
    }

    /**
     * With the company that uses the Payrix gateway, the add button opens the gateway's card page. After a refused number
     * the next card waits for the amount charged on it: a wrong amount is refused with its message, the right one saves
     * the card. Changed through the page, a refused expiry leaves the card as it was; a change without an address keeps
     * the card's zip and closes the page. Robolectric's WebView runs no script, so the test calls the page's bridge as
     * the served page does, with the page's values.
     */
    @Test
    public void cardAddedAndChangedThroughThePayrixPage() throws Exception {
        // Reads the page the stub serves and checks that it makes the same bridge calls this test
        // makes by hand below.
        String page = new String(new java.net.URL(server.baseUrl() + "payrix/").openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page.contains("payrix.requestPayrixInfo()") && page.contains("payrix.onGetReactFormData(JSON.stringify({cardNum: n,")
                && page.contains("if (o && o.closeFrame) payrix.onClickCancelPayrixForm('')") && page.contains("typeof o === 'string' ? o : o.errorMsg"));
        // Company "2" takes the add button to the Payrix card page instead of the kinds-of-payment
        // dialog.
        Config.override("company.id", "2");
        openPaymentList();
        activity.findViewById(R.id.fop_list_add_payment_btn).performClick();
        waitFor(() -> current() instanceof PayrixCCGatewayFragment, "the card page");
        PayrixJavascriptInterface payrix = openedPage();
        // The shared tail of the form JSON, closing the object; each call puts its own cardNum in
        // front.
        String details = "\"expirationMonth\":\"12\",\"expirationYear\":\"30\",\"cvv\":\"123\",\"nameOnCard\":\"Ann Lee\","
                + "\"address\":\"1 Main St\",\"city\":\"New York\",\"state\":\"NY\",\"zipCode\":\"10001\",\"paymentType\":\"VI\"}";
        // A number that fails the check digit; the app must answer with the page's showError.
        payrix.onGetReactFormData("{\"cardNum\":\"4111111111111112\"," + details);
        told("showError");
        payrix.onGetReactFormData("{\"cardNum\":\"4111111111111111\"," + details);
        // A valid number leads to the verification step, which asks for the amount charged.
        told("showVerificationScreen");
        payrix.reportPayrixAmount("{\"amount\":\"0.01\"}");
        // A wrong amount is refused and the message counts the attempts left.
        assertTrue(told("showError").contains("\"errorMsg\":\"The amount does not match; 2 attempts left\""));
        // Takes the stub's last sent message and keeps the digits and dots between "$" and the
        // next space, so "...$0.37 ..." gives "0.37".
        String charged = server.outbox().get(server.outbox().size() - 1).replaceAll(".*\\$([0-9.]+) .*", "$1");
        payrix.reportPayrixAmount("{\"amount\":\"" + charged + "\"}");
        closes(payrix);
        waitFor(() -> current() instanceof FOPListFragment && cardRow() >= 0, "the card in the payment list");
        ListView list = activity.findViewById(R.id.fop_list_listview);
        PaymentObj card = (PaymentObj) list.getAdapter().getItem(cardRow());
        // Month "12" and year "30" from the form are stored as "1230".
        assertEquals("1230", card.getCreditCardInfo().getExpire());

        // Builds the row view from the adapter instead of reading a list child, so this works even
        // if the row has no child view yet.
        list.getAdapter().getView(cardRow(), null, list).findViewById(R.id.swipe_edit).performClick();
        waitFor(() -> current() instanceof PayrixCCGatewayFragment, "the card page for the card");
        payrix = openedPage();
        // Empty card number, address and payment type: only the name and expiry are being changed.
        String change = "\"cvv\":\"\",\"nameOnCard\":\"Ann B Lee\",\"address\":\"\",\"city\":\"\",\"state\":\"\",\"zipCode\":\"\",\"paymentType\":\"\"}";
        // Month 13 is refused, so the server copy must stay as it was.
        payrix.onGetReactFormData("{\"cardNum\":\"\",\"expirationMonth\":\"13\",\"expirationYear\":\"31\"," + change);
        assertTrue(told("showError").contains("\"errorMsg\":\"The expiry date is not valid\""));
        Ws_Payment refused = AccountJobTest.serverPayments(activity).getCreditCards().get(0);
        // Name and expiry joined, so both are checked to be unchanged.
        assertEquals("Ann Lee 1230", refused.getCreditCardInfo().getName() + " " + refused.getCreditCardInfo().getExpire());
        // Month 11 and year 31, which the list should then show as "1131".
        payrix.onGetReactFormData("{\"cardNum\":\"\",\"expirationMonth\":\"11\",\"expirationYear\":\"31\"," + change);
        closes(payrix);
        // Polls until the list shows the new expiry, since the refresh comes after a server round
        // trip.
        waitFor(() -> current() instanceof FOPListFragment && cardRow() >= 0
                && "1131".equals(((PaymentObj) list.getAdapter().getItem(cardRow())).getCreditCardInfo().getExpire()), "the changed card in the list");
        PaymentObj changed = (PaymentObj) list.getAdapter().getItem(cardRow());
        // The same sequence number shows the card was changed in place rather than saved as a new
        // one.
        assertEquals(card.getFopSeqNum(), changed.getFopSeqNum());
        assertEquals("Ann B Lee", changed.getCreditCardInfo().getName());
        int cards = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (PaymentUtils.isCreditCard(((PaymentObj) list.getAdapter().getItem(i)).getPaymentType())) cards++;
        assertEquals("the card was changed, not added", 1, cards);
        // The change sent an empty zipCode, yet the server keeps the zip from the first save.
        assertEquals("10001", AccountJobTest.serverPayments(activity).getCreditCards().get(0).getAddress().getZip());
    }

    /** What the served page does once it is open on the card page: it asks for its data, and the app shows it the form. */
    private PayrixJavascriptInterface openedPage() throws InterruptedException {
        WebView web = activity.findViewById(R.id.fragment_payrix_cc_gateway_webview_id);
        // The bridge object the fragment registered under the name "payrix", which the served page
        // calls.
        PayrixJavascriptInterface payrix = (PayrixJavascriptInterface) shadowOf(web).getJavascriptInterface("payrix");
        // Does what the served page does on load; the app answers by loading a javascript: URL.
        payrix.requestPayrixInfo();
        idle(200);
        // The app's answer must be exactly a call to showPaymentForm.
        assertEquals("javascript:window.showPaymentForm()", shadowOf(web).getLastLoadedUrl());
        return payrix;
    }

    /** The app's call of the page's function, once the app has made it. */
    private String told(String function) throws InterruptedException {
        WebView web = activity.findViewById(R.id.fragment_payrix_cc_gateway_webview_id);
        // String.valueOf turns a null last URL into "null", so the wait simply continues until a
        // load happens.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:window." + function + "("), "window." + function + " on the page");
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The app tells the page the card is saved and to close, and the page closes as the served one does. */
    private void closes(PayrixJavascriptInterface payrix) throws InterruptedException {
        // The success call must carry closeFrame: true, which is what makes the served page close.
        assertTrue(told("showSuccess").contains("\"closeFrame\":true"));
        // The call the served page makes on a closeFrame answer, with the same empty argument.
        payrix.onClickCancelPayrixForm("");
    }

    /** Init parameters as the launcher loads them, a profile made by phone number, then the payment screen's add button. */
    private void openCardEditor() throws Exception {
        openPaymentList();
        chooseCreditCard();
    }

    /** The list's add button, then "Credit Card" in the kinds of payment. */
    private void chooseCreditCard() throws Exception {
        activity.findViewById(R.id.fop_list_add_payment_btn).performClick();
        idle(200);
        // The kinds-of-payment dialog is the most recently shown one after the add click.
        Dialog kinds = ShadowDialog.getLatestDialog();
        ListView list = kinds.findViewById(R.id.sl_dlg_list_view);
        assertEquals("Credit Card", list.getAdapter().getItem(0).toString());
        // Clicking position 0, after checking it is "Credit Card", opens the card editor.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> current() instanceof CCEditorFragment, "card editor");
    }

    /** Init parameters as the launcher loads them, a profile made by phone number, then the payment screen. */
    private void openPaymentList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String device = DeviceUtils.getDeviceId(app);
        Ws_InitParam[] init = new Ws_InitParam[1];
        GetInitParam task = new GetInitParam(app);
        // onFail does nothing, so a failed load shows up as the "no init parameters" timeout
        // below.
        task.setLauncherTaskListener(new LauncherTask.LauncherTaskListener() {
            public void onSuccess(Object result) { init[0] = (Ws_InitParam) result; }
            public void onFail(String error) { }
        });
        // Runs the launcher's init task; the listener stores its result once it finishes.
        task.execute();
        waitFor(() -> init[0] != null, "init parameters");
        // Stores the loaded parameters in AppState, as the launcher would, before any profile
        // call.
        AppState.setInitParameters(app, init[0]);

        boolean[] sent = new boolean[1];
        ProfileUtils.registerPhoneNumber(PHONE, device, "en", new ProfileUtils.RequestActivationCodeCallback() {
            public void onSuccess() { sent[0] = true; }
            public void onError(String message) { }
        });
        // The code must be sent before server.lastCode can return it.
        waitFor(() -> sent[0], "activation code");
        Ws_Profile[] profile = new Ws_Profile[1];
        // Verifies with the code the stub recorded for this phone, which returns the new profile.
        ProfileUtils.verifyPhoneNumberWithActivationCode(PHONE, device, "en", server.lastCode(PHONE), new ProfileUtils.VerifyPhoneNumberWithActivationCodeCallback() {
            public void onSuccess(Ws_Profile p) { profile[0] = p; }
            public void onError(String message) { }
        });
        waitFor(() -> profile[0] != null, "profile");
        // the name is filled in as the profile page saves it
        profile[0].setNameFirst("Ann");
        profile[0].setNameLast("Lee");
        Ws_Profile[] named = new Ws_Profile[1];
        ProfileUtils.saveProfile(app, profile[0], null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile p, String message) { named[0] = p; }
            public void onError(String message, Ws_Base.ErrorType type) { }
        });
        waitFor(() -> named[0] != null, "named profile");
        // The saved, named profile becomes the current one that the payment screen works with.
        AppState.setCurrentProfile(app, named[0]);

        Bundle args = new Bundle();
        // Opens the screen for managing forms of payment, passed in the "ARGS" bundle extra.
        args.putString(FOPActivity2.MODE, IFOPActivity.FOPActivityMode.MANAGE_FORM_OF_PAYMENT_MODE.name());
        // setup() runs the activity through create, start and resume.
        screen = Robolectric.buildActivity(FOPActivity2.class, new Intent(app, FOPActivity2.class).putExtra("ARGS", args)).setup();
        activity = screen.get();
        // the profile check asks once for the terms
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "terms dialog");
        // Accepting the terms lets the profile check go on to signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.one_button_view_body_question_dlg_yes_btn).performClick();
        // Waits until the VerifyProfile singleton reports signed in for this profile's customer
        // id, not a profile left from before.
        waitFor(() -> VerifyProfile.INSTANCE.getStatus() instanceof VerifyProfileStatus.UserLoggedIn
                && ((VerifyProfileStatus.UserLoggedIn) VerifyProfile.INSTANCE.getStatus()).getProfile().getCustId() == profile[0].getCustId(), "signed-in profile");
    }

    /**
     * Fills every editor field except the month, which keeps its default; year position 3 is three
     * years after the first year offered.
     */
    static void fillCard(Activity activity, String number) {
        ((EditText) activity.findViewById(R.id.fcce_number_et)).setText(number);
        ((EditText) activity.findViewById(R.id.fcce_holder_name_et)).setText("Ann Lee");
        ((EditText) activity.findViewById(R.id.fcce_cvv_et)).setText("123");
        ((EditText) activity.findViewById(R.id.fcce_dlg_zipcode_et)).setText("10001");
        ((Spinner) activity.findViewById(R.id.fcce_date_year_et)).setSelection(3);
    }

    private Object current() {
        // The fragment now in the activity's frame, which tells which step of the flow is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fa_frame_layout);
    }

    private int cardRow() {
        ListView list = activity.findViewById(R.id.fop_list_listview);
        // The list may not be inflated or given an adapter yet, so both are checked and -1 means
        // no "VI" row.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if ("VI".equals(((PaymentObj) list.getAdapter().getItem(i)).getPaymentType())) return i;
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        // A TextView matches only if it is visible and its whole text is equal; the visibility of
        // parent views is not checked.
        if (view instanceof TextView) return view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString());
        // Descends depth-first through view groups and stops at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // A do-while, so the looper is drained at least once even for a zero wait.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads, such as server calls, move on between drains of
            // the looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        // A 15-second deadline; the assertion fails as "no <what>" once it passes.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no " + what, System.currentTimeMillis() < end);
            // idleFor also moves the looper's clock 30 ms, so delayed posts run and not only ones
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
    }
}
