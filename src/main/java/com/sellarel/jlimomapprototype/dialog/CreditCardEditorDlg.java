/*
 * Shows a dialog for entering or editing a payment card and writes the result back into a
 * CreditCardInfoObj. init builds the views, spinners and listeners once per instance. show or
 * showCCEdit then stores the target object, mode and callback and opens the dialog, and its show
 * listener copies the stored card into the fields. The number watcher and both spinner listeners
 * recompute a single warning message on each change, and the isWarningOn flag kept by
 * showWarningMessage blocks the OK button while a warning is visible. On OK the fields are written
 * into the stored object, the callback's onOk receives it, and the dialog closes.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.CreditCardUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;

import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Each instance owns one Dialog built in the constructor and can be shown repeatedly, so fields
 * such as mode, callback, isCCEdit and creditCardType carry over from one show to the next.
 */
public class CreditCardEditorDlg {

    private int MY_SCAN_REQUEST_CODE = 100;

    /**
     * Decides which field takes focus when the dialog appears: CVV focuses the CVV box, EDITOR the
     * card number.
     */
    public static enum Mode {
        EDITOR, CVV;
    }

    ;

    /**
     * onOk receives the object stored by show after its fields have been overwritten. The dialog
     * dismisses itself after either method returns.
     */
    public interface Callback {
        void onOk(CreditCardInfoObj ccObj);

        void onCameraPressed();
    }

    /**
     * Used when show gets a null callback. It only closes the dialog, so the edited object is
     * written but passed nowhere else. It is an inner class so it can reach the dialog field.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(CreditCardInfoObj obj) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCameraPressed() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private TrButton okButton;
    private TrButton cameraButton;
    private LinearLayout linearLayoutDivider;
    private TrEditText numberET;
    private TrEditText holderNameET;
    private Spinner dateMonthSpinner;
    private Spinner dateYearSpinner;
    private TrEditText cvvET;
    private CheckBox defaultCB;
    private TrEditText zipCodeET;
    private IconView icon;
    /**
     * Holds the last type predicted for a number of 12 or more characters. Nothing clears it when
     * the number later becomes unsupported or empty.
     */
    private String creditCardType = "";
    private TrTextView warningMsgTV;
    private CreditCard ccObj;
    private Mode mode = Mode.EDITOR;
    /**
     * Hides the camera button in the show listener. Only showCCEdit sets it and nothing resets it,
     * so it stays true for later shows of this instance.
     */
    private boolean isCCEdit = false;
    private CreditCardInfoObj ccInfoObj;
    private Callback callback;
    private final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * The year spinner position plus START_YEAR gives the year, so position 0 is 2015. init fills
     * the entries consecutively from START_YEAR through ten years after the current one.
     */
    private final ArrayList<String> YEARS = new ArrayList<String>();
    /**
     * These mirror the spinner selections for validateDate and are changed only by the
     * item-selected listeners.
     */
    private int currentMonthPosition = 0;
    private int currentYearPosition = 0;
    private final int START_YEAR = 2015;
    private Dialog dialog;
    /**
     * Set only by showWarningMessage. While true, the OK button does nothing.
     */
    private boolean isWarningOn = false;
    /**
     * Holds today's date, zeroed to midnight at the end of init. validateDate compares against it,
     * and its year bounds the year list.
     */
    private Calendar currentMonth = Calendar.getInstance(Locale.US);

    private final Context context;

    protected Context getContext() {
        return context;
    }

    public CreditCardEditorDlg(Context context) {
        this.context = context;

        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_cc_info_editor, null);

        okButton = (TrButton) root.findViewById(R.id.cce_dlg_ok_btn);
        cameraButton = (TrButton) root.findViewById(R.id.cce_dlg_camera_btn);
        linearLayoutDivider = (LinearLayout) root.findViewById(R.id.cce_dlg_divider);
        numberET = (TrEditText) root.findViewById(R.id.cce_number_et);
        holderNameET = (TrEditText) root.findViewById(R.id.cce_holder_name_et);
        dateMonthSpinner = (Spinner) root.findViewById(R.id.cce_date_month_et);
        dateYearSpinner = (Spinner) root.findViewById(R.id.cce_date_year_et);
        cvvET = (TrEditText) root.findViewById(R.id.cce_cvv_et);
        icon = (IconView) root.findViewById(R.id.cce_cc_iconview);
        warningMsgTV = (TrTextView) root.findViewById(R.id.cce_dlg_warning_msg);
        defaultCB = (CheckBox) root.findViewById(R.id.cce_dlg_isdefault_cb);
        zipCodeET = (TrEditText) root.findViewById(R.id.cce_dlg_zipcode_et);

        ArrayAdapter<String> adapterMonth = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, new ArrayList<String>(Arrays.asList(MONTHS)));
        adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dateMonthSpinner.setAdapter(adapterMonth);
        dateMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored before validating because validateDate reads this field rather than the
                // spinner.
                currentMonthPosition = position;

                // A date problem takes precedence. Otherwise the number is rechecked, so a valid
                // date does not clear a pending number warning.
                if (!validateDate()) {
                    showWarningMessage("Date is invalid");
                } else {
                    showWarningMessage(getNumberWarning());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // If the current year is 2025, this adds 2015 through 2035, which is 21 entries, and
        // position 10 is 2025.
        for (int year = START_YEAR; year <= currentMonth.get(Calendar.YEAR) + 10; year++) {
            YEARS.add(String.valueOf(year));
        }
        ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, YEARS);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dateYearSpinner.setAdapter(adapterYear);
        dateYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentYearPosition = position;

                if (!validateDate()) {
                    showWarningMessage("Date is invalid");
                } else {
                    showWarningMessage(getNumberWarning());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        numberET.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the warning and hides the icon. A number under 12
                // characters is flagged as too short without predicting a type. Otherwise the
                // predicted type sets the icon and decides the message.
                String currentCCNno = s.toString();
                if ("".equals(currentCCNno)) {
                    icon.setVisibility(View.GONE);
                    showWarningMessage(null);
                } else {
                    if (currentCCNno.length() < 12) {
                        showWarningMessage("Credit card number is too short");
                    } else {
                        final String predictCCType = CreditCardUtils.predictCCType(currentCCNno);
                        if (predictCCType != null) {
                            creditCardType = predictCCType;
                            icon.setIcon(predictCCType + ".png");
                            icon.setVisibility(View.VISIBLE);

                            // Only a valid number goes on to the date check, so at most one
                            // warning shows; the latest call replaces any earlier message.
                            if (!CreditCardUtils.isCCNumberValid(predictCCType, currentCCNno)) {
                                showWarningMessage("Invalid credit card number");

                            } else {
                                showWarningMessage(validateDate() ? null : "Date is invalid");
                            }
                        } else {
                            icon.setVisibility(View.GONE);
                            showWarningMessage("Unsupported credit card type");

                            return;
                        }
                    }
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A visible warning blocks saving. An empty number is rejected separately because
                // clearing the field also clears the warning.
                if (isWarningOn) {
                    return;
                } else if (numberET.getText().toString().isEmpty()) {
                    return;
                }

                // Fields are written into the object stored by show, and that same object is
                // passed to onOk.
                Ws_CreditCardInfo ccInfo = ccInfoObj.getCcInfo();

                if (ccInfo == null) {
                    ccInfo = new Ws_CreditCardInfo();
                    ccInfoObj.setCcInfo(ccInfo);
                }
                ccInfo.setCvv(cvvET.getText().toString());
                ccInfo.setNumber(numberET.getText().toString());
                ccInfo.setName(holderNameET.getText().toString());
                // Keeps only the last four characters, e.g. 4111111111111111 gives ***1111.
                // Non-empty numbers under 12 characters never reach this line, because they leave
                // a warning on.
                ccInfo.setDisplayNumber("***" + numberET.getText().toString().substring(numberET.getText().toString().length() - 4, numberET.getText().toString().length()));
                // Spinner positions are zero-based, so month position 2 is month 3 and year
                // position 10 is 2025.
                int month = dateMonthSpinner.getSelectedItemPosition() + 1;
                int year = dateYearSpinner.getSelectedItemPosition() + START_YEAR;
                String monthStr;
                // Pads to two digits, so month 3 becomes "03".
                if (month < 10) {
                    monthStr = "0" + String.valueOf(month);
                } else {
                    monthStr = String.valueOf(month);
                }
                // Two-digit year: 2025 becomes 25, giving an expiry such as "03/25".
                year -= 2000;
                String yearStr = String.valueOf(year);
                ccInfo.setExpire(monthStr + "/" + yearStr);

                ccInfo.setType(creditCardType);
                // -1 means the card is not yet bound to a customer
                if (ccInfoObj.getCustId() == -1) {
                    ccInfoObj.setCustId(AppState.getCurrentProfile(getContext(), false).getCustId());
                }

                ccInfoObj.setDefault(defaultCB.isChecked());

                // An empty zip field leaves any zip already on the object unchanged.
                if (!zipCodeET.getText().toString().isEmpty()) {
                    ccInfoObj.setZipCode(zipCodeET.getText().toString());
                }

                // The callback runs before the keyboard is hidden and the dialog dismissed. With
                // SimpleCallback the dialog is already dismissed by then, and this second dismiss
                // follows it.
                callback.onOk(ccInfoObj);
                hideKeyboard();
                dialog.dismiss();
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes without writing any field, so entries typed so far are not stored.
                callback.onCameraPressed();
                dialog.dismiss();
            }
        });

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on every show, after show has stored ccInfoObj and mode. A null object
                // becomes a new empty card so that OK has somewhere to write.
                if (ccInfoObj == null) {
                    ccInfoObj = new CreditCardInfoObj(new Ws_CreditCardInfo());
                }

                // Edit mode removes the camera button and its divider and gives OK the
                // bottom-rounded background.
                if (isCCEdit) {
                    cameraButton.setVisibility(View.GONE);
                    linearLayoutDivider.setVisibility(View.GONE);
                    DisplayUtils.setBackground(okButton, getContext().getResources().getDrawable(R.drawable.bottom_round_corners_shape_selector));
                }

                Ws_CreditCardInfo ccInfo = ccInfoObj.getCcInfo();
                // setText fires the number watcher, so a loaded number immediately sets the icon,
                // creditCardType and any warning.
                numberET.setText(ccInfo.getNumber() == null ? "" : ccInfo.getNumber());
                holderNameET.setText(ccInfo.getName() == null ? "" : ccInfo.getName());
                int[] monthOfYear = CreditCardUtils.getMonthYear(ccInfoObj.getCcInfo().getExpire());

                if ((monthOfYear != null) && (monthOfYear.length == 2)) {
                    dateMonthSpinner.setSelection(monthOfYear[0] - 1);
                    // Values of 2015 or later map directly, e.g. 2027 goes to position 12. Smaller
                    // values are taken as two-digit years, so 27 also gives position 12.
                    dateYearSpinner.setSelection(monthOfYear[1] >= 2015 ? monthOfYear[1] - START_YEAR : monthOfYear[1] - 15);
                }

                cvvET.setText(ccInfo.getCvv() == null ? "" : ccInfo.getCvv());
                // Only a recognised type sets the icon here. A null type leaves the icon as the
                // number watcher set it.
                final String cctype = CreditCardUtils.predictCCType(ccInfo.getNumber() != null ? ccInfo.getNumber() : "");
                if (cctype != null) {
                    icon.setIcon(cctype + ".png");
                    icon.setVisibility(View.VISIBLE);
                }

                if (ccInfoObj.getZipCode() != null) {
                    zipCodeET.setText(ccInfoObj.getZipCode());
                }

                defaultCB.setChecked(ccInfoObj.isDefault());

                // Mode only affects focus; both modes load the same fields.
                switch (mode) {
                    case CVV:
                        cvvET.requestFocus();
                        break;
                    case EDITOR:
                        numberET.requestFocus();

                    default:
                        break;
                }
            }
        });

        //Initial dateMonthSpinner with current date
        currentMonth.set(Calendar.MILLISECOND, 0);
        // The time fields are zeroed as validateDate zeroes its own, so choosing the current month
        // and year compares equal and is accepted.
        currentMonth.set(Calendar.SECOND, 0);
        currentMonth.set(Calendar.HOUR_OF_DAY, 0);
        currentMonth.set(Calendar.MINUTE, 0);
        // Calendar.MONTH is zero-based like the spinner, so January selects position 0. The year
        // spinner is left at position 0, which is 2015.
        dateMonthSpinner.setSelection(currentMonth.get(Calendar.MONTH));
    }

    /**
     * Call this for each display. It stores the object, mode and callback before dialog.show(),
     * because the show listener reads them. It then stretches the window to the full display
     * width.
     */
    public void show(CreditCardInfoObj ccInfoObj, Mode mode, Callback callback) {
        if (dialog != null) {
            this.ccInfoObj = ccInfoObj;
            this.callback = callback == null ? new SimpleCallback() : callback;
            this.mode = mode;

            dialog.show();
            Point point = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
            dialog.getWindow().setLayout(point.x, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Does the same as show and also sets isCCEdit.
     */
    public void showCCEdit(CreditCardInfoObj ccInfoObj, Mode mode, Callback callback) {
        if (dialog != null) {
            this.ccInfoObj = ccInfoObj;
            this.callback = callback == null ? new SimpleCallback() : callback;
            this.mode = mode;
            this.isCCEdit = true;

            dialog.show();
            Point point = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
            dialog.getWindow().setLayout(point.x, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The only place isWarningOn changes: null hides the message and re-enables OK, and any text
     * shows it and blocks OK.
     */
    private void showWarningMessage(String message) {
        if (message == null) {
            isWarningOn = false;
            warningMsgTV.setVisibility(View.GONE);
        } else {
            isWarningOn = true;
            warningMsgTV.setTrText(message);
            warningMsgTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats the number watcher's checks, in the same order, without touching the icon or
     * creditCardType. The spinner listeners use it.
     */
    private String getNumberWarning() {
        String number = numberET.getText().toString();
        if ("".equals(number)) {
            return null;
        }
        if (number.length() < 12) {
            return "Credit card number is too short";
        }
        String type = CreditCardUtils.predictCCType(number);
        if (type == null) {
            return "Unsupported credit card type";
        }
        return CreditCardUtils.isCCNumberValid(type, number) ? null : "Invalid credit card number";
    }

    /**
     * Builds today's date with the selected year and month, keeping today's day of month, and
     * accepts it when it is not before today. E.g. on 15 Mar 2025, Mar 2025 compares equal and is
     * valid, while Feb 2025 is invalid. Calendar is lenient, so on day 31 a 30-day month rolls
     * into the next month.
     */
    private boolean validateDate() {
        Calendar selectedDate = Calendar.getInstance(Locale.US);
        //Clear time information
        selectedDate.set(Calendar.MILLISECOND, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);

        selectedDate.set(Calendar.YEAR, currentYearPosition + START_YEAR);
        selectedDate.set(Calendar.MONTH, currentMonthPosition);

        if (currentMonth.before(selectedDate) || currentMonth.equals(selectedDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the soft keyboard for the window of each of the three text fields.
     */
    private void hideKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(numberET.getWindowToken(), 0);
        inputMgr.hideSoftInputFromWindow(holderNameET.getWindowToken(), 0);
        inputMgr.hideSoftInputFromWindow(cvvET.getWindowToken(), 0);
    }
}
