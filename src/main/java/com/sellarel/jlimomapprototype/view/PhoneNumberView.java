/*
 * Combines a country-code spinner and a phone-number text field into one input that keeps a parsed
 * national number and a country dial code. The spinner list is built once from the country_codes
 * string array. Edits in either widget call reparseValues, which puts "+" and the current dial
 * code before the typed text, parses the result with libphonenumber and stores the national
 * number. setPhoneNumber works the other way: it normalizes an input string, parses it and pushes
 * the results back into the widgets. The skipCheck flag makes the next listener callback after a
 * programmatic widget change return early, so filling the widgets does not trigger a reparse.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.CountryListAdapter;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberView extends LinearLayout {

	public static final String TAG = "com.sellarel.jlimomapprototype.view.PhoneNumberView";
    /**
     * Built lazily by setCountryCodeAdapter; setPhoneNumber may append to it when it meets an
     * unknown dial code.
     */
    private List<CountryCodeItem> countryCodeList = null;
	private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
	private String phoneNumber = "";
	/**
	 * -1 means not yet set; getCountryCode then consults the spinner.
	 */
	private int countryCode = -1;
	/**
	 * Last parse result, null after a failed parse; isValidPhoneNumber depends on it.
	 */
	private Phonenumber.PhoneNumber phoneNumberParser = null;
	private Spinner countryCodeSpinner;
    private TrEditText phoneNumberET;
    private TrTextInputLayout textInputLayoutPhoneNum;
    /**
     * One-shot flag: it is set before a programmatic setText or setSelection and cleared by the
     * first listener callback that sees it.
     */
    private boolean skipCheck = false;
    private OnPhoneNumberFieldFocusedInterface onPhoneNumberFieldFocusedCallback;

    public PhoneNumberView(Context context) {
        super(context);
        init();
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void setCountryCodeList(List<CountryCodeItem> countryCodeList) {
        this.countryCodeList = countryCodeList;
    }

    private List<CountryCodeItem> getCountryCodeList() {
        return countryCodeList;
    }

    public interface OnPhoneNumberFieldFocusedInterface {
        void gotFocusOnPhoneNumberField();
    }

    public OnPhoneNumberFieldFocusedInterface getOnPhoneNumberFieldFocusedCallback() {
        return onPhoneNumberFieldFocusedCallback;
    }

    public void setOnPhoneNumberFieldFocusedCallback(
            OnPhoneNumberFieldFocusedInterface onPhoneNumberFieldFocusedCallback) {
        this.onPhoneNumberFieldFocusedCallback = onPhoneNumberFieldFocusedCallback;
    }

    private void init(){
        LinearLayout layout = null;
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        layout = (LinearLayout)layoutInflater.inflate(R.layout.phone_number_layout,
                this);

        countryCodeSpinner = (Spinner) layout.findViewById(R.id.phone_number_view_country_code_spinner);
        phoneNumberET = (TrEditText) layout.findViewById(R.id.phone_number_view_phone_number_et);
        setCountryCodeAdapter();

        phoneNumberET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on each focus change, gaining or losing, since hasFocus is not consulted.
                if (onPhoneNumberFieldFocusedCallback != null) onPhoneNumberFieldFocusedCallback.gotFocusOnPhoneNumberField();
            }
        });
        textInputLayoutPhoneNum = (TrTextInputLayout) layout.findViewById(R.id.phone_number_view_phone_number_et_input_layout);

        countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Swallows the callback caused by a selection made with skipCheck set, then
                // restores normal handling for later callbacks.
                if(skipCheck){
                    skipCheck = false;
                    return;
                }
                // The position indexes countryCodeList, the same list that was handed to the
                // adapter.
                setCountryCode(getCountryCodeList().get(position).getCountryCodeNum());
                reparseValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(skipCheck){
                    skipCheck = false;
                    return;
                }
                // With nothing selected the first row is chosen, without triggering a reparse.
                setCountryCodeSpinnerSelection(0, true);
            }
        });

        phoneNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(skipCheck){
                    skipCheck = false;
                    return;
                }
                reparseValues();
            }
        });

        // phoneNumber starts as "" when init runs from a constructor, so this always clears the
        // fields and selects the default country row.
        if(phoneNumber == null || phoneNumber.isEmpty()){
            clearFields();
        }
    }

    private void reparseValues() {
        String phoneNumberString = phoneNumberET.getText().toString();
        try {
            // Example: dial code 44 and typed text "2071234567" are parsed as "+442071234567", and
            // the national number 2071234567 is stored as text.
            phoneNumberParser = phoneUtil.parseAndKeepRawInput("+" + String.valueOf(getCountryCode()) + phoneNumberString, null);
            setPhoneNum(String.valueOf(phoneNumberParser.getNationalNumber()));
        } catch (NumberParseException e) {
            // Unparsable text leaves the stored number empty and the parser null, so
            // isValidPhoneNumber then returns false.
            setPhoneNum("");
            phoneNumberParser = null;
            e.printStackTrace();
        }
    }

	public void setCountryCodeAdapter(){
        if(getCountryCodeList() == null){
            setCountryCodeList(new ArrayList<CountryCodeItem>());
            String[] countryCodesStr = getContext().getResources().getStringArray(R.array.country_codes);
            for (int i = 0; i < countryCodesStr.length; i++) {
                try {
                    // Each entry is split on commas into dial code, name, region code and an
                    // optional image name; when the fourth part is missing, the region code
                    // doubles as the image name. An entry that throws while being split or parsed
                    // is skipped.
                    String[] splittedString = countryCodesStr[i].split(",");
                    int countryCode = Integer.valueOf(splittedString[0]);
                    String countryCodeStr = splittedString[2];
                    String countryName = splittedString[1];
                    String pngPlaceholder = "";
                    if(splittedString.length > 3){
                        pngPlaceholder = splittedString[3];
                    } else {
                        pngPlaceholder = countryCodeStr;
                    }
                    getCountryCodeList().add(new CountryCodeItem(countryCode, countryCodeStr, countryName, pngPlaceholder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(getCountryCodeList() == null) return;
        // A new adapter is created on each call, but it is always given the same list.
        CountryListAdapter countryListAdapter = new CountryListAdapter(getContext(), getCountryCodeList());
        countryCodeSpinner.setAdapter(countryListAdapter);
    }

    private void clearFields() {
        setPhoneNum("");
        setPhoneNumETValue("", true);
        // Passing -1 skips the dial-code search, so the row for the app's regional country code
        // (or "us") is selected.
        setCountryCodeSpinnerSelection(getCountrySpinnerPosition(-1), true);
    }

    private void setPhoneNumETValue(String phoneNumberStr, boolean skipCheckFirst) {
        skipCheck = skipCheckFirst;
        phoneNumberET.setText(phoneNumberStr);
    }

    private void setCountryCodeSpinnerSelection(int position, boolean skipCheckFirst) {
        skipCheck = skipCheckFirst;
        // Positions at or beyond the list size are ignored; skipCheck is set either way.
        if(position < countryCodeList.size()){
            countryCodeSpinner.setSelection(position);
        }
    }

    public void setPhoneNumber(String inputPhoneNum){
        if(inputPhoneNum == null || inputPhoneNum.trim().isEmpty()){
            clearFields();
            return;
        }
        // Spaces, dots, parentheses and plus signs are removed. For example, "(555) 123 4567"
        // becomes the ten digits "5551234567" and then "+15551234567", and "15551234567" just gets
        // "+" in front. Any other input is treated as already starting with its dial code.
        inputPhoneNum = inputPhoneNum.replaceAll("[\\ .\\(\\)\\+]", "");
        if(inputPhoneNum.length() == 10 && StringUtils.isNumeric(inputPhoneNum)){
            inputPhoneNum = "+1" + inputPhoneNum;
        } else if(inputPhoneNum.length() == 11 && StringUtils.isNumeric(inputPhoneNum) && StringUtils.startsWith(inputPhoneNum, "1")){
            inputPhoneNum = "+" + inputPhoneNum;
        } else {
            inputPhoneNum = "+" + inputPhoneNum;
        }

        // On a parse failure phoneNumberParser is nulled, so the branch below keeps the raw input.
        try {
            // With a null region the parser needs a leading "+", which every branch above adds.
            phoneNumberParser = phoneUtil.parseAndKeepRawInput(inputPhoneNum, null);
        } catch (NumberParseException e) {
            phoneNumberParser = null;
            e.printStackTrace();
        }

        if (phoneNumberParser != null) {
            setCountryCode(phoneNumberParser.getCountryCode());
            setPhoneNum(Long.toString(phoneNumberParser.getNationalNumber()));
            if(getCountryCode() > 0) {
                // The list is searched for the dial code, and an entry is added when none matches.
                if (!containsCountryCode(getCountryCode())){
                    // The new row has an empty region code and image name and no country name.
                    getCountryCodeList().add(new CountryCodeItem(getCountryCode(), ""));
                }
                // Selects the matching row without triggering a reparse.
                setCountryCodeSpinnerSelection(getCountrySpinnerPosition(getCountryCode()), true);
            }
            // The text field gets only the national number; the dial code is shown by the spinner.
            setPhoneNumETValue(phoneNumber, true);
        } else {
            clearFields();
            // After the reset, the normalized input, including its "+", is kept both as the stored
            // number and as the field text.
            setPhoneNum(inputPhoneNum);
            setPhoneNumETValue(inputPhoneNum, true);
            setCountryCodeSpinnerSelection(0, true);
        }

        invalidate();
    }

    /**
     * Finds the spinner row for a dial code. The default row is the one whose region code matches
     * the app's regional country code, or "us" when that is empty. If exactly one row has the dial
     * code, that row is returned. If several share it, the default row is kept when it is among
     * them, otherwise the first match. A negative code or no match returns the default row's
     * index, which is -1 when no row has that region. Example: code 1 with rows for two regions,
     * one of them "us", returns the "us" row.
     */
    private int getCountrySpinnerPosition(int countryCode) {
        if(getContext() == null || getCountryCodeList().size() <= 0) return 0;
        String googleCountryCode = AppState.getInitParameters(getContext()).getRegionalGoogleCountryCode();
        googleCountryCode = (googleCountryCode == null || googleCountryCode.isEmpty()) ? "us" : googleCountryCode;
        CountryCodeItem selectedCountryCodeItem = null;
        // If several rows share the region code, the last one wins.
        for (CountryCodeItem item : getCountryCodeList()){
            if(item.getCountryCodeStr().equalsIgnoreCase(googleCountryCode)){
                selectedCountryCodeItem = item;
            }
        }

        if (countryCode >= 0) {
            List<CountryCodeItem> queriedCountries = new ArrayList<CountryCodeItem>();
            for (CountryCodeItem item : countryCodeList){
                if(item.getCountryCodeNum() == countryCode){
                    queriedCountries.add(item);
                }
            }

            if (queriedCountries.size() == 1) {
                return countryCodeList.indexOf(queriedCountries.get(0));

            } else if(queriedCountries.size() > 1){
                if(!queriedCountries.contains(selectedCountryCodeItem)){
                    return getCountryCodeList().indexOf(queriedCountries.get(0));
                }
            }
        }
        return getCountryCodeList().indexOf(selectedCountryCodeItem);
    }

    private boolean containsCountryCode(int code) {
        for (CountryCodeItem item : getCountryCodeList()) {
            if (item.getCountryCodeNum() == code) return true;
        }
        return false;
    }

    private boolean isUSPhoneNumber() {
        return getCountryCode() == 1;
    }

	private String getPhoneNum() {
		return phoneNumber;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNumber = phoneNum;
	}

	private String getInternationalPhoneNum(){
		// Example: dial code 44 and number "2071234567" give "+442071234567"; when the code is not
		// positive, only the number is returned.
		return (getCountryCode() > 0 ? "+" + String.valueOf(getCountryCode()) : "") + phoneNumber;
	}

	/**
	 * One spinner row: numeric dial code, region code, display name and image name. The two- and
	 * three-argument constructors leave the name null, and the two-argument one reuses the region
	 * code as the image name.
	 */
	public static class CountryCodeItem {
		private Integer countryCodeNum;
		private String countryCodeStr;
		private String countryName;
        private String pngName;

        CountryCodeItem(Integer countryCodeNum, String countryCodeStr) {
            this.countryCodeNum = countryCodeNum;
            this.countryCodeStr = countryCodeStr;
            this.pngName = countryCodeStr;
        }

        CountryCodeItem(Integer countryCodeNum, String countryCodeStr, String pngName){
            this.countryCodeNum = countryCodeNum;
            this.countryCodeStr = countryCodeStr;
            this.pngName = pngName;
        }

        CountryCodeItem(Integer countryCodeNum, String countryCodeStr, String countryName, String pngName) {
            this.countryName = countryName;
            this.countryCodeNum = countryCodeNum;
            this.countryCodeStr = countryCodeStr;
            this.pngName = pngName;
        }

        public String getPngName() {
            return pngName;
        }

        public void setPngName(String pngName) {
            this.pngName = pngName;
        }

        public Integer getCountryCodeNum() {
            return countryCodeNum;
        }

        public void setCountryCodeNum(Integer countryCodeNum) {
            this.countryCodeNum = countryCodeNum;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCodeStr() {
            return countryCodeStr;
        }

        public void setCountryCodeStr(String countryCodeStr) {
            this.countryCodeStr = countryCodeStr;
        }
    }

	/**
	 * Reparses the current widget contents first, so the result reflects what is on screen rather
	 * than the last setPhoneNumber call.
	 */
	public boolean isValidPhoneNumber() {
        reparseValues();
        if(phoneNumberParser == null) return false;
		return phoneUtil.isPossibleNumber(phoneNumberParser) && phoneUtil.isValidNumber(phoneNumberParser);
	}

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        phoneNumberET.setEnabled(enabled);
        countryCodeSpinner.setEnabled(enabled);
    }

    public void setErrorToShowOnTextInputLayout(String showErrorOnTextInputLayout) {
        if(showErrorOnTextInputLayout == null || showErrorOnTextInputLayout.isEmpty()){
            textInputLayoutPhoneNum.setErrorEnabled(false);
            textInputLayoutPhoneNum.setError(showErrorOnTextInputLayout);
        }else{
            textInputLayoutPhoneNum.setErrorEnabled(true);
            textInputLayoutPhoneNum.setError(showErrorOnTextInputLayout);
        }
    }

    public int getCountryCode() {
        // An explicitly set code takes priority; only while it is -1 is the spinner's selected
        // item used, and only if that item is an Integer.
        if (countryCode == -1 && countryCodeSpinner != null
                && countryCodeSpinner.getSelectedItem() != null
                && countryCodeSpinner.getSelectedItem() instanceof Integer) {
            return (Integer) countryCodeSpinner.getSelectedItem();
        }

        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        // For dial code 1 only the national number is returned; otherwise "+" and the dial code
        // are put in front.
        return isUSPhoneNumber() ? getPhoneNum() : getInternationalPhoneNum();
	}
 
}
