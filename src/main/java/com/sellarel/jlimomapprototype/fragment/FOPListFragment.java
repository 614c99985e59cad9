/*
 * Shows the saved forms of payment for the current customer, or for every stored profile when
 * multiple profiles are enabled, and lets the user add them, set a default, edit them or delete
 * them. onResume and refresh start a background load that fetches payments through PaymentUtils
 * and filters each customer's options in getPaymentsPerCustomer. The result goes to setAdapter,
 * which posts its view work to handler. Swipe actions and the add button lead either to server
 * calls in PaymentUtils or CompanyAccountUtils or to editor screens opened through
 * getFOPActivity(). Every successful server change updates the local DbProvider copy and calls
 * refresh, while ccFraudStatusResult, acctKeeper and paymentObjList are shared between the loader,
 * the adapter and these callbacks.
 */
package com.sellarel.jlimomapprototype.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.adapter.paymentlist.PaymentFilter;
import com.sellarel.jlimomapprototype.adapter.paymentlist.PaymentInfoAdapter;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.ActivateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.dialog.StringListDlg;
import com.sellarel.jlimomapprototype.dialog.profilelist.ProfileListDialog;
import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.utils.CCVerificationUtil;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.SmsReceiver;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfile;
import com.sellarel.jlimomapprototype.utils.verification.VerifyProfileStatus;
import com.sellarel.jlimomapprototype.view.SwipePaymentView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam;
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class FOPListFragment extends FOPFragment {
    /**
     * Tag passed to Logger, built from the fully qualified class name.
     */
    public static final String TAG = FOPListFragment.class.getName();

    private TrButton addPaymentBtn;
    /**
     * Computed in onCreateView from the card and corporate-account init flags; showProgress reads
     * it so it never makes the add button visible when neither kind of payment may be added.
     */
    private boolean showAddPayment = true;
    private ProgressBar progressBar;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; the background loader relies on it to push list and view changes back to that
     * thread.
     */
    private Handler handler = new Handler();
    private ListView listView;
    private AppCompatSpinner profileSpinner;

    /**
     * The one list fed to the adapter; loaders clear and refill it instead of replacing it, so the
     * reference handed to PaymentInfoAdapter on the first load stays the one later loads fill.
     */
    private List<PaymentObj> paymentObjList = new ArrayList<>();
    /**
     * Created once in setAdapter and reused afterwards; until then setPaymentFilter ignores
     * spinner choices because it checks for null.
     */
    private PaymentInfoAdapter adapter;
    private RelativeLayout profileSpinnerContainer;
    /**
     * A credit-card account found by getPaymentsPerCustomer with no card linked to it; while
     * non-null, setAdapter offers to add a card to it, and both dialog answers reset it to null.
     */
    private Ws_MobileAccount acctKeeper = null;
    /**
     * Stored profile of the customer who owns acctKeeper, read from DbProvider so the card screen
     * opens for that customer.
     */
    private Ws_Profile acctKeeperProfile = null;
    /**
     * Created in onCreateView and set to null after either answer, so the add-card prompt appears
     * at most once until the view is created again.
     */
    private QuestionYesNoDlg acctNoCcDialog;
    /**
     * Kept so a successful SMS activation can dismiss the code dialog that is on screen.
     */
    private ActivateProfileDlg activationCodeDialog = null;
    /**
     * Filled asynchronously by checkBlockStatus and passed to the card editor and gateway screens
     * opened from the add flow and the add-card prompt; it stays null until a request succeeds.
     */
    private Ws_CCFraudStatusResult ccFraudStatusResult;

    /**
     * Mirrors the last value requested through setSmsReceiverRegistered, not whether a receiver
     * was actually registered.
     */
    private boolean isSmsReceiverRegistered = false;

    /**
     * Toggles the SMS listener used for activation codes, acting only when the host activity is a
     * PermissionActivity. A request for the state already recorded returns at once, so repeated
     * true calls do not register again and repeated false calls do not unregister again.
     */
    public void setSmsReceiverRegistered(boolean smsReceiverRegistered) {
        if (this.isSmsReceiverRegistered == smsReceiverRegistered) {
            return;
        }
        // Any exception from SmsReceiver.unregisterReceiver is printed instead of propagating out
        // of this setter.
        if (!smsReceiverRegistered) {
            try {
                if (getActivity() != null && getActivity() instanceof PermissionActivity) {
                    SmsReceiver.unregisterReceiver((PermissionActivity) getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && getActivity() instanceof PermissionActivity) {
                // Registration is skipped when SMS permissions are missing, yet the flag below is
                // still set to true; a later call with true then returns early without trying
                // again.
                if (SmsReceiver.isPermissionsGranted((PermissionActivity) getActivity())) {
                    SmsReceiver.registerReceiver((PermissionActivity) getActivity(), SMSCallback);
                }
            }
        }
        // Recorded only after the register or unregister attempt, so the early-return check above
        // always compares against the previous request.
        this.isSmsReceiverRegistered = smsReceiverRegistered;
    }

    /**
     * Starts a fraud-status request built from the device id and the current profile's customer
     * id. The call is not awaited, so code that reads ccFraudStatusResult right afterwards sees
     * its earlier value.
     */
    private void checkBlockStatus() {
        Ws_Profile currentProfile = AppState.getCurrentProfile(getActivity(), false);
        new CCVerificationUtil().getCCFraudStatus(
                new Ws_GetProfileInfoParam(
                        DeviceUtils.getDeviceId(requireContext()),
                        currentProfile.getCustId()
                ),
                output -> {
                    // Only a Success result replaces the stored status; an Error is logged at
                    // debug level and leaves the previous status in place. The lambda returns null
                    // because the callback expects a value.
                    if (output instanceof JsonRpcState.Success) {
                        ccFraudStatusResult = (Ws_CCFraudStatusResult) ((JsonRpcState.Success) output).getData();
                    } else if (output instanceof JsonRpcState.Error) {
                        Timber.d(((JsonRpcState.Error) output).getThrowable().getMessage());
                    }
                    return null;
                }
        );
    }

    /**
     * Receives the code taken from an incoming SMS and activates the current profile with it; it
     * is registered only through setSmsReceiverRegistered(true), which displayActivationDialog
     * calls.
     */
    private final SmsReceiver.SmsReceiverCallback SMSCallback = smsCode -> {
        Ws_Profile currentProfile = AppState.getCurrentProfile(getContext(), false);
        // Removes every character except digits and plus signs before activation, so "+1 (23) 4-5"
        // becomes "+12345"; the cleaned number is set on the profile object returned by AppState.
        currentProfile.setPhoneNumber(currentProfile.getPhoneNumber().replaceAll("[^0-9+]", ""));
        if (getContext() != null) {
            ProfileUtils.activateProfile(getContext(), currentProfile, smsCode, new ProfileUtils.ActivateProfileCallback() {
                @Override
                public void onSuccess() {
                    // On success the open code dialog is closed, the SMS receiver is released so
                    // later messages are ignored, and a notification confirms activation if the
                    // fragment is still attached.
                    if (activationCodeDialog != null && activationCodeDialog.isOnScreen()) {
                        activationCodeDialog.dismissActivationDialog();
                    }
                    setSmsReceiverRegistered(false);
                    if (getActivity() != null) {
                        ToastUtils.showNotification(FOPListFragment.this.getActivity(), "Profile has been activated", 0);
                    }
                }

                @Override
                public void onError(String msg) {
                    if (getContext() != null) {
                        new MessageDialog(getContext()).show("Error", msg);
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Routes the add-payment tap by the status held by VerifyProfile. A logged-in user gets the
     * card or account form and an unverified phone gets the activation-code dialog. A failed check
     * shows its message, and a device with no profile is handed to the activity or closes it.
     */
    private View.OnClickListener addFOPButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VerifyProfileStatus status = VerifyProfile.INSTANCE.getStatus();

            if(status instanceof VerifyProfileStatus.UserLoggedIn){
                checkBlockStatus();
                displayCreditCardForm();
            }
            else if(status instanceof VerifyProfileStatus.VerifyPhoneNumber){
                displayActivationDialog();
            }
            else if(status instanceof VerifyProfileStatus.ErrorOnCheckProfile){
                VerifyProfileStatus.ErrorOnCheckProfile errorStatus = (VerifyProfileStatus.ErrorOnCheckProfile) status;
                new MessageDialog(getActivity()).show("Error", "Can't check profile " + errorStatus.getMessage());
            }
            else if(status instanceof VerifyProfileStatus.NoProfileOnDevice){
                // Hosts implementing IFOPActivity decide how to handle a missing profile; any
                // other attached host simply finishes.
                if (getActivity() instanceof IFOPActivity) {
                    ((IFOPActivity) getActivity()).handleNoProfileOnDevice();
                }
                else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

        // With multiple profiles enabled, picks which profile the new payment belongs to. Stored
        // profiles are de-duplicated: none means nothing happens, one opens the form directly, and
        // several show a ProfileListDialog. Without that option the current profile is used.
        private void displayCreditCardForm() {
            if(AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()){
                DbProvider dbProvider = new DbProvider(getActivity());
                List<Ws_Profile> profiles = dbProvider.getAllProfiles();
                // ProfileItem equality uses only first name, last name, phone number and email, so
                // two stored profiles that share all four count as one; the first met in
                // DbProvider's order is kept.
                Set<ProfileItem> profileItemSet = new HashSet<>();

                for (Ws_Profile profile : profiles) {
                    ProfileItem item = new ProfileItem(profile);
                    if (!profileItemSet.contains(item)) {
                        profileItemSet.add(item);
                    }
                }
                // The list from DbProvider is cleared and refilled with the survivors; because
                // they come from a HashSet, their order need not match the database order.
                profiles.clear();
                for (ProfileItem item : profileItemSet) {
                    if (item.profile != null) {
                        profiles.add(item.profile);
                    }
                }
                // Returns without any message when no profiles are stored.
                if (profiles == null || profiles.isEmpty()) {
                    return;
                }
                if (profiles.size() == 1) {
                    openAddFOPDialog(null, profiles.get(0), null);
                } else {
                    // Only onProfileSelected continues the flow; choosing an authentication entry
                    // does nothing here.
                    new ProfileListDialog(getActivity()).showProfiles(profiles, new ProfileListDialog.ProfileListDialogCallback() {
                        @Override
                        public void onProfileSelected(Ws_Profile profile) {
                            openAddFOPDialog(null, profile, null);
                        }

                        @Override
                        public void onProfileAuthenticationSelected(Ws_ProfileVerificationObj profile) {

                        }
                    });
                }
            } else {
                openAddFOPDialog(null, AppState.getCurrentProfile(getActivity(), false), null);
            }
        }

        // Holds a profile plus the four values used for de-duplication, copied in the constructor,
        // so later setter calls on the profile do not change an item's hash while it sits in the
        // set.
        class ProfileItem {
            Ws_Profile profile;
            String firstName;
            String lastName;
            String phoneNum;
            String email;

            ProfileItem(Ws_Profile profile) {
                this.profile = profile;
                this.firstName = profile.getNameFirst();
                this.lastName = profile.getNameLast();
                this.phoneNum = profile.getPhoneNumber();
                this.email = profile.getEmail();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                ProfileItem that = (ProfileItem) o;

                if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
                if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
                if (phoneNum != null ? !phoneNum.equals(that.phoneNum) : that.phoneNum != null) return false;
                return email != null ? email.equals(that.email) : that.email == null;
            }

            /**
             * Null fields hash as 0 and are combined with the usual 31 multiplier, matching the
             * null handling in equals, so equal items always share a hash.
             */
            @Override
            public int hashCode() {
                int result = firstName != null ? firstName.hashCode() : 0;
                result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
                result = 31 * result + (phoneNum != null ? phoneNum.hashCode() : 0);
                result = 31 * result + (email != null ? email.hashCode() : 0);
                return result;
            }
        }
    };


    /**
     * Position 0 is the "All" placeholder added by refreshProfileSpinner and clears the filter;
     * any other position filters the list to that stored profile.
     */
    private AdapterView.OnItemSelectedListener profileSpinnerOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (position == 0) {
                setPaymentFilter(null);
            } else {
                setPaymentFilter((Ws_Profile) profileSpinner.getAdapter().getItem(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Inflates the list layout with the progress bar showing, and decides once per view whether
     * the add button or the account-only hint text is visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_fop_list, container,
                false);
        progressBar = (ProgressBar) mainView.findViewById(R.id.fop_list_progress);
        progressBar.setVisibility(View.VISIBLE);
        TrRobotoTextView addPaymentForAccountTv = (TrRobotoTextView) mainView.findViewById(R.id.fop_list_add_payment_for_account_tv);

        addPaymentBtn = (TrButton) mainView.findViewById(R.id.fop_list_add_payment_btn);
        addPaymentBtn.setOnClickListener(addFOPButtonOnClickListener);
        // Example: with card payments disabled but corporate accounts enabled the button still
        // shows; only when both flags are false is it replaced by the hint text.
        showAddPayment = AppState.getInitParameters(getActivity()).isEnableCCFOP() ||
                AppState.getInitParameters(getActivity()).isCorpAccountsEnabled();
        addPaymentBtn.setVisibility(showAddPayment ? View.VISIBLE : View.GONE);
        addPaymentForAccountTv.setVisibility(showAddPayment ? View.GONE : View.VISIBLE);
        listView = (ListView) mainView.findViewById(R.id.fop_list_listview);
        profileSpinner = (AppCompatSpinner) mainView.findViewById(R.id.fop_list_profile_spinner);
        profileSpinnerContainer = (RelativeLayout) mainView.findViewById((R.id.fop_list_profile_spinner_container));
        // The spinner is filled before any payments load, and onResume fills it again.
        refreshProfileSpinner();
        // A new prompt dialog per view, which lets the add-card question appear again after it was
        // answered on an earlier view.
        acctNoCcDialog = new QuestionYesNoDlg(getContext());

        return mainView;
    }

    /**
     * Shows the profile filter only when multiple profiles are enabled and more than one profile
     * is stored; in every other case the container is hidden.
     */
    private void refreshProfileSpinner() {
        if (AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()) {
            DbProvider dbProvider = new DbProvider(getActivity());
            List<Ws_Profile> profiles;
            profiles = dbProvider.getAllProfiles();
            if (profiles.size() > 1) {
                // Inserts a placeholder profile built from -1 and "All" at index 0, which is why
                // the selection listener treats position 0 as no filter. Example: two stored
                // profiles give a spinner of three entries.
                profiles.add(0, new Ws_Profile(-1, "All", null));
                profileSpinner.setAdapter(new ArrayAdapter<Ws_Profile>(getActivity(), android.R.layout.simple_list_item_1, profiles));
                profileSpinner.setOnItemSelectedListener(profileSpinnerOnItemSelectedListener);
                profileSpinnerContainer.setVisibility(View.VISIBLE);
            } else {
                profileSpinnerContainer.setVisibility(View.GONE);
            }
        } else {
            profileSpinnerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the SMS receiver before showing the code dialog, so an arriving SMS can complete
     * activation through SMSCallback as well as manual entry. A manual OK marks the returned
     * profile active and stores it as the current profile.
     */
    private void displayActivationDialog() {
        if (getContext() != null) {
            setSmsReceiverRegistered(true);
            activationCodeDialog = new ActivateProfileDlg(getContext());
            activationCodeDialog.show(AppState.getCurrentProfile(getContext(), false), new ActivateProfileDlg.Callback() {
                @Override
                public void onOk(Ws_Profile profile) {
                    profile.setActive(true);
                    AppState.setCurrentProfile(getContext(), profile);
                }

                @Override
                public void onError(String msg) {
                    if (getActivity() != null) {
                        ToastUtils.showError(getActivity(), "Couldn't activate profile", 0);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Sets the profile on the adapter's PaymentFilter, where null means all profiles, and reruns
     * the filter with an empty query; before the first load, when adapter is null, the choice is
     * dropped.
     */
    private void setPaymentFilter(Ws_Profile profile) {
        if (adapter != null) {
            ((PaymentFilter) adapter.getFilter()).setProfileToFilter(profile);
            adapter.getFilter().filter("");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Decides how a new payment is added for selectedProfile. When card payments are enabled and
     * either gateway-form flag is set, the gateway screen opens at once with the fraud status and
     * the optional verification data. Otherwise a choice list is built, with id 0 for a credit
     * card and id 1 for a company account.
     */
    private void openAddFOPDialog(final Ws_MobileAccount account, final Ws_Profile selectedProfile, CCAmtVerify ccAmtVerifyObj) {
        StringListDlg dlg = new StringListDlg(getContext());
        List<StringListDlg.DialogItem> list = new ArrayList<>();
        if (AppState.getInitParameters(getContext()).isEnableCCFOP()) {
            if (AppState.getInitParameters(getContext()).isUsePayrixCcGateway() ||
                    AppState.getInitParameters(getContext()).isUseReactPaymentForm()) {
                getFOPActivity().openPayrixCCGatewayFragment(selectedProfile, account, ccFraudStatusResult, ccAmtVerifyObj, null);
                return;
            }
            // The card option is then checked with PaymentUtils.hasAccount against the current
            // profile's customer id, not against selectedProfile.
            if (AppState.getInitParameters(getContext()).isDisablePersonalCreditCard()) {
                // personal cards are disabled: offer a card only when the profile has an account
                if (PaymentUtils.hasAccount(getContext(), AppState.getCurrentProfile(getContext(), false).getCustId())) {
                    list.add(new StringListDlg.DialogItem(0, "Credit Card"));
                }
            } else {
                list.add(new StringListDlg.DialogItem(0, "Credit Card"));
            }
        }
        if (AppState.getInitParameters(getContext()).isCorpAccountsEnabled()) {
            list.add(new StringListDlg.DialogItem(1, "Company Account"));

        }

        // With no option allowed the method returns silently, and a single option skips the
        // chooser. For example, card payments disabled with company accounts enabled leads
        // straight to the add-account screen.
        if (list.isEmpty()) {
            return;
        }
        if (list.size() == 1) {
            openCCOrAccountEditorFragment(list.get(0).id, account, selectedProfile);
        } else {
            dlg.show(list, new StringListDlg.Callback() {
                @Override
                public void onOk(int position, String obj, int objId) {
                    openCCOrAccountEditorFragment(objId, account, selectedProfile);
                }
            });
        }
    }

    /**
     * Maps chooser ids to screens: 0 opens the card editor with the fraud status, 1 opens the
     * add-account screen for the profile, and other ids are ignored. The account argument only
     * reaches the card editor.
     */
    private void openCCOrAccountEditorFragment(int objId, Ws_MobileAccount account, Ws_Profile selectedProfile) {
        switch (objId) {
            case 0:
                getFOPActivity().openCCEditorFragment(
                        selectedProfile,
                        account,
                        null,
                        true,
                        ccFraudStatusResult
                );
                break;
            case 1:
                getFOPActivity().openAddAccountFragment(selectedProfile);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks the profile through VerifyProfile, then rebuilds the spinner and
        // reloads payments, so changes made on editor screens show when the user returns.
        VerifyProfile.INSTANCE.checkProfileInt(getActivity());
        Logger.print(TAG, "onResume() ");
        refreshProfileSpinner();
        loadPaymentList();
    }

    /**
     * Starts a new plain thread on every call, and nothing stops two loads from overlapping; view
     * work inside is posted to handler.
     */
    private void loadPaymentList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadPaymentListInternal();
            }
        }).start();
    }

    /**
     * Chooses between a local path and a server path. With no current profile, or a customer id of
     * zero or less, cached payments are cleared and only an optional cash entry is shown.
     * Otherwise PaymentUtils loads payments and the success callback builds the list.
     */
    private void loadPaymentListInternal() {
        showProgress(true);
        if (AppState.getCurrentProfile(getActivity(), false) == null ||
                AppState.getCurrentProfile(getActivity(), false).getCustId() <= 0) {
            DbProvider dbProvider = new DbProvider(getActivity());
            Ws_Profile currentProfile = AppState.getCurrentProfile(getActivity(), false);
            // Deletes cached payments under the current customer id even when it is zero or
            // negative; with no profile nothing is deleted.
            if (currentProfile != null) {
                dbProvider.deletePayments(currentProfile.getCustId());
            }
            if (AppState.getInitParameters(getActivity()).isEnableCashFOP()) {
                PaymentObj cashPayment = new PaymentObj();
                cashPayment.setDefault(true);
                cashPayment.setDisplayStr("CASH");
                // The cash entry gets a negative sequence number and type "CA", and each of these
                // keeps the delete swipe from acting on it. It is saved under customer id -1.
                cashPayment.setFopSeqNum(-99);
                cashPayment.setPaymentType("CA");
                dbProvider.savePayment(-1, cashPayment);
                // List changes are posted to handler rather than made on this worker thread.
                // setAdapter posts later to the same handler, so the list is refilled before the
                // adapter reads it.
                handler.post(() -> {
                    paymentObjList.clear();
                    paymentObjList.add(cashPayment);
                });
            } else {
                handler.post(() -> paymentObjList.clear());
            }
            // Passes false for hiding the progress bar, but setAdapter calls showProgress(false)
            // at its end anyway, so progress still goes away.
            setAdapter(paymentObjList, false);
        } else {
            PaymentUtils.loadAndCachePayments(getActivity(), new PaymentUtils.LoadPaymentsCallback() {
                @Override
                public void onSuccess(Map<Integer, Ws_Payments> payments, String serverMessage) {
                    if (getContext() != null) {
                        // A server message is shown first, and the list is built only after that
                        // dialog is dismissed; with no message the list is built at once.
                        if (StringUtils.isNullOrEmpty(serverMessage)) {
                            updateList(payments);
                        } else {
                            new MessageDialog(getContext()).show("Payments", serverMessage, new MessageDialog.Callback() {
                                @Override
                                public void onDismiss() {
                                    updateList(payments);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    if (getActivity() != null) {
                        new MessageDialog(getActivity()).show("Error", "Can not load payments from server " + msg);
                        showProgress(false);
                    }
                }

                // Rebuilds paymentObjList from the server map: for every customer id in the map
                // when multiple profiles are enabled, otherwise only for the current profile's id.
                // Unlike the local path, the list is changed directly in the callback rather than
                // through handler.
                private void updateList(Map<Integer, Ws_Payments> payments) {
                    paymentObjList.clear();
                    final int custId = AppState.getCurrentProfile(getActivity(), false).getCustId();

                    if (AppState.getInitParameters(getContext()).isEnableMultipleProfiles()) {
                        Iterator<Integer> iterator = payments.keySet().iterator();

                        while (iterator.hasNext()) {
                            int custIdValue = iterator.next();

                            paymentObjList.addAll(getPaymentsPerCustomer(custIdValue, payments));
                        }
                    } else {
                        paymentObjList.addAll(getPaymentsPerCustomer(custId, payments));
                    }
                    setAdapter(paymentObjList, true);
                }
            });
        }
    }


    /**
     * Builds the visible options for one customer id from PaymentUtils.getAllPaymentOptions, using
     * the server map to drop and enrich entries. It returns an empty list when the fragment is
     * detached or the map has no entry for that customer. It may also set acctKeeper and
     * acctKeeperProfile for the add-card prompt.
     */
    private List<PaymentObj> getPaymentsPerCustomer(int curCustId, Map<Integer, Ws_Payments> payments) {
        List<PaymentObj> allPaymentOptions = new ArrayList<>();

        if(getContext() == null){
            return allPaymentOptions;
        }

        if (payments != null && payments.get(curCustId) != null) {
            for (PaymentObj p : PaymentUtils.getAllPaymentOptions(getActivity(), true, curCustId)) {
                // Three skips: a business card whose account is missing from the server's
                // accounts, a non-business credit card while personal cards are disabled, and a
                // cash entry that has both a parent account and a parent account display id.
                if (p.isBusinessCard() && !PaymentUtils.isBusinessCardAccountExist(payments.get(curCustId).getAccounts(), p)) {
                    continue;
                } else if (PaymentUtils.isCreditCard(p.getPaymentType()) &&
                        AppState.getInitParameters(getActivity()).isDisablePersonalCreditCard() &&
                        !p.isBusinessCard()) {
                    continue;
                } else if (PaymentUtils.isCash(p.getPaymentType()) &&
                        p.getParentAccount() != null &&
                        p.getParentAcctDispId() != null) {
                    continue;
                }
                // Copies the verification flags, address, card info and company id from the server
                // card whose display number equals the option's display string; if several cards
                // match, the last one wins.
                if (payments.get(curCustId) != null && payments.get(curCustId).getCreditCards() != null
                        && payments.get(curCustId).getCreditCards().size() > 0) {
                    for (Ws_Payment ccPayment : payments.get(curCustId).getCreditCards()) {
                        if (ccPayment.getCreditCardInfo().getDisplayNumber().equals(p.getDisplayStr())) {
                            p.setCcAuthAmtVerificationPending(ccPayment.isCcAuthAmtVerificationPending());
                            p.setVerificationAuthExists(ccPayment.isVerificationAuthExists());
                            p.setReenterCvv(ccPayment.isReenterCvv());
                            p.setValidateCard(ccPayment.isValidateCard());
                            p.setReenterCCInfo(ccPayment.isReenterCCInfo());
                            p.setAddress(ccPayment.getAddress());
                            p.setCreditCardInfo(ccPayment.getCreditCardInfo());
                            p.setCompId(ccPayment.getCompId());
                        }
                    }
                }
                allPaymentOptions.add(p);
            }
            // When accounts should hide other options and at least one account is listed,
            // non-account entries are removed, except in manage mode where only "CA" entries go.
            // Example: [account, card, CA] becomes [account, card] in manage mode and [account]
            // otherwise.
            if (AppState.getInitParameters(getContext()).isNotShowCCAndCAWhenAccountAdded()) {
                boolean hasAcctToSet = false;
                for (PaymentObj paymentObj : allPaymentOptions) {
                    if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                        hasAcctToSet = true;
                        break;
                    }
                }
                if (hasAcctToSet) {
                    for (Iterator<PaymentObj> iterator = allPaymentOptions.iterator(); iterator.hasNext(); ) {
                        PaymentObj paymentObj = iterator.next();
                        // keep accounts; in manage mode also keep everything except cash
                        if ((paymentObj.getPaymentType() == null || !PaymentUtils.isAccount(paymentObj.getPaymentType()))
                                && !(getFOPActivity().getCurrentMode()== IFOPActivity.FOPActivityMode.MANAGE_FORM_OF_PAYMENT_MODE &&
                                    !"CA".equals(paymentObj.getPaymentType()))) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Looks for a credit-card account, not cash, card-in-car or charge, that no server
            // card names as its parent through the account display id; the first one found is kept
            // in acctKeeper. If the customer has no cards at all, the loop keeps going and the
            // last qualifying account is kept.
            if (payments.get(curCustId).getAccounts() != null && payments.get(curCustId).getAccounts().size() > 0) {
                for (Ws_MobileAccount account : payments.get(curCustId).getAccounts()) {
                    if (account != null && !account.isCashAccount() && account.isCcAccount() && !account.isCcInCar() && !account.isChargeAccount()) {
                        if (payments.get(curCustId).getCreditCards() != null && payments.get(curCustId).getCreditCards().size() > 0) {
                            boolean isParentExists = false;
                            for (Ws_Payment card : payments.get(curCustId).getCreditCards()) {
                                if (account.getAccountDispId() != null && account.getAccountDispId().equals(card.getCreditCardInfo().getAcctDispId())) {
                                    isParentExists = true;
                                    break;
                                }
                            }
                            if (!isParentExists) {
                                acctKeeper = account;
                                acctKeeperProfile = new DbProvider(getActivity()).getProfile(curCustId);
                                break;
                            }
                        } else {
                            acctKeeper = account;
                            acctKeeperProfile = new DbProvider(getActivity()).getProfile(curCustId);
                        }
                    }
                }
            }
        }

        return allPaymentOptions;
    }

    /**
     * Posts all adapter and view work to handler. The adapter is created on the first call only;
     * later calls attach it to a recreated list view, update whether only accounts may become
     * default, and refresh the rows. It then hides progress and, when acctKeeper is set, asks
     * whether to add a card to that account.
     */
    private void setAdapter(final List<PaymentObj> pObjList, final boolean isHideProgressBar) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new PaymentInfoAdapter(getActivity(), pObjList);
                    adapter.setCallBack(swipePaymentCallback);
                    if (isHideProgressBar) {
                        progressBar.setVisibility(View.GONE);
                    }
                    listView.setAdapter(adapter);
                }
                if (adapter != null) {
                    if (listView.getAdapter() != adapter) {
                        listView.setAdapter(adapter);
                    }
                    // True only when the hide-cards-and-cash option is on and paymentObjList holds
                    // an account; the context check keeps init parameters from being read while
                    // detached.
                    adapter.setOnlyAccountCanBeSetToDefault(getContext() != null && AppState.getInitParameters(getContext()).isNotShowCCAndCAWhenAccountAdded() && isHasAccount());
                    adapter.notifyDataSetChanged();
                }
                showProgress(false);
                // Also requires the prompt not to be showing, so repeated loads do not open it
                // twice; after an answer the dialog field is null and the prompt stays away until
                // onCreateView builds a new one.
                if (acctKeeper != null && acctNoCcDialog != null && !acctNoCcDialog.isShowing()) {
                    acctNoCcDialog.show("Account", "Do you want to add credit card to " + acctKeeper.getAccountDispId() + " account?", new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            // On yes, the gateway screen or the card editor opens for the kept
                            // account and its profile, chosen by the same gateway flags as
                            // openAddFOPDialog.
                            if (AppState.getInitParameters(getContext()).isUsePayrixCcGateway() ||
                                    AppState.getInitParameters(getContext()).isUseReactPaymentForm()) {
                                getFOPActivity().openPayrixCCGatewayFragment(acctKeeperProfile, acctKeeper, ccFraudStatusResult, null, null);
                            } else {
                                getFOPActivity().openCCEditorFragment(acctKeeperProfile, acctKeeper, null, true, ccFraudStatusResult);
                            }
                            acctKeeper = null;
                            acctNoCcDialog = null;
                            acctKeeperProfile = null;
                        }

                        @Override
                        public void onCancel() {
                            acctKeeper = null;
                            acctKeeperProfile = null;
                            acctNoCcDialog = null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Scans the shared list for any entry whose type PaymentUtils.isAccount accepts; an empty or
     * null list gives false.
     */
    private boolean isHasAccount() {
        if (paymentObjList != null && paymentObjList.size() > 0) {
            for (PaymentObj paymentObj : paymentObjList) {
                if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posted to handler so the loader thread can call it. Showing progress hides the list and
     * makes the add button INVISIBLE, keeping its space; hiding progress brings the button back
     * only when showAddPayment allows it.
     */
    private void showProgress(final boolean isShow) {
        handler.post(() -> {
            if (isShow) {
                if (showAddPayment) {
                    addPaymentBtn.setVisibility(View.INVISIBLE);
                }
                listView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                if (showAddPayment) {
                    addPaymentBtn.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
                // After loading, the list stays hidden whenever AppState.isAccessARide returns
                // true for this context.
                listView.setVisibility(AppState.isAccessARide(getContext()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Handles the three swipe buttons for the row at pos, read through adapter.getItem. Each
     * branch is a separate if, but a button type matches only one of them.
     */
    private PaymentInfoAdapter.SwipeActionInterface swipePaymentCallback = new PaymentInfoAdapter.SwipeActionInterface() {
        @Override
        public void onCallBack(SwipePaymentView.SwipeButtonType swipeButtonType, Integer pos) {
            final PaymentObj pObj = adapter.getItem(pos);
            final Ws_InitParam initParameters = AppState.getInitParameters(getActivity());

            if (swipeButtonType == SwipePaymentView.SwipeButtonType.SET_DEFAULT) {
                // Setting cash as default reads the stored default for the current customer. When
                // that default has a positive sequence number or type "CH", it is sent back
                // through setPaymentDefault with isDefault false.
                if (PaymentUtils.isCash(pObj.getPaymentType())) {
                    PaymentObj defaultPayment = new DbProvider(getActivity()).getDefaultPayment(AppState.getCurrentProfile(getActivity(), false).getCustId());
                    if (defaultPayment.getFopSeqNum() > 0 || defaultPayment.getPaymentType().equals("CH")) {
                        setPaymentDefault(defaultPayment, false);
                    }
                } else if ((initParameters.isUsePayrixCcGateway() || initParameters.isUseReactPaymentForm()) && pObj.isCcAuthAmtVerificationPending()) {
                    // With a gateway flag set and a card still pending amount verification,
                    // setting it as default reopens the add flow with a CCAmtVerify built from the
                    // card. An empty company id on the card falls back to its profile's company id
                    // when a profile is attached.
                    openAddFOPDialog(
                            null,
                            AppState.getCurrentProfile(getActivity(), false),
                            new CCAmtVerify(
                                    true,
                                    pObj.getCompId().isEmpty() && pObj.getProfile() != null ? pObj.getProfile().getCompId() : pObj.getCompId(),
                                    pObj.getDisplayStr(),
                                    pObj.getFopSeqNum(),
                                    pObj.isVerificationAuthExists(),
                                    pObj.getPaymentType(),
                                    pObj.getCreditCardInfo().getLastFourStr()
                            )
                    );
                }
                else {
                    setPaymentDefault(pObj, true);
                }
            }
            // Delete acts on entries with a non-negative sequence number that are neither "CA" nor
            // "CC", and always on "CH". Example: the cash entry (-99, "CA") and any "CC" entry are
            // ignored, while a "CH" entry asks for confirmation.
            if (swipeButtonType == SwipePaymentView.SwipeButtonType.DELETE &&
                    ((pObj.getFopSeqNum() >= 0 && !pObj.getPaymentType().equals("CA") && !pObj.getPaymentType().equals("CC"))
                            || pObj.getPaymentType().equals("CH"))) {
                // The question ends in "account?" or "credit card?" depending on type; other types
                // keep only the fixed prefix.
                String msg = "Are you sure you want to delete this ";
                if (PaymentUtils.isAccount(pObj.getPaymentType())) {
                    msg += "account?";
                } else if (PaymentUtils.isCreditCard(pObj.getPaymentType())) {
                    msg += "credit card?";
                }
                if (getContext() != null) {
                    new QuestionYesNoDlg(getContext()).show("Confirmation", msg, new QuestionYesNoDlg.Callback() {
                        @Override
                        public void onOk() {
                            removePayment(pObj);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
            // Editing a "CH" entry opens the account editor. A credit card opens the gateway
            // screen with a CCAmtVerify whose first flag is false and with the server form from
            // getWsPayment, whatever the gateway flags say.
            if (swipeButtonType == SwipePaymentView.SwipeButtonType.EDIT) {
                if (pObj.getPaymentType().equals("CH")) {
                    getFOPActivity().editAccount(pObj, AccountEditorFragment.AccountEditorFragmentMode.EDIT);
                } else if (PaymentUtils.isCreditCard(pObj.getPaymentType())) {
                    getFOPActivity().openPayrixCCGatewayFragment(
                            pObj.getProfile(),
                            pObj.getParentAccount(),
                            null,
                            new CCAmtVerify(
                                    false,
                                    pObj.getCompId().isEmpty() && pObj.getProfile() != null ? pObj.getProfile().getCompId() : pObj.getCompId(),
                                    pObj.getDisplayStr(),
                                    pObj.getFopSeqNum(),
                                    false,
                                    pObj.getPaymentType(),
                                    pObj.getCreditCardInfo().getLastFourStr()
                            ),
                            getWsPayment(pObj)
                    );
                }
            }
        }
    };

    /**
     * Reloads payments and then the spinner; the default and removal callbacks call it after each
     * successful server change.
     */
    @Override
    public void refresh() {
        loadPaymentList();
        refreshProfileSpinner();
    }

    @Override
    public void continueAfterProfileActivity() {

    }

    /**
     * Rebuilds a server payment object from a list entry so the gateway screen receives the
     * existing card's address, type, company id and card info; the sequence number is cast to int.
     */
    private Ws_Payment getWsPayment(PaymentObj pObj) {
        Ws_Payment wsPayment = new Ws_Payment();
        wsPayment.setAddress(pObj.getAddress());
        wsPayment.setSeq((int) pObj.getFopSeqNum());
        wsPayment.setType(pObj.getPaymentType());
        wsPayment.setCompId(pObj.getCompId());
        wsPayment.setCreditCardInfo(pObj.getCreditCardInfo());
        return wsPayment;
    }

    /**
     * Sends a default change for pObj. It is owned by the entry's profile when multiple profiles
     * are enabled and the entry has one, otherwise by the current profile. Non-accounts go through
     * PaymentUtils.savePayment and accounts through CompanyAccountUtils.editCompanyAccount.
     * Success records the default in DbProvider and refreshes, while failure hides progress and
     * shows the error.
     */
    public void setPaymentDefault(final PaymentObj pObj, boolean isDefault) {
        final Ws_Profile selectedProfile;
        if (AppState.getInitParameters(getActivity()).isEnableMultipleProfiles() && pObj.getProfile() != null) {
            selectedProfile = pObj.getProfile();
        } else {
            selectedProfile = AppState.getCurrentProfile(getActivity(), false);
        }
        if (!PaymentUtils.isAccount(pObj.getPaymentType())) {
            Ws_Payment ws_Payment = new Ws_Payment();
            ws_Payment.setSeq((int) pObj.getFopSeqNum());
            ws_Payment.setType(pObj.getPaymentType());
            ws_Payment.setIsDefault(isDefault);
            showProgress(true);
            // Only sequence number, type and default flag are set here; every other field keeps
            // the value a new Ws_Payment starts with.
            PaymentUtils.savePayment(getActivity(), selectedProfile.getCustId(), ws_Payment, new PaymentUtils.SavePaymentCallback() {
                @Override
                public void onSuccess(Ws_SavePaymentResult res) {
                    DbProvider db = new DbProvider(getActivity());
                    // Non-account defaults are stored locally by sequence number, while account
                    // defaults below are stored by display string.
                    db.setDefaultPayment(selectedProfile.getCustId(), (int) pObj.getFopSeqNum());
                    refresh();
                }

                @Override
                public void onError(String msg) {
                    showProgress(false);
                    new MessageDialog(getActivity()).show("Error", "Can't set payment as default " + msg);
                }
            });
        } else {
            // The account is rebuilt from the entry's stored JSON; a parse failure is printed and
            // then handled like a missing account.
            Ws_MobileAccount acct = null;
            try {
                acct = GsonUtils.fromJson(pObj.getJsonObj(), Ws_MobileAccount.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a non-blank display id, a minimal account is built from the entry's display
            // string, the current profile's company id and an empty reqs list.
            if (acct == null || acct.getAccountDispId() == null || acct.getAccountDispId().trim().isEmpty()) {
                acct = new Ws_MobileAccount();
                acct.setAccountDispId(pObj.getDisplayStr());
                acct.setCompId(AppState.getCurrentProfile(getActivity(), false).getCompId());
                acct.setReqs(new ArrayList<>());
            }
            acct.setDefault(isDefault);
            showProgress(true);
            CompanyAccountUtils.editCompanyAccount(getActivity(), selectedProfile.getCustId(), acct, new CompanyAccountUtils.EditCompanyAccountCallback() {
                @Override
                public void onSuccess() {
                    DbProvider db = new DbProvider(getActivity());
                    db.setDefaultPayment(selectedProfile.getCustId(), pObj.getDisplayStr());
                    refresh();
                }

                @Override
                public void onError(String msg) {
                    showProgress(false);
                    new MessageDialog(getActivity()).show("Error", "Can't set payment as default " + msg);
                }
            });
        }
    }

    /**
     * Removes pObj on the server, then deletes it locally by its database id and refreshes. The
     * owner profile is chosen as in setPaymentDefault. Non-accounts are removed by sequence number
     * through PaymentUtils, and accounts by display string through CompanyAccountUtils.
     */
    public void removePayment(final PaymentObj pObj) {
        final Ws_Profile selectedProfile;
        if (AppState.getInitParameters(getActivity()).isEnableMultipleProfiles() && pObj.getProfile() != null) {
            selectedProfile = pObj.getProfile();
        } else {
            selectedProfile = AppState.getCurrentProfile(getActivity(), false);
        }
        if (!PaymentUtils.isAccount(pObj.getPaymentType())) {
            showProgress(true);
            PaymentUtils.removePayment(getActivity(), selectedProfile.getCustId(), (int) pObj.getFopSeqNum(), new PaymentUtils.RemovePaymentCallback() {
                @Override
                public void onSuccess() {
                    DbProvider db = new DbProvider(getActivity());
                    db.removePayment(pObj.getId());
                    refresh();
                }

                @Override
                public void onError(String msg) {
                    showProgress(false);
                    new MessageDialog(getActivity()).show("Error", "Can't remove payment" + msg);
                }
            });
        } else {
            showProgress(true);
            // The company id starts as the owner profile's; the stored JSON overrides it only when
            // it parses and holds both a non-blank display id and a non-blank company id.
            String compId = selectedProfile.getCompId();
            {
                Ws_MobileAccount acct = null;
                try {
                    acct = GsonUtils.fromJson(pObj.getJsonObj(), Ws_MobileAccount.class);
                    if (acct != null && acct.getAccountDispId() != null && !acct.getAccountDispId().trim().isEmpty() &&
                            acct.getCompId() != null && !acct.getCompId().trim().isEmpty()) {
                        compId = acct.getCompId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CompanyAccountUtils.removeCompanyAccount(getActivity(), compId, selectedProfile.getCustId(), pObj.getDisplayStr(), new CompanyAccountUtils.RemoveCompanyAccountCallback() {
                @Override
                public void onSuccess() {
                    DbProvider db = new DbProvider(getActivity());
                    db.removePayment(pObj.getId());
                    refresh();
                }

                @Override
                public void onError(String msg) {
                    showProgress(false);
                    new MessageDialog(getActivity()).show("Error", "Can't remove payment" + msg);
                }
            });
        }
    }
}
