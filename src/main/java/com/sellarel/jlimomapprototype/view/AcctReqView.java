/*
 * Shows one account requirement (Ws_AcctReq) as a labelled row and reads the user's entry back
 * out. The row is either a spinner of fixed options or a free-text autocomplete field. setReq
 * stores the requirement and, when it is non-null, picks the mode from its web-lookup, validate
 * and full-lookup flags, fills the chosen widget and marks required fields with a red label.
 * getReq returns a clone carrying the current widget value, so setReq must first have run with a
 * non-null requirement. For web lookups that hide the full list, typing goes to a callback, and
 * matching suggestions come back through setAutocompleteOptionsToShow.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;

import java.util.List;

public class AcctReqView extends RelativeLayout {

    /**
     * LIST uses the spinner and AUTO_COMPLETE the text field; only the layout of the current mode
     * is visible.
     */
    private enum Mode {LIST, AUTO_COMPLETE}

    private TrRobotoTextView nameTV;

    private LinearLayout autoCompleteLayout;
    private AutoCompleteTextView autoCompleteTV;

    private LinearLayout spinnerLayout;
    private Spinner spinner;

    /**
     * The requirement last passed to setReq. getReq clones it, and initViewValues may append its
     * value to its own options list.
     */
    private Ws_AcctReq req;

    /**
     * Stays null until setReq runs with a non-null requirement; getReq switches on it.
     */
    private Mode currentMode = null;

    private AccountEditorFragment.ReqViewAutocompleteCallback reqViewAutocompleteCallback;

    public AcctReqView(Context context) {
        super(context);
        init();
    }

    public AcctReqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcctReqView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the row layout into this view itself and caches the child widgets; both icon views
     * get the same comment icon.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.list_item_acct_req, this);
        nameTV = (TrRobotoTextView) relativeLayout.findViewById(R.id.liar_name_tv);

        autoCompleteLayout = (LinearLayout) relativeLayout.findViewById(R.id.liar_autocomplete_layout);
        autoCompleteTV = (AutoCompleteTextView) relativeLayout.findViewById(R.id.liar_autocomplete_tv);

        spinnerLayout = (LinearLayout) relativeLayout.findViewById(R.id.liar_spinner_layout);
        spinner = (Spinner) relativeLayout.findViewById(R.id.liar_spinner);

        IconView listItemIconView = (IconView) relativeLayout.findViewById(R.id.liar_item_iconview);
        IconView spinnerIconView = (IconView) relativeLayout.findViewById(R.id.liar_spinner_iconview);

        listItemIconView.setIcon(IconUtils.loadIcon(getContext(), "comment.png"));
        spinnerIconView.setIcon(IconUtils.loadIcon(getContext(), "comment.png"));

    }

    /**
     * Works on a clone of the stored requirement; with full false the clone's options are set to
     * null. The value comes from the visible widget: the typed text, or the spinner's selected
     * item, or null when nothing is selected. If cloning is refused, the stack trace is printed
     * and null is returned.
     */
    public Ws_AcctReq getReq(boolean full) {
        Ws_AcctReq r;
        try {
            r = (Ws_AcctReq) req.clone();
            if (!full) {
                r.setOptions(null);
            }
            switch (getMode()) {

                case AUTO_COMPLETE: {
                    r.setValue(autoCompleteTV.getText().toString());
                    break;
                }
                case LIST:
                    // INVALID_POSITION means no selection, which gives a null value instead of a
                    // lookup at an invalid index.
                    r.setValue(
                            spinner.getSelectedItemPosition() != Spinner.INVALID_POSITION ?
                                    (String) spinner.getItemAtPosition(spinner.getSelectedItemPosition()) : null);
                    break;

            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            r = null;
        }
        return r;
    }


    /**
     * Passing null stores null but leaves the widgets showing the earlier values.
     */
    public void setReq(Ws_AcctReq req) {
        this.req = req;
        if (req != null) {
            initViewValues();
        }
    }

    private void initViewValues() {


        if (req == null) {
            return;
        }

        // A description "Card", for example, shows as "Card : ".
        nameTV.setTrText(req.getDesc() + " : ");

        // Free text is used unless the requirement is a web lookup with a non-empty option list.
        // Among those, only validated ones that allow the full lookup get the spinner. Example:
        // webLookup true, validate true, dontShowFullLookup false and options [A, B] gives LIST;
        // the same with validate false gives AUTO_COMPLETE.
        if (!req.isWebLookup() || req.getOptions() == null || req.getOptions().isEmpty()) {
            setMode(Mode.AUTO_COMPLETE, req.isMust());
            setAutoCompleteValue();
        } else {
            if (req.isValidate()) {
                if (!req.isDontShowFullLookup()) {
                    setMode(Mode.LIST, req.isMust());
                    // A current value missing from the options is appended so the spinner can
                    // select it. For example, value "C" with options [A, B] makes the
                    // requirement's own list [A, B, C], and C is then selected.
                    if ((req.getValue() != null) && (!req.getValue().isEmpty()) && (!req.getOptions().contains(req.getValue()))) {
                        // add the value
                        req.getOptions().add(req.getValue());
                    }
                    setSpinnerValue();
                } else {
                    setMode(Mode.AUTO_COMPLETE, req.isMust());
                    setAutoCompleteValue();
                }

            } else {
                setMode(Mode.AUTO_COMPLETE, req.isMust());
                setAutoCompleteValue();
            }
        }

        if ((req.isDontShowFullLookup()) && (req.isWebLookup())) {
            autoCompleteTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A length change of exactly one character, as when typing or deleting a
                    // single character, reports the new text. Anything else, including an emptied
                    // field or a paste of several characters, is reported as empty. Example:
                    // typing "b" after "a" gives before 0 and count 1, so onTextChanged(req,
                    // "ab"); pasting "abc" gives before 0 and count 3, so onSearchFieldEmpty.
                    if ((s != null) && (!s.toString().isEmpty()) && (Math.abs(before - count) == 1)) {
                        getReqViewAutocompleteCallback().onTextChanged(req, s.toString());
                    } else {
                        getReqViewAutocompleteCallback().onSearchFieldEmpty(req);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setSpinnerValue() {
        // The adapter shows the requirement's options list directly, including any value appended
        // in initViewValues.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, req.getOptions());
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(spinnerArrayAdapter);

        // Only a non-empty value found in the options is selected; otherwise the spinner keeps its
        // default selection.
        if (req.getValue() != null && !req.getValue().isEmpty() && req.getOptions().indexOf(req.getValue()) >= 0) {
            spinner.setSelection(req.getOptions().indexOf(req.getValue()));
        }
        // A set value locks the spinner unless the requirement is editable; an empty value always
        // leaves it enabled.
        if ((req.getValue() != null) && (!req.getValue().isEmpty()) && (!req.isEditable())) {
            spinner.setEnabled(false);
        } else {
            spinner.setEnabled(true);
        }
    }

    /**
     * Fills the text field with a non-empty value and sets an italic hint of "Enter " plus the
     * description, e.g. "Enter Card". The enabled test reduces to editable or empty value, so a
     * non-editable requirement with value "X" is locked.
     */
    private void setAutoCompleteValue() {
        if (req.getValue() != null && !req.getValue().isEmpty()) {
            autoCompleteTV.setText(req.getValue());
        }

        if ((req.getDesc() != null) && (!req.getDesc().isEmpty())) {
            String hintText = "Enter " + req.getDesc();
            SpannableString hintSS = new SpannableString(hintText);
            hintSS.setSpan(new StyleSpan(Typeface.ITALIC), 0, hintSS.length(), 0);
            autoCompleteTV.setHint(hintSS);
        }
        // will be editable also if empty
        autoCompleteTV.setEnabled(req.isEditable() || (!req.isEditable() && (req.getValue() == null || req.getValue().isEmpty())));
    }

    /**
     * @param autoCompleteOptionsToShow if null or empty nothing will be shown
     */
    public void setAutocompleteOptionsToShow(final List<String> autoCompleteOptionsToShow) {
        // The given list itself is changed: the first occurrence of the current text is removed,
        // so what is already typed is not offered again. The dropdown is then opened at once.
        if (autoCompleteOptionsToShow != null && !autoCompleteOptionsToShow.isEmpty()) {
            if (autoCompleteOptionsToShow.contains(autoCompleteTV.getText().toString())) {
                autoCompleteOptionsToShow.remove(autoCompleteTV.getText().toString());
            }
            ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, autoCompleteOptionsToShow);
            autoCompleteTV.setAdapter(adapter);
            autoCompleteTV.showDropDown();
        } else {
            autoCompleteTV.setAdapter(null);
            autoCompleteTV.dismissDropDown();
        }
    }

    private Mode getMode() {
        return currentMode;
    }

    /**
     * Switches which layout is visible. isRequired true turns the label red; false leaves its
     * color as it is.
     */
    private void setMode(Mode mode, boolean isRequired) {
        currentMode = mode;
        if (isRequired) {
            nameTV.setTextColor(Color.RED);
        }
        switch (mode) {
            case AUTO_COMPLETE:
                autoCompleteLayout.setVisibility(View.VISIBLE);
                spinnerLayout.setVisibility(View.GONE);
                break;
            case LIST:
                autoCompleteLayout.setVisibility(View.GONE);
                spinnerLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    public IBinder getEditorFieldWindowToken() {
        if (this.autoCompleteTV != null) {
            return this.autoCompleteTV.getWindowToken();
        }
        return null;
    }

    public void setReqViewAutocompleteCallback(AccountEditorFragment.ReqViewAutocompleteCallback callback) {
        this.reqViewAutocompleteCallback = callback;
    }

    public AccountEditorFragment.ReqViewAutocompleteCallback getReqViewAutocompleteCallback() {
        // Falls back to a no-op callback, so the text watcher calls it without a null check.
        return (this.reqViewAutocompleteCallback != null) ? this.reqViewAutocompleteCallback : DEFAULT_CALLBACK;
    }

    /**
     * An instance field initializer, so it is set before the constructor body runs and exists
     * whenever the getter is called.
     */
    private AccountEditorFragment.ReqViewAutocompleteCallback DEFAULT_CALLBACK = new AccountEditorFragment.ReqViewAutocompleteCallback() {
        @Override
        public void onSearchFieldEmpty(Ws_AcctReq req) {
            // Do Nothing
        }

        @Override
        public void onTextChanged(Ws_AcctReq req, String newText) {
            // Do Nothing
        }
    };
}
