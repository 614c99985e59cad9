/*
 * Asks the user to pick one building number when an address's building is a dashed range such as
 * "12-1-12-15" or "10-25". show normalizes the building and parses it into parts and bounds. It
 * then either fills a wheel with every value in range or switches to a text field whose entry is
 * checked against those bounds. Which of the two is active is never stored; it is read back from
 * which body layout is visible. On OK or Skip, getAddress writes the chosen value into the
 * caller's Ws_Address and passes it to the callback. Parse fields stay set between shows, so show
 * must run before any validation.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_Address;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class AddressCheckDlg {

    public static final String TAG = AddressCheckDlg.class.getCanonicalName();

    /**
     * Both fields are reassigned by each letter check, and no state carries from one call to the
     * next.
     */
    private Matcher matcher;
    private Pattern pattern;

    /**
     * Scratch list that parseNumbersDashes fills and then copies into addrStrArray. It is cleared
     * at the start of that parse.
     */
    private ArrayList<String> arrayList;
    /**
     * Items for the wheel. onShow builds a new adapter from this array, so it must be set before
     * dialog.show. Each parse first resets it to empty, so text-field cases leave the wheel empty.
     */
    private String[] addrStrArray = new String[0];
    /**
     * Inclusive bounds for the number after the dash (four parts) or for the whole number (two
     * parts). For "12-1-12-15", minRange is 1 and maxRange is 15.
     */
    private int maxRange = 0;
    private int minRange = 0;
    /**
     * Bounds for a dashless entry, made by joining the pieces as strings: "12-1-12-15" gives 121
     * and 1215.
     */
    private int condensedMaxRange = 0;
    private int condensedMinRange = 0;
    /**
     * maxRange minus minRange. A span of 20 or less gives the wheel, and a larger one gives the
     * text field.
     */
    private int diff = 0;
    /**
     * Number of dash-separated pieces in initialBuilding from the last parse. isPassingCriteria
     * and handleException branch on 4 or 2. When the building is null, this keeps its old value,
     * but validation returns before reading it.
     */
    private int partsCount = 0;
    /**
     * Set once a dashless entry such as "1215" passes the condensed range check. getAddress then
     * restores the dash as "12-15". It is reset to false on each show and each validation.
     */
    private boolean isCondensedFormat = false;
    /**
     * onShow only ever makes the skip button visible when this is true.
     */
    private boolean allowSkipDialog = false;
    /**
     * The first two pieces of the range. part1 is the exact prefix a dashed entry must carry, and
     * both appear in the error hints.
     */
    private String part1;
    private String part2;

    private final Context context;

    private LinearLayout bodyBuildingListLayout;
    private LinearLayout bodyBuildingEnterLayout;
    private TrEditText buildingNumberEt;
    private TrButton okButton;
    private TrButton skipButton;
    private Dialog dialog;
    private Callback callback;
    private TrRobotoTextView title;
    private TrRobotoTextView chooseNumberLabelTv;
    private TrRobotoTextView buildingCurrentNumberTv;
    /**
     * The address's building after removeAndReplace, or "" when it had none. The letter, dash and
     * matching checks all read it.
     */
    private String initialBuilding;
    /**
     * The caller's object. getAddress writes the chosen building into it and returns this same
     * instance.
     */
    private Ws_Address address;
    private WheelView addrWheelView;
    private ArrayWheelAdapter<String> addrAdapter;


    /**
     * Simple callback
     */
    public class SimpleCallback implements Callback {

        /**
         * Used when show gets a null callback. It ignores the result, hides the keyboard and
         * closes the dialog.
         */
        @Override
        public void onOk(Ws_Address res) {
            if (dialog != null) {
                hideKeyboard();
                dialog.dismiss();
            }
        }

    }

    /**
     * Dialog callback
     */
    public interface Callback {

        /**
         * Call when done
         */
        void onOk(Ws_Address res);
    }

    /**
     * getDialogMode derives the mode from layout visibility, and setDialogMode applies it.
     */
    enum DialogMode {
        LIST, ENTER_FIELD;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Views and the Dialog are built once here, and every later show call reuses them.
     */
    public AddressCheckDlg(Context context) {
        this.context = context;
        init();
    }

    /**
     * Create a new input dialog
     */
    private void init() {
        // inflate content
        RelativeLayout body = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_address_check, null);
        arrayList = new ArrayList<String>();
        bodyBuildingListLayout = (LinearLayout) body.findViewById(R.id.ac_dlg_body_building_list);
        bodyBuildingEnterLayout = (LinearLayout) body.findViewById(R.id.ac_dlg_body_building_edit);
        okButton = (TrButton) body.findViewById(R.id.ac_dlg_ok_btn);
        skipButton = (TrButton) body.findViewById(R.id.ac_dlg_skip_btn);
        title = (TrRobotoTextView) body.findViewById(R.id.ac_dlg_title);

        buildingNumberEt = (TrEditText) body.findViewById(R.id.ac_dlg_bldng_num_et);
        chooseNumberLabelTv = (TrRobotoTextView) body.findViewById(R.id.ac_dlg_bldng_num_tv);
        buildingCurrentNumberTv = (TrRobotoTextView) body.findViewById(R.id.ac_dlg_current_bldng_num_tv);
        addrWheelView = (WheelView) body.findViewById(R.id.ac_wheel_addr);
        // At construction the wheel gets an adapter of three empty items. onShow replaces it with
        // one built from addrStrArray.
        String[] items = new String[]{"", "", ""};
        addrWheelView.setViewAdapter(new ArrayWheelAdapter<>(getContext(), items));

        // create dialog
        dialog = new Dialog(getContext());
        // The platform requires requestWindowFeature to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(body);
        // The transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Rebuilt on every show, so the wheel always reflects the array set by the latest
                // parse.
                addrAdapter = new ArrayWheelAdapter<>(getContext(), addrStrArray);
                addrAdapter.setItemResource(R.layout.wheel_addr_text_item);
                addrAdapter.setItemTextResource(R.id.wheel_text_item_textview);
                addrWheelView.setViewAdapter(addrAdapter);
                addrWheelView.setVisibleItems(7);
                if (allowSkipDialog) {
                    skipButton.setVisibility(View.VISIBLE);
                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends getAddress without running isPassingCriteria, so the building is whatever
                // the wheel or field currently holds. In the text field it reuses
                // isCondensedFormat from the last OK press.
                if (callback != null) {
                    Logger.print(TAG, "Address check dialog skipped by user;");
                    callback.onOk(getAddress());
                    hideKeyboard();
                    dialog.dismiss();
                }
            }
        });

        // add ok handler
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes only when the entry passes the checks and also differs from
                // the initial building. Otherwise it stays open, with a red hint in the first case
                // and only a log line in the second.
                if (isPassingCriteria()) {
                    Logger.print(TAG, "Criteria Passed");
                    if (!isBuildingMatching()) {

                        if (callback != null) {
                            callback.onOk(getAddress());
                            hideKeyboard();
                            dialog.dismiss();
                        }

                    } else {
                        Logger.print(TAG, "The Addresses Matched - ERROR");
                    }

                } else {
                    Logger.print(TAG, "Criteria Did Not Pass");
                }

            }
        });
    }

    /**
     * Returns null in LIST mode before the first show, because addrAdapter is still null then. A
     * null or empty choice leaves the address's building unchanged. Every other path calls
     * prepareAddress, including when neither mode is visible.
     */
    public Ws_Address getAddress() {

        if (getDialogMode() == DialogMode.LIST) {
            if (addrWheelView != null) {
                if (addrAdapter == null) {
                    return null;
                }
                // The wheel's current index selects one text from addrStrArray, e.g. "12-7".
                String buildingNumber = (String) addrAdapter.getItemText(addrWheelView.getCurrentItem());
                if (buildingNumber != null) {
                    if (!buildingNumber.isEmpty()) {
                        address.setBuilding(buildingNumber);
                    }
                }
            }
        } else if (getDialogMode() == DialogMode.ENTER_FIELD) {
            String bnumber = buildingNumberEt.getText().toString().trim();
            if (bnumber != null) {
                if (!bnumber.isEmpty()) {
                    // With part1 "12" and entry "1215", this stores "12-15" rather than the raw
                    // digits.
                    if (isCondensedFormat) {
                        address.setBuilding(reverseCondensedBuildingStr());
                    } else {
                        address.setBuilding(bnumber);
                    }
                }
            }
        }
        address.prepareAddress();
        return address;
    }


    /**
     * Validates the text-field entry for the range parsed in show and shows a red hint on failure.
     * An empty entry returns false without a hint. For "12-1-12-15", "12-7" passes via the dashed
     * check, "127" passes via the condensed check and sets isCondensedFormat, and "13-7" fails.
     */
    private boolean isPassingCriteria() {
        // Cleared first so a condensed result from an earlier press can't carry over to this
        // entry.
        isCondensedFormat = false;
        if (getDialogMode() == DialogMode.ENTER_FIELD) {
            try {
                if (!isBuildingStrNullOrEmpty()) {
                    // A null building means show opened the text field directly with no range, so
                    // any non-empty entry passes.
                    if (address.getBuilding() != null) {
                        // Four-part ranges only have checks when initialBuilding contains a dash,
                        // which four parts always imply. The letter test picks between forms like
                        // "A-1-A-9" and "12-1-12-15".
                        if (partsCount == 4) {
                            if (isInitialBuildingContainingLetters()) {
                                if (isInitialBuildingContainingDashes()) {
                                    return handleContainsLettersDashes();
                                }
                            } else if (!isInitialBuildingContainingLetters()) {
                                if (isInitialBuildingContainingDashes()) {
                                    return handleContainsDashes();
                                }
                            }
                        } else if (partsCount == 2) {
                            if (isInitialBuildingContainingLetters()) {
                                return handleContainsLetters();
                            } else if (isOnlyNumbers()) {
                                return handleContainsOnlyNumbers();
                            } else {
                                buildingNumberEt.getText().clear();
                                buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
                                buildingNumberEt.setTrHint("Invalid building, e.g. " + part1);
                                return false;
                            }
                        }
                    } else {
                        return true;
                    }
                }

            } catch (Exception e) {
                Logger.print(TAG, e.getMessage());
                handleException();
            }

        } else {
            // LIST mode, or no visible mode, needs no check because the wheel only offers in-range
            // values.
            return true;
        }
        return false;
    }

    /**
     * Every show replaces the callback and skip flag and resets the condensed flag. A null address
     * only dismisses, without calling the callback.
     */
    public void show(Ws_Address address, boolean isBuildingNumberError, boolean allowSkipDialog, Callback callback) {
        if (dialog != null) {
            if (callback == null) {
                callback = new SimpleCallback();
            }
            this.callback = callback;
            this.allowSkipDialog = allowSkipDialog;
            this.isCondensedFormat = false;

            // These texts are set only here, so later shows on the same instance keep them.
            if (isBuildingNumberError) {
                title.setText("Building Number Missing");
                chooseNumberLabelTv.setText("Enter Building Number");
                buildingCurrentNumberTv.setVisibility(View.GONE);
            }

            if (address != null) {
                this.address = address;
                if (address.getBuilding() != null) {
                    initialBuilding = removeAndReplace(address.getBuilding());
                    setDialogMode(DialogMode.LIST);
                    // A building without dashes has no range to choose from. The caller gets the
                    // address back at once and the dialog is not shown.
                    if (!checkAddressTypeNSetValues()) {
                        callback.onOk(address);
                        return;
                    }
                } else {
                    initialBuilding = "";
                    setDialogMode(DialogMode.ENTER_FIELD);
                }
            } else {
                dialog.dismiss();
                return;
            }

            // The layout is set after show to give the window the full display width, with height
            // wrapping the content.
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * True only when the building has a dash, and in that case it also parses the pieces. Letters
     * with dashes go to the letter parser, and dashes alone go to the numeric parser.
     */
    private boolean checkAddressTypeNSetValues() {
        if (isInitialBuildingContainingLetters()) {
            if (isInitialBuildingContainingDashes()) {
                parseLettersNumbersDashes();
                return true;
            }
        } else if (isInitialBuildingContainingDashes()) {
            parseNumbersDashes();
            return true;
        }
        return false;
    }


    /**
     * True when the entry equals the initial building, with or without dashes. For "12A-12C",
     * typing "12A-12C" or "12A12C" matches, which makes the OK handler refuse the whole range as
     * an answer.
     */
    private boolean isBuildingMatching() {
        if (getDialogMode() == DialogMode.ENTER_FIELD) {
            String bnumber = buildingNumberEt.getText().toString().trim();
            if (bnumber != null) {
                if (!bnumber.isEmpty()) {
                    if (bnumber.equals(initialBuilding)) {
                        return true;
                    } else if (bnumber.replaceAll("-", "").
                            equals(initialBuilding.replaceAll("-", ""))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Accepts only ASCII digits with no sign, so "25" is true while "25a" and "-5" are false.
     */
    private Boolean isOnlyNumbers() {

        String input = buildingNumberEt.getText().toString().trim();
        if (input != null) {
            if (!input.isEmpty()) {
                if (input.matches("[0-9]+")) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isBuildingStrNullOrEmpty() {
        String input = buildingNumberEt.getText().toString().trim();
        if (input != null) {
            if (!input.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private boolean isBuildingStrContainingDashes() {
        String input = buildingNumberEt.getText().toString().trim();
        if (input != null) {
            if (!input.isEmpty()) {
                if (input.contains("-")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * True when any ASCII letter appears anywhere: "12A" is true and "12" is false.
     */
    public boolean isBuildingStrContainingLetters() {
        String input = buildingNumberEt.getText().toString().trim();
        pattern = Pattern.compile("[a-zA-Z]+");
        matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    /**
     * initialBuilding must be non-null here. show sets it before any caller runs.
     */
    public boolean isInitialBuildingContainingLetters() {
        pattern = Pattern.compile("[a-zA-Z]+");
        matcher = pattern.matcher(this.initialBuilding);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    private boolean isInitialBuildingContainingDashes() {
        if (this.initialBuilding != null) {
            if (!this.initialBuilding.isEmpty()) {
                if (this.initialBuilding.contains("-")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the text field's window token, which belongs to the dialog window in both modes.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(buildingNumberEt.getWindowToken(), 0);
    }


    private void setDialogMode(DialogMode mode) {
        switch (mode) {
            case LIST: {
                bodyBuildingEnterLayout.setVisibility(View.GONE);
                bodyBuildingListLayout.setVisibility(View.VISIBLE);
                break;
            }
            case ENTER_FIELD: {
                bodyBuildingEnterLayout.setVisibility(View.VISIBLE);
                bodyBuildingListLayout.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns null if both layouts, or neither, are visible.
     */
    private DialogMode getDialogMode() {
        if (bodyBuildingEnterLayout != null &&
                bodyBuildingListLayout != null) {
            if (bodyBuildingEnterLayout.getVisibility() == View.VISIBLE &&
                    bodyBuildingListLayout.getVisibility() == View.GONE) {
                return DialogMode.ENTER_FIELD;
            } else if (bodyBuildingEnterLayout.getVisibility() == View.GONE &&
                    bodyBuildingListLayout.getVisibility() == View.VISIBLE) {
                return DialogMode.LIST;
            }
        }
        return null;
    }


    /**
     * Collapses each run of two or more dashes into one and passes the result to
     * StringUtils.removeEnd with "-". For example, "12--15" becomes "12-15". Null and "" are
     * returned unchanged.
     */
    private String removeAndReplace(String data) {
        if (data != null) {
            if (!data.isEmpty()) {
                return StringUtils.removeEnd(data.replaceAll("--+", "-"), "-");
            }
        }
        return data;
    }

    /**
     * Both bounds are inclusive. For "10-40", "40" passes, while "41" clears the field and shows
     * the range hint.
     */
    private boolean handleContainsOnlyNumbers() {
        String bnumber = buildingNumberEt.getText().toString().trim();
        if (Integer.valueOf(bnumber) >= minRange &&
                Integer.valueOf(bnumber) <= maxRange) {
            return true;
        } else {
            buildingNumberEt.getText().clear();
            buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
            buildingNumberEt.setTrHint("Invalid building, not within range");
            return false;
        }
    }

    /**
     * Any entry with a letter passes. Digits alone fail.
     */
    private boolean handleContainsLetters() {
        if (isBuildingStrContainingLetters()) {
            return true;
        } else {
            buildingNumberEt.getText().clear();
            buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
            buildingNumberEt.setTrHint("Invalid building, e.g. " + part1);
            return false;
        }
    }

    /**
     * The entry needs both a letter and a dash, such as "A-5". No bounds are checked.
     */
    private boolean handleContainsLettersDashes() {
        if (isBuildingStrContainingLetters() && isBuildingStrContainingDashes()) {
            return true;
        } else {
            buildingNumberEt.getText().clear();
            buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
            buildingNumberEt.setTrHint("Invalid building, e.g. " + part1 + "-" + part2);
        }
        return false;
    }

    /**
     * Entries with letters fail. So does a dashed entry outside the range, which falls to the hint
     * at the end.
     */
    private boolean handleContainsDashes() {
        if (!isBuildingStrContainingLetters() &&
                isBuildingStrContainingDashes()) {
            // A dashed entry must match part1 as its prefix and have its second half within
            // minRange and maxRange.
            if (isWithinMaxMinRangeNContainsDashes()) {
                return true;
            }
        } else if (!isBuildingStrContainingLetters() &&
                !isBuildingStrContainingDashes()) {
            if (isWithinCondensedMaxMinRanges()) {
                isCondensedFormat = true;
                return true;
            } else {
                buildingNumberEt.getText().clear();
                buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
                buildingNumberEt.setTrHint("Invalid building, e.g. " + part1 + "-" + part2);
                return false;
            }
        }
        buildingNumberEt.getText().clear();
        buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
        buildingNumberEt.setTrHint("Invalid building, e.g. " + part1 + "-" + part2);
        return false;
    }



    /**
     * "12-7" splits into ["12","7"]. The prefix is compared as a string, so "012-7" fails, and
     * "12-7-8" fails on length.
     */
    private boolean isWithinMaxMinRangeNContainsDashes() {
        String bnumber = buildingNumberEt.getText().toString().trim();
        String[] arr = bnumber.split("-");
        if (arr.length == 2) {
            if (arr[0].equals(part1) && Integer.valueOf(arr[1]) >= minRange &&
                    Integer.valueOf(arr[1]) <= maxRange) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the whole entry as one integer, so "127" lies within 121 to 1215. No check is made
     * that it starts with part1.
     */
    private boolean isWithinCondensedMaxMinRanges() {
        String bnumber = buildingNumberEt.getText().toString().trim();
        if (Integer.valueOf(bnumber) >= condensedMinRange &&
                Integer.valueOf(bnumber) <= condensedMaxRange) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * If part1 doesn't occur in the entry, the entry is returned unchanged.
     */
    private String reverseCondensedBuildingStr() {
        String bnumber = buildingNumberEt.getText().toString().trim();
        // Inserts a dash after the first occurrence of part1: with part1 "12", "1215" becomes
        // "12-15". Only the first occurrence is replaced, so "1212" becomes "12-12".
        String newStr = bnumber.replaceFirst(Pattern.quote(part1), Matcher.quoteReplacement(part1 + "-"));
        return newStr;
    }

    /**
     * Sets no numeric bounds, because letter ranges are checked only for the presence of letters
     * and dashes. With four parts whose first and third pieces differ, or with any other count,
     * LIST mode stays on over an empty wheel.
     */
    private void parseLettersNumbersDashes() {
        String[] arr = initialBuilding.split("-");
        partsCount = arr.length;
        addrStrArray = new String[0];
        try {
            if (arr.length == 4) {
                part1 = arr[0];
                part2 = arr[1];
                if (arr[0].equals(arr[2])) {
                    buildingCurrentNumberTv.setTrText(arr[0] + "-" + arr[1] + " to " + arr[2] + "-" + arr[3]);
                    setDialogMode(DialogMode.ENTER_FIELD);
                    buildingNumberEt.setTrHint("e.g. " + arr[0] + "-" + arr[1]);
                }
            } else if (arr.length == 2) {
                part1 = arr[0];
                part2 = arr[1];
                setDialogMode(DialogMode.ENTER_FIELD);
                buildingCurrentNumberTv.setTrText(arr[0] + " to " + arr[1]);
                buildingNumberEt.setTrHint("e.g. " + arr[0]);
            }
        } catch (Exception e) {
            Logger.print(TAG, e.getMessage());
        }
    }

    /**
     * Fills the bounds and chooses the wheel or the field. With four parts, the first and third
     * pieces must be equal, or nothing but part1 and part2 is set.
     */
    private void parseNumbersDashes() {
        String[] arr = initialBuilding.split("-");
        partsCount = arr.length;
        addrStrArray = new String[0];
        arrayList.clear();
        try {
            if (arr.length == 4) {
                part1 = arr[0];
                part2 = arr[1];
                if (arr[0].equals(arr[2])) {
                    // For "12-1-12-15": diff is 14, min is 1 and max is 15. The wheel then lists
                    // "12-1" through "12-15".
                    diff = Integer.parseInt(arr[3]) - Integer.parseInt(arr[1]);
                    maxRange = Integer.parseInt(arr[3]);
                    minRange = Integer.parseInt(arr[1]);
                    condensedMaxRange = Integer.parseInt(arr[2] + arr[3]);
                    condensedMinRange = Integer.parseInt(arr[0] + arr[1]);
                    if (diff <= 20) {
                        setDialogMode(DialogMode.LIST);
                        for (int i = minRange; i <= maxRange; i++) {
                            // parseInt drops leading zeros from the prefix, so "012" yields
                            // "12-1".
                            arrayList.add(Integer.parseInt(arr[0]) + "-" + i);
                        }
                        addrStrArray = arrayList.toArray(new String[]{});
                    } else {
                        setDialogMode(DialogMode.ENTER_FIELD);
                        buildingCurrentNumberTv.setTrText(arr[0] + "-" + arr[1] + " to " + arr[2] + "-" + arr[3]);
                        buildingNumberEt.setTrHint("e.g. " + arr[0] + "-" + arr[1]);
                    }
                }
            } else if (arr.length == 2) {
                part1 = arr[0];
                part2 = arr[1];
                // For "10-25": diff is 15, so the wheel lists "10" through "25". For "10-40", diff
                // is 30, so the text field is used.
                diff = Integer.parseInt(arr[1]) - Integer.parseInt(arr[0]);
                maxRange = Integer.parseInt(arr[1]);
                minRange = Integer.parseInt(arr[0]);
                if (diff <= 20) {
                    setDialogMode(DialogMode.LIST);
                    for (int i = minRange; i <= maxRange; i++) {
                        // arrayList is cleared at the start of parsing, so reusing one instance
                        // starts a fresh list.
                        arrayList.add(i + "");
                    }
                    addrStrArray = arrayList.toArray(new String[]{});
                } else {
                    setDialogMode(DialogMode.ENTER_FIELD);
                    buildingCurrentNumberTv.setTrText(arr[0] + " to " + arr[1]);
                    buildingNumberEt.setTrHint("e.g. " + arr[0]);
                }
            }
        } catch (Exception e) {
            // A non-numeric piece lands here. The mode stays as set before the failure, and
            // addrStrArray stays empty unless toArray already ran.
            Logger.print(TAG, e.getMessage());
        }
    }


    /**
     * Only counts of 4 or 2 get a hint. Any other count leaves the field as it was.
     */
    private void handleException() {
        if (partsCount == 4) {
            buildingNumberEt.getText().clear();
            buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
            buildingNumberEt.setTrHint("Invalid Building, eg. " + part1 + "-" + part2);
        } else if (partsCount == 2) {
            buildingNumberEt.getText().clear();
            buildingNumberEt.setHintTextColor(getContext().getResources().getColor(R.color.material_red_300));
            buildingNumberEt.setTrHint("Invalid building, e.g. " + part1);
        }
    }
}
