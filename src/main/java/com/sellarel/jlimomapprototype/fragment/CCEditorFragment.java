/*
 * Setters supply the card, company account, profile and fraud status, and onResume or refresh copy
 * that state into the form that onCreateView built. Saving runs validateForm, resolves a profile,
 * builds a Ws_Payment from the fields and sends it with PaymentUtils.savePayment. On success the
 * card is stored through DbProvider and passed on by onCreditCardSaved. Address searches and
 * detail lookups are requests kept in disposables, which are cleared on pause and when the view is
 * destroyed. binding is null outside the view's life, so every method that can run late checks it
 * first.
 */
package com.sellarel.jlimomapprototype.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.adapter.autocomplete.AddressAutoCompleteAdapter;
import com.sellarel.jlimomapprototype.adapter.autocomplete.SearchAdapterItemWrapper;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.databinding.FragmentCcEditorBinding;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.CreditCardUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.address.PlaceUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Form that adds a credit card to a profile, optionally as a business card of a company account.
 * The card is checked on the device, saved on the server, stored locally, and handed to the host:
 * a CCEditorFragmentCallback host gets it directly, a form-of-payment host returns to its list.
 */
public class CCEditorFragment extends FOPFragment {
    public static final String TAG = CCEditorFragment.class.getName();

    /**
     * Spinner position i is month i+1, which matches the 0-based numbering of Calendar.MONTH.
     */
    private static final String[] MONTHS = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * The year spinner holds startYear plus the next 15 years, 16 entries in all.
     */
    private static final int YEARS_AHEAD = 15;
    /**
     * Shortest address text that starts a search; used both as the view's threshold and as the
     * request guard.
     */
    private static final int MIN_ADDRESS_SEARCH_LENGTH = 3;
    /**
     * Order matters: showAddress finds the spinner position with indexOf on this array.
     */
    private static final String[] STATES = {"AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL",
            "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY",
            "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"};

    /**
     * Host that takes the saved card itself instead of going back to a payment list.
     */
    public interface CCEditorFragmentCallback {
        void onCreditCardSaved(PaymentObj payment);
    }

    @Inject
    AppLocalDataSource appLocalDataSource;

    @Inject
    SellarelApiService sellarelApiService;

    private FragmentCcEditorBinding binding;
    private CreditCardInfoObj creditCardInfoObj;
    private Ws_MobileAccount businessAccount;
    private Ws_Profile profile;
    /**
     * Changed by its setter and by a successful save; read to disable the save buttons and to show
     * the block message.
     */
    private Ws_CCFraudStatusResult ccFraudStatusResult;
    /**
     * Card type predicted from the typed number, or empty when nothing matches. Validation, the
     * icon and the payment all read it.
     */
    private String creditCardType = "";
    /**
     * Year of the first year-spinner entry; the other positions are offsets from it.
     */
    private int startYear;
    private AddressAutoCompleteAdapter addressAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True once the current creditCardInfoObj has been copied into the form. setCreditCardInfoObj
     * resets it, so a newly handed card is shown on the next resume.
     */
    private boolean cardInfoShown;
    /**
     * Makes the business-card checkbox default to checked only the first time an account is shown,
     * so a user's uncheck survives later refreshes.
     */
    private boolean businessCardDefaultSet;

    public void setCreditCardInfoObj(CreditCardInfoObj creditCardInfoObj) {
        this.creditCardInfoObj = creditCardInfoObj;
        this.cardInfoShown = false;
    }

    public void setBusinessAccount(Ws_MobileAccount businessAccount) {
        this.businessAccount = businessAccount;
    }

    public void setProfile(Ws_Profile profile) {
        this.profile = profile;
    }

    public void setCCFraudStatusResult(Ws_CCFraudStatusResult ccFraudStatusResult) {
        this.ccFraudStatusResult = ccFraudStatusResult;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the injected fields are set before any later
        // lifecycle call uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCcEditorBinding.inflate(inflater, container, false);
        startYear = Calendar.getInstance(Locale.US).get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i <= YEARS_AHEAD; i++) {
            years.add(String.valueOf(startYear + i));
        }
        setSpinnerItems(binding.fcceDateMonthEt, Arrays.asList(MONTHS));
        setSpinnerItems(binding.fcceDateYearEt, years);
        setSpinnerItems(binding.fcceStateSpinner, Arrays.asList(STATES));
        // Calendar.MONTH is 0-based like the spinner positions, so this preselects the current
        // month.
        binding.fcceDateMonthEt.setSelection(Calendar.getInstance(Locale.US).get(Calendar.MONTH));

        binding.fcceNumberEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onCardNumberChanged(s.toString());
            }
        });
        // Both OK buttons run the same save.
        binding.fcceDlgOkBtn.setOnClickListener(v -> saveCreditCard());
        binding.fcceDlgOkBtn2.setOnClickListener(v -> saveCreditCard());
        // Scanning goes through the form-of-payment host, which opens this editor again with the card.
        binding.cameraIconWrapper.setVisibility(getActivity() instanceof IFOPActivity ? View.VISIBLE : View.GONE);
        binding.cameraIconWrapper.setOnClickListener(v -> getFOPActivity().startCardIOActivity());
        // This editor collects no e-mail or identity document for the card.
        binding.fcceEmailLayout.setVisibility(View.GONE);
        binding.fcceDocumentLayout.setVisibility(View.GONE);
        setupAddressAutocomplete();
        // The progress view starts hidden; showProgress toggles it during a save.
        binding.fopListProgress.setVisibility(View.GONE);
        getFOPActivity().setActivityTitle("Add Credit Card");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scanned card is handed in while this fragment is paused, so the form is filled here once per card.
        if (!cardInfoShown) {
            showCardInfo();
        }
        // Runs on every resume, so an account or fraud status set while the fragment was paused
        // appears.
        showAccountAndFraudStatus();
    }

    @Override
    public void onPause() {
        hideKeyboard();
        // clear disposes pending address requests but keeps the container usable for the next
        // search.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // From here on, async handlers see a null binding and skip their view updates.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        // Unlike onResume, this fills the form from creditCardInfoObj even if it was shown before.
        showCardInfo();
        showAccountAndFraudStatus();
    }

    @Override
    public void continueAfterProfileActivity() {
        // The profile may have been created meanwhile; the card goes to the current one.
        if (profile == null || profile.getCustId() <= 0) {
            profile = AppState.getCurrentProfile(getActivity(), false);
        }
        showAccountAndFraudStatus();
    }

    private void setSpinnerItems(Spinner spinner, List<String> items) {
        // Copying into an ArrayList gives the adapter a resizable list; a list from Arrays.asList
        // is fixed-size.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void showCardInfo() {
        if (binding == null || creditCardInfoObj == null) {
            return;
        }
        cardInfoShown = true;
        Ws_CreditCardInfo ccInfo = creditCardInfoObj.getCcInfo();
        if (ccInfo != null) {
            if (ccInfo.getNumber() != null) binding.fcceNumberEt.setText(ccInfo.getNumber());
            if (ccInfo.getName() != null) binding.fcceHolderNameEt.setText(ccInfo.getName());
            if (ccInfo.getCvv() != null) binding.fcceCvvEt.setText(ccInfo.getCvv());
            int[] monthYear = CreditCardUtils.getMonthYear(ccInfo.getExpire());
            if (monthYear != null && monthYear.length == 2) {
                // A two-digit year gets 2000 added; a four-digit year is used as is.
                int year = monthYear[1] < 100 ? 2000 + monthYear[1] : monthYear[1];
                // A month outside 1..12 or a year outside the spinner's range leaves the current
                // selection in place.
                if (monthYear[0] >= 1 && monthYear[0] <= 12) binding.fcceDateMonthEt.setSelection(monthYear[0] - 1);
                if (year >= startYear && year <= startYear + YEARS_AHEAD) binding.fcceDateYearEt.setSelection(year - startYear);
            }
        }
        if (creditCardInfoObj.getZipCode() != null) binding.fcceDlgZipcodeEt.setText(creditCardInfoObj.getZipCode());
        if (creditCardInfoObj.getAddress() != null) showAddress(creditCardInfoObj.getAddress());
        binding.fcceDlgIsdefaultCb.setChecked(creditCardInfoObj.isDefault());
    }

    private void showAccountAndFraudStatus() {
        if (binding == null) {
            return;
        }
        boolean hasAccount = businessAccount != null;
        binding.accountNameTv.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
        binding.fcceDlgIsbusinesscardCb.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
        if (hasAccount) {
            // Shows the account name, or its display id when the name is null.
            binding.accountNameTv.setTrText(businessAccount.getAcctName() != null ? businessAccount.getAcctName() : businessAccount.getAccountDispId());
            if (!businessCardDefaultSet) {
                binding.fcceDlgIsbusinesscardCb.setChecked(true);
                businessCardDefaultSet = true;
            }
        }
        // A customer blocked for fraud can not add cards; the server's message says why.
        boolean blocked = ccFraudStatusResult != null && ccFraudStatusResult.isBlockedFromAddingCC();
        binding.fcceDlgOkBtn.setEnabled(!blocked);
        binding.fcceDlgOkBtn2.setEnabled(!blocked);
        // When not blocked, this hides the error line, which also clears any earlier validation
        // message.
        showError(blocked ? ccFraudStatusResult.getCcBlockMsg() : null);
    }

    private void onCardNumberChanged(String number) {
        // An emptied field hides the icon and any error; validateForm rejects an empty number
        // before it looks at the type.
        if (number.isEmpty()) {
            binding.fcceCcIconview.setVisibility(View.GONE);
            showError(null);
            return;
        }
        String predicted = CreditCardUtils.predictCCType(number);
        // No prediction clears the type, so a save reports an unsupported card type.
        if (predicted == null) {
            binding.fcceCcIconview.setVisibility(View.GONE);
            creditCardType = "";
            return;
        }
        creditCardType = predicted;
        // The icon is looked up by the type name plus ".png".
        binding.fcceCcIconview.setIcon(predicted + ".png");
        binding.fcceCcIconview.setVisibility(View.VISIBLE);
        showError(null);
    }

    /**
     * Returns the first problem of the form, or null when the card can be saved.
     */
    private String validateForm() {
        // Checks run in order and the first failure wins; an empty number is reported even if the
        // CVV is missing too.
        String number = binding.fcceNumberEt.getText().toString().trim();
        if (number.isEmpty()) {
            return "Please enter credit card number";
        }
        if (creditCardType.isEmpty()) {
            return "Unsupported credit card type";
        }
        // The number must reach the type's minimum length and pass the CreditCardUtils check for
        // that type.
        if (number.length() < CreditCardUtils.getMinCcNumberLength(creditCardType) || !CreditCardUtils.isCCNumberValid(creditCardType, number)) {
            return "Invalid credit card number";
        }
        if (binding.fcceHolderNameEt.getText().toString().trim().isEmpty()) {
            return "Please enter card holder name";
        }
        Calendar now = Calendar.getInstance(Locale.US);
        int year = startYear + binding.fcceDateYearEt.getSelectedItemPosition();
        // Year is startYear plus the spinner offset, and month is the 0-based position. If the
        // current month is index 4, positions 0 to 3 fail in the current year and 4 onward pass;
        // later years pass every month.
        int month = binding.fcceDateMonthEt.getSelectedItemPosition();
        // A card is valid through the whole month printed on it.
        if (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH)) {
            return "Date is invalid";
        }
        String cvv = binding.fcceCvvEt.getText().toString().trim();
        // Only the length is checked here, 3 or 4 characters.
        if (cvv.length() < 3 || cvv.length() > 4) {
            return "Invalid CVV";
        }
        // Street address and city are not required; zip is the last required field.
        if (binding.fcceDlgZipcodeEt.getText().toString().trim().isEmpty()) {
            return "Please enter zip code";
        }
        return null;
    }

    private void saveCreditCard() {
        if (binding == null || getActivity() == null) {
            return;
        }
        hideKeyboard();
        String error = validateForm();
        if (error != null) {
            showError(error);
            return;
        }
        showError(null);
        // Uses the profile that was set when it has a positive customer id, else the app's current
        // profile.
        final Ws_Profile userProfile = profile != null && profile.getCustId() > 0 ? profile : AppState.getCurrentProfile(getActivity(), false);
        if (userProfile == null || userProfile.getCustId() <= 0) {
            getFOPActivity().handleNoProfileOnDevice();
            return;
        }
        final Ws_Payment payment = buildPayment();
        // Both save buttons stay disabled until the server answers, so one tap sends one request.
        showProgress(true);
        PaymentUtils.savePayment(getActivity(), userProfile.getCustId(), payment, new PaymentUtils.SavePaymentCallback() {
            @Override
            public void onSuccess(Ws_SavePaymentResult result) {
                showProgress(false);
                // Keeps the server's newest fraud status for the next showAccountAndFraudStatus.
                if (result.getCcFraudStatus() != null) {
                    ccFraudStatusResult = result.getCcFraudStatus();
                }
                PaymentObj paymentObj = new PaymentObj(-1, result.getPaymentType(), result.isDefault(), result.getFopSeqNum(), result.getDisplayStr());
                // Business-card fields are added only while the checkbox is checked. If the view
                // is already gone, binding is null and the card is stored as personal.
                if (businessAccount != null && binding != null && binding.fcceDlgIsbusinesscardCb.isChecked()) {
                    paymentObj.setBusinessCard(true);
                    paymentObj.setParentAccount(businessAccount);
                    paymentObj.setParentAcctDispId(businessAccount.getAccountDispId());
                    paymentObj.setCompId(businessAccount.getCompId());
                }
                // Without an activity there is no context for the database, so the saved card is
                // neither stored locally nor handed on.
                if (getActivity() == null) {
                    return;
                }
                new DbProvider(getActivity()).savePayment(userProfile.getCustId(), paymentObj);
                // A null message records a success for analytics.
                logAddCreditCard(null);
                // Dropping the handed-in card keeps a later refresh from filling the form with it
                // again.
                creditCardInfoObj = null;
                onCreditCardSaved(paymentObj);
            }

            @Override
            public void onError(String msg) {
                showProgress(false);
                // A null message is logged as empty text, so the event still counts as a failure.
                logAddCreditCard(msg == null ? "" : msg);
                showError(msg == null || msg.isEmpty() ? "Can not save credit card" : msg);
            }
        });
    }

    private Ws_Payment buildPayment() {
        String number = binding.fcceNumberEt.getText().toString().trim();
        Ws_CreditCardInfo ccInfo = new Ws_CreditCardInfo();
        ccInfo.setNumber(number);
        ccInfo.setCvv(binding.fcceCvvEt.getText().toString().trim());
        ccInfo.setName(binding.fcceHolderNameEt.getText().toString().trim());
        // Needs at least four characters; this runs only after validateForm has accepted the
        // number.
        ccInfo.setDisplayNumber("***" + number.substring(number.length() - 4));
        // Stored as MM/YY, e.g. "03/27".
        ccInfo.setExpire(MONTHS[binding.fcceDateMonthEt.getSelectedItemPosition()] + "/"
                + String.format(Locale.US, "%02d", (startYear + binding.fcceDateYearEt.getSelectedItemPosition()) % 100));
        ccInfo.setType(creditCardType);
        ccInfo.setLastFourStr(number.substring(number.length() - 4));
        // A business card is tied to its company account on the server too.
        if (businessAccount != null && binding.fcceDlgIsbusinesscardCb.isChecked()) {
            ccInfo.setAcctDispId(businessAccount.getAccountDispId());
            ccInfo.setAcctCompId(businessAccount.getCompId());
        }

        Ws_Address address = new Ws_Address();
        address.setAddress(binding.fcceAddrstringEt.getText().toString().trim());
        address.setCity(binding.fcceCitynmeEt.getText().toString().trim());
        // State falls back to an empty string when nothing is selected.
        address.setState(binding.fcceStateSpinner.getSelectedItem() != null ? binding.fcceStateSpinner.getSelectedItem().toString() : "");
        address.setZip(binding.fcceDlgZipcodeEt.getText().toString().trim());

        Ws_Payment payment = new Ws_Payment();
        payment.setCreditCardInfo(ccInfo);
        payment.setAddress(address);
        payment.setType(creditCardType);
        payment.setIsDefault(binding.fcceDlgIsdefaultCb.isChecked());
        payment.setSeq(0);
        return payment;
    }

    private void onCreditCardSaved(PaymentObj paymentObj) {
        // Hosts are tried in order: a CCEditorFragmentCallback host gets the card, else a
        // form-of-payment host goes back, else the activity finishes.
        if (getActivity() instanceof CCEditorFragmentCallback) {
            ((CCEditorFragmentCallback) getActivity()).onCreditCardSaved(paymentObj);
        } else if (getActivity() instanceof IFOPActivity) {
            ((IFOPActivity) getActivity()).onBackPressed(true);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void logAddCreditCard(String errorMsg) {
        if (getContext() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // A null errorMsg means success; any other value, even an empty one, means failure, and
        // only a non-empty one is sent as the message.
        params.put(AnalyticUtils.ADD_CREDIT_CARD_RESULT, errorMsg == null ? "Success" : "Fail");
        if (errorMsg != null && !errorMsg.isEmpty()) {
            params.put(AnalyticUtils.ADD_CREDIT_CARD_FAIL_MSG, errorMsg);
        }
        AnalyticUtils.logEvent(getContext(), EventType.ADD_CREDIT_CARD, params);
    }

    /**
     * Billing address suggestions come from the Sellarel places API; picking one fills city, state
     * and zip from its details.
     */
    private void setupAddressAutocomplete() {
        addressAdapter = new AddressAutoCompleteAdapter(getContext(), new ArrayList<>());
        binding.fcceAddrstringEt.setAdapter(addressAdapter);
        binding.fcceAddrstringEt.setThreshold(MIN_ADDRESS_SEARCH_LENGTH);
        binding.fcceAddrstringEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Choosing a suggestion sets the text by completion; returning here keeps that
                // pick from starting another search.
                if (binding != null && binding.fcceAddrstringEt.isPerformingCompletion()) {
                    return;
                }
                searchAddress(s.toString().trim());
            }
        });
        binding.fcceAddrstringEt.setOnItemClickListener((parent, view, position, id) -> {
            // The chosen wrapper either carries a converted address or only a place id;
            // loadAddressDetails handles both cases.
            SearchAdapterItemWrapper item = addressAdapter.getItem(position);
            if (item != null) {
                loadAddressDetails(item);
            }
        });
    }

    private void searchAddress(final String text) {
        // Every text change first cancels all pending requests, including a details load, and then
        // decides whether to search.
        disposables.clear();
        // Shorter text only cancels; nothing is fetched.
        if (text.length() < MIN_ADDRESS_SEARCH_LENGTH || getContext() == null) {
            return;
        }
        String apiKey = AppState.getInitParameters(getContext()).getSellarelGeoApiKey();
        // delaySubscription holds the request back 300 ms, so text typed faster than that sends
        // one request, for the last text only.
        disposables.add(sellarelApiService.fetchPlaces(text, apiKey, "0.0, 0.0")
                .delaySubscription(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    List<SearchAdapterItemWrapper> items = new ArrayList<>();
                    for (com.sellarel.api.obj.geo.Address address : addresses) {
                        // An address flagged with details is converted right away and stored in
                        // the wrapper, so picking it needs no second request.
                        items.add(new SearchAdapterItemWrapper(address.getAddressString(), address.getOsmPlaceId(),
                                Boolean.TRUE.equals(address.getDetails()) ? PlaceUtils.addressToWsAddress(address) : null, address.getType()));
                    }
                    if (binding != null) {
                        addressAdapter.setData(items);
                        // Filtering on the searched text makes the view show the new list.
                        addressAdapter.getFilter().filter(text);
                    }
                }, error -> showError(null)));
    }

    private void loadAddressDetails(SearchAdapterItemWrapper item) {
        // An address that arrived with the search fills the form without another request.
        if (item.getOsmAddress() != null) {
            showAddress(item.getOsmAddress());
            return;
        }
        if (item.getOsmPlaceId() == null || getContext() == null) {
            return;
        }
        String apiKey = AppState.getInitParameters(getContext()).getSellarelGeoApiKey();
        // The details request joins disposables, so the next text change or a pause cancels it.
        disposables.add(sellarelApiService.fetchPlaceDetails(item.getOsmPlaceId(), apiKey)
                .map(address -> PlaceUtils.addressToWsAddress(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddress, error -> showError("Can not load address details")));
    }

    private void showAddress(Ws_Address address) {
        if (binding == null || address == null) {
            return;
        }
        // Building and street are joined, so "12" and "Main St" give "12 Main St". When both are
        // null, the full address string is used instead.
        String street = ((address.getBuilding() != null ? address.getBuilding() + " " : "") + (address.getStreet() != null ? address.getStreet() : "")).trim();
        // The false argument stops the view from filtering suggestions on this text.
        binding.fcceAddrstringEt.setText(street.isEmpty() && address.getAddress() != null ? address.getAddress() : street, false);
        if (address.getCity() != null) binding.fcceCitynmeEt.setText(address.getCity());
        if (address.getZip() != null) binding.fcceDlgZipcodeEt.setText(address.getZip());
        // Upper-casing makes "ca" match "CA"; a state not in STATES leaves the spinner where it
        // was.
        int statePosition = address.getState() != null ? Arrays.asList(STATES).indexOf(address.getState().toUpperCase(Locale.US)) : -1;
        if (statePosition >= 0) binding.fcceStateSpinner.setSelection(statePosition);
    }

    private void showProgress(boolean show) {
        if (binding == null) {
            return;
        }
        binding.fopListProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Save buttons stay disabled while a request is running.
        binding.fcceDlgOkBtn.setEnabled(!show);
        binding.fcceDlgOkBtn2.setEnabled(!show);
    }

    /**
     * A null message hides the error line.
     */
    private void showError(String message) {
        if (binding == null) {
            return;
        }
        if (message == null) {
            binding.errorMessageId.setVisibility(View.GONE);
        } else {
            binding.errorMessageId.setTrText(message);
            binding.errorMessageId.setVisibility(View.VISIBLE);
            // Scrolls the form back to its top whenever a message is shown.
            binding.fcceScrollview.smoothScrollTo(0, 0);
        }
    }

    private void hideKeyboard() {
        if (getActivity() == null || binding == null) {
            return;
        }
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing is done.
        View focused = getActivity().getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Leaves only afterTextChanged to implement for the two watchers above.
     */
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
