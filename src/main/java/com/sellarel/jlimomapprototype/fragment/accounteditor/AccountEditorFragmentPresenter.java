/*
 * Loads a stored payment account, refreshes it from the server, fetches option lists for lookup
 * requirements, builds one requirement view per requirement and validates the entered values on
 * save. init sets the button label, parses the account JSON kept in the PaymentObj and requests
 * fresh account info; on success the refreshed copy is saved locally and used, and on error the
 * parsed copy is used. setupAccount either passes an account with no requirements straight to the
 * fragment's save path, or first fetches full option lists and then builds the views. The acct
 * field keeps the parsed copy and is what searches and save validation use.
 */
package com.sellarel.jlimomapprototype.fragment.accounteditor;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class AccountEditorFragmentPresenter implements IAccountEditorFragmentPresenter{
    public static final String TAG = AccountEditorFragmentPresenter.class.getCanonicalName();
    private final IAccountEditorFragment fragment;
    private Ws_MobileAccount acct;
    private AccountEditorFragment.AccountEditorFragmentMode mode = AccountEditorFragment.AccountEditorFragmentMode.EDIT;
    private PaymentObj paymentObj = null;
    private Ws_Profile profile;
    /**
     * Attached only to requirements that are web lookups and marked dontShowFullLookup: typed text
     * triggers a server search, and an empty field clears that view's options.
     */
    private AccountEditorFragment.ReqViewAutocompleteCallback reqViewAutocompleteCallback = new AccountEditorFragment.ReqViewAutocompleteCallback() {
        @Override
        public void onTextChanged(Ws_AcctReq acctReq, String searchText) {
            // Searches are skipped while the fragment has no context.
            if (fragment.getCurrentContext() != null){
                getAutocompleteOptionsBySearchText(DeviceUtils.getDeviceId(fragment.getCurrentContext()), profile.getCustId(), acctReq.getSeq(), searchText);
            }
        }

        @Override
        public void onSearchFieldEmpty(Ws_AcctReq acctReq) {
            fragment.setAutocompleteOptionsToShowNull(acctReq);
        }
    };

    AccountEditorFragmentPresenter(final IAccountEditorFragment f){
        this.fragment = f;
    }

    @Override
    public void init(AccountEditorFragment.AccountEditorFragmentMode mode, PaymentObj paymentObj) {
        this.mode = mode;
        this.paymentObj = paymentObj;
        // The profile comes from the PaymentObj when it carries one, otherwise from the app's
        // current profile.
        profile = paymentObj == null || paymentObj.getProfile() == null ? AppState.getCurrentProfile(fragment.getCurrentContext(), false) : paymentObj.getProfile();
        switch (mode){
            case EDIT:
                fragment.setSaveButtonText("Save");
                break;
            case CHECK:
                fragment.setSaveButtonText("Confirm");
                break;
        }
        // Loading needs an id of zero or more and stored JSON; otherwise no account is loaded and
        // no requirement views are built.
        if (paymentObj != null && paymentObj.getId() >= 0 && paymentObj.getJsonObj() != null) {
            fragment.showProgressBar();
            try {
                // A parse failure is printed and leaves acct null; the progress bar shown above is
                // hidden and an error is shown.
                acct = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
            } catch (Exception ex) {
                ex.printStackTrace();
                fragment.hideProgressBar();
                fragment.showError("Error", "Could not load account");
            }
            if (acct != null){
                final int custId = profile.getCustId();
                PaymentUtils.getAccountInfo(fragment.getCurrentContext(), custId, acct.getCompId(), acct.getAccountDispId(), new PaymentUtils.GetAccountInfoCallback() {
                    @Override
                    public void onSuccess(final Ws_MobileAccount acc) {
                        // The refreshed account is saved before it is set up; the error branch
                        // falls back to the parsed acct instead.
                        PaymentUtils.saveAccount(fragment.getCurrentContext(), custId, acc);
                        setupAccount(acc, false);
                        fragment.hideProgressBar();
                    }

                    @Override
                    public void onError(final String s) {
                        Logger.print(TAG, "Could not update account info for "+acct.getAccountDispId() +" because of "+s);
                        setupAccount(acct, false);
                        fragment.hideProgressBar();
                    }
                });
            }
        }
    }

    private void setupAccount(final Ws_MobileAccount acc, boolean isProcessed) {
        if (acc == null) return;
        List<Ws_AcctReq> acctReqs = acc.getReqs();
        // With no requirements there is nothing to edit, so the account goes straight to the
        // fragment's save callback; paymentObj is non-null here because only init's loading branch
        // reaches this method.
        if (acctReqs == null || acctReqs.isEmpty()){
            acc.setReqs(acctReqs);
            fragment.hideKeyboard();
            fragment.onSaveButtonPressed(acc, paymentObj.getId(), mode);
            return;
        }
        Set<Ws_AcctReq> cb_reqs = new HashSet<>();
        if (!isProcessed) {
            for (Ws_AcctReq req : acctReqs) {
                // A requirement gets its full option list fetched when it is a web lookup, is not
                // marked dontShowFullLookup, has no options yet and has a seq.
                if (req.isWebLookup() && !req.isDontShowFullLookup() && req.getOptions() == null) {
                    if (req.getSeq() != null) {
                        cb_reqs.add(req);
                    }
                }
            }
            // Tracks requests still pending, each added just before its request starts. With
            // requirements A and B, each response, success or error, removes its own entry, and
            // whichever empties the set calls setupAccount again with isProcessed true, which
            // skips fetching and builds the views.
            final Set<Ws_AcctReq> checkReq = new HashSet<>();
            if (!cb_reqs.isEmpty()) {
                for (final Ws_AcctReq req : cb_reqs) {
                    checkReq.add(req);
                    PaymentUtils.getAcctAutocompleteAllOptions(AppState.getInitParameters(fragment.getCurrentContext()).getDeviceId(), profile.getCustId(), acc.getCompId(),
                            acc.getAccountDispId(), req.getSeq(), new PaymentUtils.AcctAutocompleteOptionsBySearchTextCallback() {
                                @Override
                                public void onSuccess(short reqSeq, String accountDispId, List<String> foundCbOptions) {
                                    // Options are stored on the requirement object itself, so the
                                    // second pass and initReqViews see them.
                                    req.setOptions(foundCbOptions);
                                    // Locking on the presenter keeps concurrent callbacks from
                                    // both seeing an empty set or losing a removal.
                                    synchronized (AccountEditorFragmentPresenter.this) {
                                        checkReq.remove(req);
                                        if (checkReq.isEmpty()) {
                                            setupAccount(acc, true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    Logger.print(TAG, "Could not load options " + error);
                                    synchronized (AccountEditorFragmentPresenter.this) {
                                        checkReq.remove(req);
                                        if (checkReq.isEmpty()) {
                                            setupAccount(acc, true);
                                        }
                                    }
                                }
                            });
                }
                // Views are built only in the re-entered call after every response has arrived.
                return;
            }
        }
        initReqViews(acctReqs);
    }

    @Override
    public void onSaveButtonClicked(int custId, String deviceId) {
        if (fragment.isHaveRequirementsOnScreen()){
            final List<Ws_AcctReq> reqs = new ArrayList<>();
            final HashMap<Integer,String> validationMap = new HashMap<>();
            Ws_AcctReq req;
            // Each view is read without the text-size check, and its value is stored under its seq
            // for server validation.
            for (int i = 0; i < fragment.getReqOnScreenCount(); i++) {
                req = fragment.getReqInfoFromView(i, false);
                reqs.add(req);
                validationMap.put((int)req.getSeq(), req.getValue());
            }
            fragment.showProgressBar();
            PaymentUtils.validateAcctReqsOnServer(custId, deviceId, acct.getCompId(), acct.getAccountDispId(), validationMap, new PaymentUtils.ValidateAcctReqsOnServerCallback() {
                @Override
                public void onSuccess(String accountDispId, HashMap<Integer, Boolean> validated, List<String> notValidFields) {
                    fragment.hideProgressBar();
                    // The form is valid only when no field came back false; an empty result map
                    // counts as valid.
                    boolean valid = !validated.containsValue(false);
                    if (valid) {
                        if (acct != null) {
                            acct.setReqs(reqs);
                            fragment.hideKeyboard();
                            fragment.onSaveButtonPressed(acct, paymentObj.getId(), mode);
                        }
                    } else {
                        // One invalid field gives "Name is invalid"; with ["Name", "Code"],
                        // toString gives "[Name, Code]", and after the brackets are stripped this
                        // becomes "Name, Code are invalid"; a null or empty list keeps the generic
                        // text.
                        String errorText = "Some fields are invalid";
                        if (notValidFields != null && !notValidFields.isEmpty()){
                            if (notValidFields.size() == 1){
                                errorText = notValidFields.get(0) + " is invalid";
                            } else if (notValidFields.size() > 1){
                                errorText = notValidFields.toString().replace("[","")
                                        .replace("]","") + " are invalid";
                            }
                        }
                        fragment.showError("Requirement error", errorText);
                    }
                }

                @Override
                public void onError(String error) {
                    fragment.hideProgressBar();
                    fragment.showError("Error", error);
                }
            });
        }
    }

    @Override
    public void getAutocompleteOptionsBySearchText(String deviceId, int custId, int seq, String searchText) {
        // Searches use the parsed acct's company and display ids, and results are routed to a view
        // by the seq that is returned.
        PaymentUtils.getAcctAutocompleteOptionsBySearchText(deviceId, custId, acct.getCompId(), acct.getAccountDispId(), searchText, seq,
                new PaymentUtils.AcctAutocompleteOptionsBySearchTextCallback() {
                    @Override
                    public void onSuccess(final short seq, final String accountDispId, final List<String> foundCbOptions) {
                        fragment.setAutocompleteOptionsToView(seq, accountDispId, foundCbOptions);
                    }

                    @Override
                    public void onError(String error) {
                        fragment.showError("Error", error);
                    }
                });
    }

    private void initReqViews(List<Ws_AcctReq> acctReqs) {
        // Old views are cleared first, so rebuilding replaces the list instead of appending to it.
        fragment.removeAllViews();
        for (Ws_AcctReq req : acctReqs) {
            // account 5303, requirement 5: keep only BUSINESS and PERSONAL options
            if (acct != null && "5303".equals(acct.getAccountDispId()) && req.getSeq() == 5 && req.getOptions() != null){
                // The options list is filtered in place through its iterator, so the requirement
                // itself is changed; null entries are kept.
                Iterator<String> iter = req.getOptions().iterator();
                while (iter.hasNext()) {
                    String str = iter.next();
                    if (str != null && !"BUSINESS".equals(str.trim()) && !"PERSONAL".equals(str.trim())) {
                        iter.remove();
                    }
                }
            }
            // Only requirements that are both dontShowFullLookup and web lookups get the search
            // callback; all others get null.
            fragment.addRequirementView(req, req.isDontShowFullLookup() && req.isWebLookup() ? reqViewAutocompleteCallback : null);
        }
    }
}
