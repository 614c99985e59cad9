/*
 * Lets the user pick a gratuity percentage according to a GratuityViewMode: from up to four preset
 * radio buttons plus an Other button that reveals a seek bar, from the seek bar alone, or as
 * read-only text. setUpUIElementsValueAndCallback is the entry point. It builds the buttons
 * through setGratuityValues, stores the starting percentage and picks the mode from the enable
 * flag and value count. fixUIElements then sets visibility, and isExistiongOptionButtonClicked
 * checks the button matching the gratuity or falls back to Other. Button checks and seek bar drags
 * report through the registered listener, or through a no-op default.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;

import java.util.ArrayList;
import java.util.List;

public class GratuityView extends LinearLayout implements IGratuityView{

    //region private vars

    private  int MAX_RADIO_OPTION_BUTTONS = 4;

    private  TrRobotoTextView gratuityTv;


    private SeekBar seekbar;
    private RadioGroup gratuityRadioGroup;
    private LinearLayout rootView;
    private LinearLayout entireLayout;

    private TrRadioButton radioButtonOther;

    /**
     * A value of -1 means no gratuity has been set; isExistiongOptionButtonClicked returns early
     * while it is negative.
     */
    private int gratuity = -1;
    /**
     * Holds the whole array passed to setGratuityValues, including entries past the button cap and
     * non-positive ones; a preset button's tag is its index into this array.
     */
    private int[] values;
    /**
     * Holds only the preset buttons actually created, not Other; isExistiongOptionButtonClicked
     * bails out while it is empty, e.g. when every value was zero or negative.
     */
    private List<TrRadioButton> listOfRadioButtons;


    /**
     * DISABLE_CHANGE_GRATUITY shows only the percentage text, FIXED_OPTIONS_AND_OTHER_BUTTON shows
     * the radio group, ONLY_SEEKBAR shows the seek bar and text, and NO_GRATUITY hides the whole
     * label layout; fixUIElements applies these.
     */
    public enum GratuityViewMode {
        DISABLE_CHANGE_GRATUITY,
        FIXED_OPTIONS_AND_OTHER_BUTTON,
        ONLY_SEEKBAR,
        NO_GRATUITY
    }

    /**
     * Stays NO_GRATUITY unless setUpUIElementsValueAndCallback gets non-null values and a
     * non-negative percentage, so otherwise the whole gratuity block is hidden.
     */
    private GratuityViewMode mode = GratuityViewMode.NO_GRATUITY;


    /**
     * False while setUpUIElementsValueAndCallback applies the initial values, so radio checks
     * fired by that setup reach the listener as not user-made; it becomes true when setup ends.
     */
    private boolean isChangedByUser = false;



    //endregion

    public GratuityView(Context context) {
        super(context);




        init();
    }

    public GratuityView(Context context, AttributeSet attrs) {
        super(context, attrs);



        init();
    }


    /**
     * The label starts with the default percentage from the app's init parameters. Both the label
     * and the seek bar start hidden until a mode is applied.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = (LinearLayout) inflater.inflate(R.layout.gratuity_linear_layout, this);

        this.entireLayout = rootView.findViewById(R.id.ap_gratuity_label_layout);
        this.seekbar = rootView.findViewById(R.id.ap_gratuity_seekbar);
        this.gratuityRadioGroup = rootView.findViewById(R.id.ap_gratuity_radio_group);
        this.gratuityTv = rootView.findViewById(R.id.ap_gratuity_label_value);

        gratuityTv.setText(getDefaultGratitudeValue() +"%");
        gratuityTv.setVisibility(GONE);
        seekbar.setVisibility(GONE);
        seekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Falls back to 15 only when there is no context. The result is used only for the initial
     * label text and is never stored in gratuity.
     */
    private int getDefaultGratitudeValue(){

        int defaultGratuityValue  = 15;
        if(getContext()!=null)
            defaultGratuityValue =  AppState.getInitParameters(getContext()).getCustMobAppDefaultGratuity();

        return  defaultGratuityValue;
    }


    /**
     * No-op listener returned by getOnGratuityValueChangeCallback when none is registered, so
     * notifying code needs no null checks.
     */
    private DefualtGratuityValueChanegListener DEFAULT_CALL_BACK = new DefualtGratuityValueChanegListener();
    private class DefualtGratuityValueChanegListener implements IGratuityView.GratuityValueChangeListener{

        @Override
        public void onGratuityValueChange(int newGratuityValue, boolean isChangedByUser) {

        }

   }

    private IGratuityView.GratuityValueChangeListener getOnGratuityValueChangeCallback() {
        if(onGratuityValueChangeCallback!=null){
            return this.onGratuityValueChangeCallback;
        }else return DEFAULT_CALL_BACK;
    }

    private GratuityValueChangeListener onGratuityValueChangeCallback;

    /**
     * Builds one preset button labelled with its percentage, e.g. value 10 shows 10%, and tags it
     * with its index into values so the checked handler can look up the amount. Returns null
     * without a context, and the caller then skips it.
     */
    private TrRadioButton getRadioButton(int index, int value) {
        TrRadioButton tempRatioButton = null;

        if(getContext()!=null) {
            tempRatioButton = new TrRadioButton(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tempRatioButton.setLayoutParams(params);
            tempRatioButton.setTrText(String.valueOf(value) + "%");
            tempRatioButton.setTag(index);
            tempRatioButton.setOnCheckedChangeListener(checkedChangeListener);
        }

        return tempRatioButton;
    }

    /**
     * Rebuilds the radio group. Only the first MAX_RADIO_OPTION_BUTTONS entries are considered,
     * non-positive ones are skipped, and Other is always appended with tag values.length, past
     * every preset index. For example, {5, 10, 15, 20, 25} gives buttons for 5, 10, 15 and 20 plus
     * Other. Null or empty input keeps the existing buttons and values.
     */
    public void setGratuityValues(int... values){

        if (values!=null && values.length > 0){
            listOfRadioButtons = new ArrayList<>();
            this.values =values;
            gratuityRadioGroup.removeAllViews();
            for (int i = 0; i < Math.min(values.length, MAX_RADIO_OPTION_BUTTONS); i++){
                int value = values[i];

                if(value > 0) {
                    TrRadioButton tempRatioButton = getRadioButton(i, value);
                    if (tempRatioButton != null) {
                        gratuityRadioGroup.addView(tempRatioButton);
                        listOfRadioButtons.add(tempRatioButton);
                    }
                }
            }

            radioButtonOther = new TrRadioButton(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            radioButtonOther.setLayoutParams(params);
            radioButtonOther.setTrText("Other");
            radioButtonOther.setOnCheckedChangeListener(checkedChangeListener);
            radioButtonOther.setTag(values.length);
            gratuityRadioGroup.addView(radioButtonOther);

        }

        // Re-syncs the checked button with the current gratuity after the buttons change.
        isExistiongOptionButtonClicked();
    }

    private int getGratuity() {
        return gratuity;
    }

    /**
     * Updates the label and seek bar as well, but neither notifies the listener nor checks a radio
     * button.
     */
    public void setGratuity(int gratuity) {
        this.gratuity = gratuity;
        setGratuityToViews(gratuity);
    }

    public void setOnGratuityChangeListener(GratuityValueChangeListener onGratuityChangeListener) {
        this.onGratuityValueChangeCallback = onGratuityChangeListener;
    }

    //region callbacks
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Handles only tagged TrRadioButtons; Other is recognised by identity, not by its tag.
            if (compoundButton instanceof TrRadioButton && compoundButton.getTag() != null){
                int index = (int)compoundButton.getTag();
                if (compoundButton.equals(radioButtonOther)){
                    // Checking Other reveals the seek bar and label only in fixed-options mode. In
                    // every other case, including Other being unchecked when a preset is picked,
                    // they are hidden.
                    if (isChecked && mode == GratuityViewMode.FIXED_OPTIONS_AND_OTHER_BUTTON) {
                        seekbar.setVisibility(VISIBLE);
                        gratuityTv.setVisibility(VISIBLE);

                    }else{
                        seekbar.setVisibility(INVISIBLE);
                        gratuityTv.setVisibility(GONE);
                    }


                }else {
                    // A preset becomes the gratuity and is reported only when checked, not when
                    // unchecked, and its tag must index into values; e.g. checking the button
                    // tagged 2 with values {5, 10, 15} reports 15.
                    if (index >= 0 && isChecked && values!= null && values.length > index){
                        setGratuity(values[index]);
                        getOnGratuityValueChangeCallback().onGratuityValueChange(values[index], isChangedByUser);

                        seekbar.setVisibility(INVISIBLE);
                        gratuityTv.setVisibility(GONE);


                    }
                }
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the label and notify, with the progress used directly as the
            // percentage, e.g. 18 shows 18%; programmatic setProgress calls from
            // setSeekbarProgress are ignored here. Drags do not change the stored gratuity field.
            if (fromUser){
                setGratuityToViews(progress);
                getOnGratuityValueChangeCallback().onGratuityValueChange(progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    //endregion

    //region private method

    private void setGratuityToViews(int value) {
        // The label and seek bar always get the same value here; no listener is called.
        gratuityTv.setTrText(String.valueOf(value) + "%");
        setSeekbarProgress(value);
    }
    //endregion

    //region public methods

    public void isExistiongOptionButtonClicked() {

        // Does nothing until gratuity, values, the Other button, the seek bar and at least one
        // preset button all exist.
        if (getGratuity() < 0 || radioButtonOther == null || seekbar == null || values == null || values.length <= 0 || listOfRadioButtons == null || listOfRadioButtons.size() <= 0){
            return;
        }

        // In fixed-options mode, the first value equal to the gratuity whose button exists is
        // checked, which fires onCheckedChanged and so the listener; e.g. gratuity 15 with values
        // {10, 15, 20} checks the button tagged 1.
        if (mode == GratuityViewMode.FIXED_OPTIONS_AND_OTHER_BUTTON) {
            for (int i = 0; i < values.length; i++) {
                int value = values[i];
                // The button is found by its tag, since fewer buttons than values may exist.
                TrRadioButton button = (TrRadioButton) gratuityRadioGroup.findViewWithTag(i);
                if (getGratuity() == value && button != null) {
                    button.setChecked(true);
                    return;
                }
            }
        }
        // Reached when no preset matched or the mode has no presets, so the seek bar carries the
        // exact gratuity, e.g. 17 with values {10, 15, 20}.
        if (mode == GratuityViewMode.FIXED_OPTIONS_AND_OTHER_BUTTON || mode == GratuityViewMode.ONLY_SEEKBAR)
            seekbar.setVisibility(View.VISIBLE);

        setSeekbarProgress(getGratuity());
        // Other is checked after the progress is set, so while it is still unchecked
        // setSeekbarProgress hides the seek bar; checking it then fires onCheckedChanged, which
        // shows the seek bar again in this mode.
        if (mode == GratuityViewMode.FIXED_OPTIONS_AND_OTHER_BUTTON)
            radioButtonOther.setChecked(true);

    }


    /**
     * Seek bar visibility follows Other's checked state or seek-bar-only mode, so this call can
     * hide a seek bar its caller just showed.
     */
    private void setSeekbarProgress(int value) {
        seekbar.setProgress(value);
        // radioButtonOther may still be null when no gratuity values were set.
        if ((radioButtonOther != null && radioButtonOther.isChecked()) || mode == GratuityViewMode.ONLY_SEEKBAR) {
            seekbar.setVisibility(VISIBLE);
        }
        else {
            seekbar.setVisibility(INVISIBLE);
        }

    }

    /**
     * NO_GRATUITY hides only the outer label layout and leaves the children's visibility
     * unchanged; ONLY_SEEKBAR also hides the Other button.
     */
    private void fixUIElements(GratuityViewMode mode ){
        switch (mode){
            case DISABLE_CHANGE_GRATUITY: {
                gratuityTv.setVisibility(VISIBLE);
                seekbar.setVisibility(INVISIBLE);

                gratuityRadioGroup.setVisibility(GONE);
                break;
            }
            case FIXED_OPTIONS_AND_OTHER_BUTTON: {
                seekbar.setVisibility(INVISIBLE);
                gratuityTv.setVisibility(GONE);

                gratuityRadioGroup.setVisibility(VISIBLE);

                break;
            }
            case ONLY_SEEKBAR: {
                seekbar.setVisibility(VISIBLE);
                gratuityTv.setVisibility(VISIBLE);

                gratuityRadioGroup.setVisibility(GONE);
                radioButtonOther.setVisibility(GONE);
                break;
            }
            case NO_GRATUITY: {
                entireLayout.setVisibility(GONE);

                break;
            }
        }

    }

    /**
     * Values, percentage, mode and listener are applied only when sliderValues is non-null and the
     * percentage is non-negative; otherwise the current mode is reused, which is NO_GRATUITY on a
     * fresh view. Two or more values give presets plus Other, exactly one gives the seek bar
     * alone, and none with changes enabled keeps the previous mode. E.g. (true, {10, 15, 20}, 15,
     * l) ends with the 15% button checked.
     */
    @Override
    public void setUpUIElementsValueAndCallback(boolean isEnableChangeGratuity, int []sliderValues,int sliderGratuityPercentage, GratuityValueChangeListener gratuityValueChangeListener) {


        if(sliderValues!=null && sliderGratuityPercentage>=0) {
            isChangedByUser = false;
            setGratuityValues(sliderValues);
            setGratuity(sliderGratuityPercentage);
            if (!isEnableChangeGratuity) {
                mode =  GratuityViewMode.DISABLE_CHANGE_GRATUITY;
            } else {
                if (isEnableChangeGratuity && sliderValues.length > 1) {
                    mode = GratuityViewMode.FIXED_OPTIONS_AND_OTHER_BUTTON;
                } else if (isEnableChangeGratuity && sliderValues.length == 1) {
                    mode = GratuityViewMode.ONLY_SEEKBAR;
                }
            }
            // The listener is registered after the values, so the check done in
            // isExistiongOptionButtonClicked below reaches this listener with isChangedByUser
            // still false.
            setOnGratuityChangeListener(gratuityValueChangeListener);
        }
        fixUIElements(mode);
        isExistiongOptionButtonClicked();

        // From here on, radio checks count as user changes.
        isChangedByUser = true;
    }
    //endregion
}
