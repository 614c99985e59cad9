/*
 * Hosts a vertical list of account requirement input views and hands all account logic to a
 * presenter, which drives this fragment back through the IAccountEditorFragment methods.
 * onCreateView reads the mode and a JSON-encoded PaymentObj from the arguments, builds the
 * presenter and calls init. Requirement views are added and removed through a Handler, and each is
 * indexed by its seq in reqViewMap so that autocomplete results can be routed back to it. The save
 * button hands the current profile's customer id and the device id to the presenter, and an
 * accepted account is passed on to the listener, which defaults to a no-op.
 */
package com.sellarel.jlimomapprototype.fragment.accounteditor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.fragment.FOPFragment;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.AcctReqView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.HashMap;
import java.util.List;

public class AccountEditorFragment extends FOPFragment implements IAccountEditorFragment{
    public static final String TAG = AccountEditorFragment.class.getCanonicalName();
    /**
     * Argument keys are prefixed with the canonical class name; MODE_ARG holds a serialized
     * AccountEditorFragmentMode and PAYMENT_OBJ_JSON_ARG a PaymentObj encoded as JSON.
     */
    public static final String MODE_ARG = TAG + ".MODE";
    public static final String PAYMENT_OBJ_JSON_ARG = TAG + ".PAYMENT_OBJ_JSON_ARG";
    private IAccountEditorFragmentPresenter presenter;
    private LinearLayout viewContainer;
    private TrButton saveBtn;
    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the fragment, and posted runnables run there in the order they were posted.
     */
    private Handler handler = new Handler();
    /**
     * Shared no-op listener, so listener is never null and onSaveButtonPressed can call it without
     * a check; setListener maps null back to it.
     */
    private static final AccountEditorFragmentListener DEFAULT_LISTENER = new SimpleAccountEditorFragmentListener();
    private AccountEditorFragmentListener listener = DEFAULT_LISTENER;
    private RelativeLayout entireLayout;
    private ProgressBar progressBar;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_account, container, false);
        viewContainer = (LinearLayout) view.findViewById(R.id.fec_view_container);
        saveBtn = view.findViewById(R.id.fec_dlg_ok_btn);
        saveBtn.setOnClickListener(saveButtonOnClickListener);
        TrTextView accEditRequireText = view.findViewById(R.id.fec_acc_edit_require_text);
        accEditRequireText.setTextColor(Color.RED);

        entireLayout = view.findViewById(R.id.entire_edit_account_layout);
        progressBar = view.findViewById(R.id.fop_list_progress);

        Bundle args = getArguments();
        // Without arguments, or without a mode key, the mode stays EDIT and paymentObj stays null;
        // the presenter then loads nothing.
        AccountEditorFragmentMode mode = AccountEditorFragmentMode.EDIT;
        PaymentObj paymentObj = null;
        if (args != null){
            if (args.containsKey(MODE_ARG)){
               mode = (AccountEditorFragmentMode) args.getSerializable(MODE_ARG);
            }
            if (args.containsKey(PAYMENT_OBJ_JSON_ARG)){
                paymentObj = GsonUtils.fromJson(args.getString(PAYMENT_OBJ_JSON_ARG), PaymentObj.class);
            }
        }
        // The presenter must be built after the view fields are assigned, because init calls
        // setSaveButtonText and showProgressBar, which use saveBtn, progressBar and entireLayout.
        presenter = new AccountEditorFragmentPresenter(this);
        presenter.init(mode, paymentObj);
        return view;
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void removeAllViews() {
        if (viewContainer != null) {
            // Removal is posted rather than run directly, so it queues ahead of any
            // addRequirementView posts that follow it and clears old views before new ones arrive.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    viewContainer.removeAllViews();
                }
            });
        }
    }


    @Override
    public void addRequirementView(final Ws_AcctReq req, final ReqViewAutocompleteCallback reqViewAutocompleteCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final AcctReqView acctReqView = new AcctReqView(getActivity());
                acctReqView.setReq(req);
                if (reqViewAutocompleteCallback != null){
                    acctReqView.setReqViewAutocompleteCallback(reqViewAutocompleteCallback);
                }
                // The view is registered under its requirement seq; a later view with the same seq
                // replaces the earlier entry.
                reqViewMap.put(req.getSeq(), acctReqView);
                viewContainer.addView(acctReqView);
            }
        });

    }

    @Override
    public void hideKeyboard() {
        // Each AcctReqView child is asked for its editor field's window token, and the soft
        // keyboard is hidden for every token that is not null.
        InputMethodManager imManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (viewContainer != null && viewContainer.getChildCount() > 0){
            View vv;
            AcctReqView acctReqView;
            IBinder windowToken;
            for (int i = 0; i<viewContainer.getChildCount(); i++) {
                vv = viewContainer.getChildAt(i);
                if (vv instanceof AcctReqView){
                    acctReqView = (AcctReqView) vv;
                    windowToken = acctReqView.getEditorFieldWindowToken();
                    if (windowToken != null){
                        imManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveButtonPressed(Ws_MobileAccount acct, long paymentObjId, AccountEditorFragmentMode mode) {
       listener.onSaveButtonPressed (acct,paymentObjId, mode);
    }

    @Override
    public void showError(String title, String text) {
        new MessageDialog(getActivity()).show(title, text);
    }

    @Override
    public boolean isHaveRequirementsOnScreen() {
        // The presenter's save handling does nothing unless this returns true, meaning at least
        // one child view is present.
        if (viewContainer != null && viewContainer.getChildCount() > 0){
            return true;
        }
        return false;
    }

    @Override
    public int getReqOnScreenCount() {
        if (viewContainer == null) return 0;
        return viewContainer.getChildCount();
    }

    @Override
    public Ws_AcctReq getReqInfoFromView(int index, boolean isCheckOnTextSize) {
        // An index past the child count, or a child that is not an AcctReqView, yields null.
        if (viewContainer != null && index < viewContainer.getChildCount()){
            final View v = viewContainer.getChildAt(index);
            if (v instanceof AcctReqView) {
                AcctReqView acctReqView = (AcctReqView) v;
               return acctReqView.getReq(isCheckOnTextSize);
            }

        }
        return null;
    }

    @Override
    public void showProgressBar() {
        // The keyboard is hidden first, then the whole layout is set to GONE while the progress
        // bar is shown; hideProgressBar reverses both.
        hideKeyboard();
        progressBar.setVisibility(View.VISIBLE);
        entireLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        entireLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Filled by addRequirementView and read by the two autocomplete setters; it is not cleared by
     * removeAllViews.
     */
    private HashMap<Integer,View> reqViewMap = new HashMap<>();

    @Override
    public void setAutocompleteOptionsToView(short seq, String accountDispId, final List<String> options) {
        // The short seq is widened to int to match the map keys; a seq with no registered view is
        // ignored.
        if (reqViewMap.containsKey((int)seq)){
            AcctReqView acctReqView = (AcctReqView) reqViewMap.get((int)seq);
            acctReqView.setAutocompleteOptionsToShow(options);
        }
    }

    @Override
    public void setAutocompleteOptionsToShowNull(final Ws_AcctReq acctReq) {
        // Passing null to the view clears its options; a null request or an unregistered seq is
        // ignored.
        if (acctReq != null && reqViewMap.containsKey(acctReq.getSeq().intValue())){
            AcctReqView acctReqView = (AcctReqView) reqViewMap.get(acctReq.getSeq().intValue());
            acctReqView.setAutocompleteOptionsToShow(null);
        }
    }

    public interface AccountEditorFragmentListener {
        void onSaveButtonPressed(Ws_MobileAccount acct, long paymentObjId, AccountEditorFragmentMode mode);
    }

    public void setListener(AccountEditorFragmentListener listener) {
        this.listener = listener == null ? DEFAULT_LISTENER : listener;
    }

    public void setSaveButtonText(String text){
        saveBtn.setTrText(text);
    }

    private static class SimpleAccountEditorFragmentListener implements AccountEditorFragmentListener {
        @Override
        public void onSaveButtonPressed(Ws_MobileAccount acct, long paymentObjId, AccountEditorFragmentMode mode) {
        }
    }

    /**
     * Clicks are ignored while the fragment has no context, and the profile is read anew on each
     * click.
     */
    private View.OnClickListener saveButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getContext() == null) return;
            Ws_Profile p = AppState.getCurrentProfile(getContext(), false);
            int custId = p.getCustId();
            presenter.onSaveButtonClicked(custId, DeviceUtils.getDeviceId(getContext()));
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home/up button goes through the FOP activity's onBackPressed(true) and consumes the
        // event.
        if (item.getItemId() == android.R.id.home){
            getFOPActivity().onBackPressed(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The presenter supplies the implementation, attached only to requirements that search as the
     * user types.
     */
    public interface ReqViewAutocompleteCallback {
        void onTextChanged(Ws_AcctReq acctReq, String searchText);
        void onSearchFieldEmpty(Ws_AcctReq acctReq);
    }

    @Override
    public void continueAfterProfileActivity() {

    }

    @Override
    public void refresh() {

    }

    /**
     * The presenter uses the mode to label the save button ("Save" or "Confirm") and passes it
     * back unchanged to the listener.
     */
    public enum AccountEditorFragmentMode {
        EDIT, CHECK
    }
}
