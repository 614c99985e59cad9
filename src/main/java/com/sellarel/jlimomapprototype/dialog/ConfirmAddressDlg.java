/*
 * Lets the user confirm or edit a street, building number, city and remark, then returns the
 * trimmed values through Callback.onOk. show() prefills the fields and decides whether the city
 * field is visible and required. That decision depends on the
 * isCompanyWithAutomaticReservationRequest flag computed once in init and on whether a city was
 * passed in. The confirm button writes the shared FieldNameType.CITY enabled flag and validates
 * city and street with Common.INSTANCE.isValidForm. If valid, it rejects building numbers over 10
 * characters; otherwise it sends the values, clears the fields and dismisses. Invalid input leaves
 * the dialog open with an error on the matching input layout.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.FieldNameType;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextInputLayout;

import java.util.HashMap;
import java.util.Map;

public class ConfirmAddressDlg {

    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.ConfirmAddressDlg";

    private final Context context;

    protected Context getContext() {
        return context;
    }

    private Dialog dialog;
    private TrButton confirm;
    private TrEditText buildingNumber;
    private TrEditText streetName;
    private TrEditText remark;
    private TrEditText city;
    private TrTextInputLayout inputLayout;
    private TrTextInputLayout cityLayout;


    private Callback callback;
    /**
     * Set to false here and not changed anywhere in this class.
     */
    private boolean isFieldEdited = false;
    /**
     * Recomputed by every show(): true when the city field is shown for entry, false when a known
     * city is filled in and hidden.
     */
    private boolean isCityRequired ;
    private boolean isCompanyWithAutomaticReservationRequest = false;

    public ConfirmAddressDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_address_main, null);

        confirm = (TrButton) contentView.findViewById(R.id.confirm_address_dlg_confirm_btn);
        streetName = (TrEditText) contentView.findViewById(R.id.confirm_address_dlg_name_street);
        remark = (TrEditText) contentView.findViewById(R.id.confirm_address_dlg_details);
        buildingNumber = (TrEditText) contentView.findViewById(R.id.confirm_address_dlg_building_number);
        inputLayout = (TrTextInputLayout) contentView.findViewById(R.id.fragment_profile_editor_enter_street_input_layout);
        cityLayout = (TrTextInputLayout) contentView.findViewById(R.id.fragment_profile_editor_enter_city_input_layout);
        city = (TrEditText) contentView.findViewById(R.id.confirm_address_dlg_name_city);
        // Read once per instance, so later changes to AppState are not seen by an existing dialog.
        isCompanyWithAutomaticReservationRequest = AppState.isRDDriver(getContext()) ||
                                          AppState.getInitParameters(getContext()).isAutomaticReservation();

        dialog = new Dialog(getContext());
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Street is focused first, but when the city layout is visible, focus and selection move
        // on to city. Error states on both layouts are reset each time the dialog opens.
        dialog.setOnShowListener(dialogInterface -> {
            streetName.requestFocus();
             streetName.selectAll();

            inputLayout.setErrorEnabled(false);
             if(cityLayout.getVisibility() == View.VISIBLE){
                 city.requestFocus();
                 city.selectAll();
                 cityLayout.setErrorEnabled(false);
             }
            showKeyboard();
        });

        confirm.setOnClickListener(view -> {

            // CITY is a shared enum constant, so setting it here changes validation everywhere
            // FieldNameType is used until show turns it on again.
            if(!isCompanyWithAutomaticReservationRequest){
                FieldNameType.CITY.setEnabled(isCityRequired);
            }

            // Both values are trimmed before validation, so a street of "  " is checked as an
            // empty string.
            Map <FieldNameType, String>  forms = new HashMap<>();
            forms.put(FieldNameType.CITY, city.getText().toString().trim());
            forms.put(FieldNameType.STREET, streetName.getText().toString().trim());

            if(Common.INSTANCE.isValidForm(forms)){
                // Checked after the form passes; for example "12345678901" (11 characters) shows
                // the warning toast and keeps the dialog open with nothing sent.
                if(buildingNumber.getText().toString().trim().length() > 10  ){
                    Toast.makeText(getContext(), getContext().getText(R.string.long_building_number_warning_message), Toast.LENGTH_SHORT).show();
                }
                else {
                    // City, building and street are trimmed, but remark is passed as typed.
                    callback.onOk(city.getText().toString().trim(),
                                  buildingNumber.getText().toString().trim(),
                                  streetName.getText().toString().trim(),
                                  remark.getText().toString());
                    // Fields are cleared before dismissal so a reused instance starts empty where
                    // show() does not overwrite them; remark is not cleared here because show()
                    // always sets it.
                    clearOutTheField();
                    dialog.dismiss();
                }
            }
            else if (isCityRequired) {
                if(city.getText().toString().trim().isEmpty()){
                    cityLayout.setError(context.getString(R.string.city_name_required));
                    cityLayout.setErrorEnabled(true);
                }
                else if (streetName.getText().toString().trim().isEmpty()) {
                    inputLayout.setError(context.getString(R.string.street_name_required));
                    inputLayout.setErrorEnabled(true);
                }
            }
            else {
                // With the city not required, this fixed street message is shown whatever made the
                // form invalid.
                inputLayout.setError("Please Enter A Street Name");
                inputLayout.setErrorEnabled(true);
            }
        });

        buildingNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every edit while the text is over 10 characters, so each extra
                // character typed shows another toast.
                if (charSequence.length() > 10){
                    Toast.makeText(getContext(), getContext().getText(R.string.long_building_number_warning_message), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void clearOutTheField() {

        // Each field is cleared only when it holds non-blank text.
        if(!city.getText().toString().trim().isEmpty()){
            city.getText().clear();
        }

        if(!streetName.getText().toString().trim().isEmpty()){
            streetName.getText().clear();
        }

        if(!buildingNumber.getText().toString().trim().isEmpty()){
            buildingNumber.getText().clear();
        }
    }

    /**
     * city must not be null, since isEmpty is called on it directly; the other strings go through
     * setText or null-safe checks.
     */
    public  void show(String city, String buildingNumber, String currentStreet, String details,String address, Callback callback) {
        if (dialog != null) {

            // Automatic-reservation companies always see and must fill the city field, prefilled
            // with the given city, and CITY validation is turned on.
            if(isCompanyWithAutomaticReservationRequest) {
                FieldNameType.CITY.setEnabled(true);
                cityLayout.setVisibility(View.VISIBLE);
                this.city.setTrText(city);
                isCityRequired = true;
            }
            else {
                // Otherwise an empty city makes the field visible and required. A known city is
                // written into the hidden field, so it still reaches onOk unchanged.
                if(city.isEmpty()){
                    cityLayout.setVisibility(View.VISIBLE);
                    isCityRequired = true;
                }
                else {
                    isCityRequired = false;
                    cityLayout.setVisibility(View.GONE);
                    this.city.setTrText(city);
                }
            }

            this.buildingNumber.setText(buildingNumber);

                // The street comes from currentStreet if present, else from the first
                // comma-separated part of address; "12 Main St, Springfield" gives "12 Main St".
                // If both are empty, streetName keeps its current text.
                if(!StringUtils.isNullOrEmpty(currentStreet)){
                    streetName.setText(currentStreet);
                } else if(!StringUtils.isNullOrEmpty(address)) {
                    streetName.setText(address.split(",")[0]);
                }

            remark.setText(details);
            // A null callback falls back to SimpleCallback, which only dismisses.
            this.callback = (callback != null ? callback : new SimpleCallback());
            dialog.show();
            Point displaySize = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), displaySize);
            // After showing, the window is stretched to the full display width reported by
            // DisplayUtils, with height wrapping content.
            dialog.getWindow().setLayout(displaySize.x, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        // Safe to call whether or not the dialog is currently showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface Callback {
        void onOk(String city, String building, String street, String remark);
    }

    /**
     * An inner class so it can dismiss the enclosing dialog; used by show() when no callback is
     * given.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String city, String building, String street, String remark) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void showKeyboard() {
        // A no-argument Handler posts to the calling thread's Looper; called from onShow, this is
        // the UI thread.
        Handler h = new Handler();
        // The 100 ms delay gives the dialog window time to gain focus before the keyboard is
        // requested for streetName.
        h.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(streetName, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }
}
