/*
 * Builds and shows a dialog for rating a finished ride with stars, an optional comment and an
 * optional tip. The constructor inflates the layout and wires every listener once. show() stores
 * the reservation and callback, and the dialog's on-show listener then decides whether the tip
 * section appears and seeds the fare base and tip percent. Preset radio buttons and the seek bar
 * both feed setTipValueAndRadioButton and recalculateFareTotals, which keep the tip in fields that
 * the OK button later reads. OK hands rating, comment and tip to the callback, hides the keyboard
 * and dismisses.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.text.DecimalFormat;

public class SetRideRatingDlg {

    public static final String TAG = SetRideRatingDlg.class.getName();

    /**
     * Used only to work out the remaining-character count shown in the title, so 30 typed
     * characters show "Rate Ride (120)".
     */
    private static final int MAX_COMMENT_LENGTH = 150;
    private final Context context;
    private TrRobotoTextView title;
    private TrButton okButton;
    private TrEditText commentET;
    private ImageView ivComment;
    private RatingBar ratingBar;
    private LinearLayout layoutTipQuestion;
    private LinearLayout layoutTipValue;
    private RadioGroup radioGroupYesNo;
    private RadioButton radioYes;
    private RadioButton radioNo;
    private LinearLayout feedbackLayout;

    private RadioGroup gratuityRadioGroup;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radioOther;

    private TrRobotoTextView tvPercentage;
    private TrRobotoTextView tvPercentageValue;
    private TrRobotoTextView tvTipsTotalValue;
    private SeekBar seekBarPercentage;

    private Callback callback;
    private Dialog dialog;
    /**
     * Whole-star rating kept in step by the rating bar listener, and read by the OK button.
     */
    private int ratingValue = 0;

    /**
     * Tip as a fraction, so 15 percent is 0.15. It is rewritten on every recalculateFareTotals
     * call.
     */
    private double tipPercentValue = 0;
    /**
     * Tip in currency, rounded to cents. It changes only while initFareAmount is non-zero.
     */
    private double tipAmountValue = 0;
    /**
     * Base fare plus misc amount, set in the on-show listener. Zero means no fare, and
     * recalculateFareTotals then leaves the amounts alone.
     */
    private double initFareAmount = 0;

    /**
     * Each preset maps to one radio button. setTipValueAndRadioButton sends any other percent to
     * the "other" button and the seek bar.
     */
    private final int GRATUITY_PERCENT_10 = 10;
    private final int GRATUITY_PERCENT_15 = 15;
    private final int GRATUITY_PERCENT_20 = 20;

    private Reservation reservation;

    protected Context getContext() {
        return context;
    }

    public interface Callback {
        /**
         * gratuityAmount and gratuityPercent are both 0.0 unless the Yes button is checked when OK
         * is pressed.
         */
        public void onOk(int newRating, String comment, Double gratuityAmount, double gratuityPercent);
    }

    /**
     * Everything is built here, so show() can be called on the new instance straight away.
     */
    public SetRideRatingDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_ride_rating, null);

        okButton = (TrButton) view.findViewById(R.id.srr_dlg_ok_btn);
        title = (TrRobotoTextView) view.findViewById(R.id.srr_dlg_title);
        commentET = (TrEditText) view.findViewById(R.id.srr_et);
        ivComment = (ImageView) view.findViewById(R.id.srr_dlg_iv_comment);
        feedbackLayout = (LinearLayout) view.findViewById(R.id.srr_dlg_feedback_layout);

        layoutTipQuestion = (LinearLayout) view.findViewById(R.id.srr_dlg_tips_layout);
        layoutTipValue = (LinearLayout) view.findViewById(R.id.srr_dlg_tips_layout_2);

        // Both tip layouts start hidden. Only the on-show listener or the Yes/No listener makes
        // them visible.
        layoutTipQuestion.setVisibility(View.GONE);
        layoutTipValue.setVisibility(View.GONE);

        /** RadioGroup &  Seekbar **/
        radioGroupYesNo = (RadioGroup) view.findViewById(R.id.srr_dlg_radiogroup);
        radioYes = (RadioButton) view.findViewById(R.id.srr_dlg_radioyes);
        radioNo = (RadioButton) view.findViewById(R.id.srr_dlg_radiono);
        // No is checked before the listener is attached, so this raises no event, and the tip
        // counts as declined until Yes gets checked.
        radioNo.setChecked(true);


        radioGroupYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {

                // While connected to Aleph the listener changes nothing. Otherwise Yes shows both
                // tip layouts, and No keeps the question but hides the values.
                if (!AppState.getInitParameters(getContext()).isConnectedToAleph()) {
                    if (checkedId == R.id.srr_dlg_radioyes) {
                        layoutTipQuestion.setVisibility(View.VISIBLE);
                        layoutTipValue.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.srr_dlg_radiono) {
                        layoutTipQuestion.setVisibility(View.VISIBLE);
                        layoutTipValue.setVisibility(View.GONE);
                    }
                }
            }
        });

        gratuityRadioGroup = (RadioGroup) view.findViewById(R.id.srr_gratuity_radio_group);
        radio1 = (RadioButton) view.findViewById(R.id.srr_gratuity_radio_1);
        radio2 = (RadioButton) view.findViewById(R.id.srr_gratuity_radio_2);
        radio3 = (RadioButton) view.findViewById(R.id.srr_gratuity_radio_3);
        radioOther = (RadioButton) view.findViewById(R.id.srr_gratuity_radio_other);

        // A preset re-applies its percent through setTipValueAndRadioButton. "Other" only reveals
        // the seek bar, and the tip then follows the bar's progress.
        gratuityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {

                if (checkedId == R.id.srr_gratuity_radio_1) {
                    setTipValueAndRadioButton(GRATUITY_PERCENT_10);
                } else if (checkedId == R.id.srr_gratuity_radio_2) {
                    setTipValueAndRadioButton(GRATUITY_PERCENT_15);
                } else if (checkedId == R.id.srr_gratuity_radio_3) {
                    setTipValueAndRadioButton(GRATUITY_PERCENT_20);
                } else if (checkedId == R.id.srr_gratuity_radio_other) {
                    // seekBarPercentage is assigned further down, which works because no check
                    // change happens until init has finished.
                    seekBarPercentage.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBarPercentage = (SeekBar) view.findViewById(R.id.srr_dlg_tip_seekbar);

        /** Rating Bar **/
        ratingBar = (RatingBar) view.findViewById(R.id.srr_ratingbar);

        if (Build.VERSION.SDK_INT < 21) {
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            if (stars != null) {
                // Only layer 2 of the rating bar's layer drawable is tinted, so the other layers
                // keep their default look.
                Drawable drawable = stars.getDrawable(2);
                drawable.setColorFilter(Color.parseColor("#ff00ee00"), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            if (stars != null) {
                Drawable drawable = stars.getDrawable(2);    //Full rating
                drawable.setColorFilter(Color.parseColor("#ff00ee00"), PorterDuff.Mode.SRC_ATOP);
            }
        }

        /** TextViews **/
        tvPercentage = (TrRobotoTextView) view.findViewById(R.id.srr_dlg_tv_tips_percentage_amount);
        tvPercentageValue = (TrRobotoTextView) view.findViewById(R.id.srr_dlg_tv_tips_percentage_value);
        tvTipsTotalValue = (TrRobotoTextView) view.findViewById(R.id.srr_dlg_tv_tips_total_value);


        seekBarPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from setTipValueAndRadioButton also land here
                // when the progress changes, so the totals are recomputed for them too.
                recalculateFareTotals(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Fractional ratings round half up, so 3.5 stars become 4.
                ratingValue = Math.round(rating);
            }
        });

        commentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is shown only while the comment field is visible, and the plain
                // title otherwise.
                if (commentET.getVisibility() == View.VISIBLE) {
                    title.setFormatTrText("Rate Ride (%s)", String.valueOf(MAX_COMMENT_LENGTH - s.toString().length()));
                } else {
                    title.setTrText("Rate Ride");
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Passes the last computed tip only if the user answered Yes to the tip
                    // question, and passes 0 if no fare was set.
                    boolean tipAccepted = radioYes.isChecked();
                    callback.onOk(ratingValue, commentET.getText().toString(), tipAccepted ? tipAmountValue : 0.0, tipAccepted ? tipPercentValue : 0.0);
                }
                // The keyboard is hidden before dismissing, while commentET still has a window
                // token to hide it from.
                hideKeyboard();
                dialog.dismiss();
            }
        });

        // One Dialog is created per instance and reused by every show() call.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The listener runs on every show, after show() has stored the reservation. A null
                // reservation leaves the tip layouts as they were.
                if (reservation != null) {
                    // The tip question appears only for credit card payment, when not connected to
                    // Aleph and when the init parameters enable it.
                    if (reservation.isFOPCreditCard() &&
                            !AppState.getInitParameters(getContext()).isConnectedToAleph() && AppState.getInitParameters(getContext()).isMobileShowTipQuestion()) {

                        layoutTipQuestion.setVisibility(View.VISIBLE);

                        Ws_Profile wsProfile = AppState.getCurrentProfile(getContext(), false);

                        // With no profile the question stays visible, but no percent or fare is
                        // seeded.
                        if (wsProfile != null) {

                            // On a first show initFareAmount is still 0 here, so this call only
                            // selects the button and percent without computing an amount.
                            if (wsProfile.getDefaultGratuityPct() != 0) {
                                // A stored fraction becomes a whole percent, so 0.15 becomes 15.
                                // It is rounded to the nearest whole percent, so values that are
                                // not exact in binary, such as 0.29, still give 29.
                                setTipValueAndRadioButton((int) Math.round(wsProfile.getDefaultGratuityPct() * 100));
                            }
                            // A zero base fare hides the whole tip section. Otherwise base and
                            // misc are summed, so 40.00 plus 7.50 gives 47.50.
                            if (reservation.getFare().getBaseFare() != 0) {
                                if (reservation.getFare().getMiscAmount() != 0) {
                                    initFareAmount = reservation.getFare().getBaseFare() + reservation.getFare().getMiscAmount();
                                    // The raw sum is shown briefly. The following call replaces it
                                    // with the formatted total, since initFareAmount is now
                                    // non-zero.
                                    tvTipsTotalValue.setTrText(String.valueOf(initFareAmount));
                                    // A zero default percent reaches here as 0, which checks
                                    // "other" and shows the seek bar at 0.
                                    setTipValueAndRadioButton((int) Math.round(wsProfile.getDefaultGratuityPct() * 100));

                                } else {
                                    initFareAmount = reservation.getFare().getBaseFare();
                                    tvTipsTotalValue.setTrText(String.valueOf(initFareAmount));
                                    setTipValueAndRadioButton((int) Math.round(wsProfile.getDefaultGratuityPct() * 100));
                                }
                                // Checking Yes fires the Yes/No listener, which makes the tip
                                // value layout visible.
                                radioGroupYesNo.check(R.id.srr_dlg_radioyes);

                            } else {
                                layoutTipQuestion.setVisibility(View.GONE);
                                layoutTipValue.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        layoutTipQuestion.setVisibility(View.GONE);
                        layoutTipValue.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Sets the starting title and puts the rating bar at ratingValue's current value.
        title.setTrText("Rate Ride");
        ratingBar.setRating(ratingValue);
        setImageViewIcons();
    }

    /**
     * show() falls back to this when given a null callback. It only dismisses, and the OK handler
     * dismisses again afterwards.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(int newRating, String comment, Double gratuityAmount, double gratuityPercent) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * For example, 15 checks radio2, hides the seek bar, sets progress 15 and recomputes. 12
     * checks "other" and leaves the seek bar visible at 12.
     */
    private void setTipValueAndRadioButton(int gratuityPercent) {
        if (gratuityPercent == GRATUITY_PERCENT_10) {
            radio1.setChecked(true);
            seekBarPercentage.setVisibility(View.GONE);
        } else if (gratuityPercent == GRATUITY_PERCENT_15) {
            radio2.setChecked(true);
            seekBarPercentage.setVisibility(View.GONE);
        } else if (gratuityPercent == GRATUITY_PERCENT_20) {
            radio3.setChecked(true);
            seekBarPercentage.setVisibility(View.GONE);
        } else {
            radioOther.setChecked(true);
            seekBarPercentage.setVisibility(View.VISIBLE);
        }
        seekBarPercentage.setProgress(gratuityPercent);
        recalculateFareTotals(gratuityPercent);
    }

    private void recalculateFareTotals(int gratuityPercent) {
        tvPercentage.setTrText(String.valueOf(gratuityPercent));
        // An integer percent becomes a fraction, so 18 becomes 0.18.
        tipPercentValue = gratuityPercent / 100.00;

        // With no fare only the percent label changes, and tipAmountValue keeps its earlier value.
        if (initFareAmount != 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            // The tip is rounded to cents before the total is built. For example, a fare of 47.50
            // at 18% gives a tip of 8.55 and a total of 58.05. DecimalFormat uses the default
            // locale only for the displayed text.
            tipAmountValue = Math.round(initFareAmount * tipPercentValue * 100) / 100.0;
            String result = df.format(tipAmountValue);
            tvPercentageValue.setTrText(result);
            String totalFareAmout = df.format(initFareAmount + tipAmountValue);
            tvTipsTotalValue.setTrText(totalFareAmout);
        }
    }

    private void setImageViewIcons() {
        // Tries a 35 dp asset icon first. If that returns null, it falls back to a recolored
        // drawable resource.
        Bitmap bitmap = IconUtils.loadIcon(getContext(), "comment_icon.png", (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);

        if (bitmap != null) {
            ivComment.setImageBitmap(bitmap);
        } else {
            ivComment.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.comment_icon));
        }
    }

    public void show(Reservation reservation, boolean allowBackBtn, boolean isHideFeedbackField, Callback callback) {
        if (dialog != null) {
            // The callback and reservation are replaced on each call, and the on-show listener
            // reads the reservation.
            this.callback = callback != null ? callback : new SimpleCallback();
            this.reservation = reservation;
            // With allowBackBtn true only touches outside are blocked, and back still cancels.
            // With false the dialog can't be cancelled at all. Neither setting is reset by later
            // calls.
            if (allowBackBtn) {
                dialog.setCanceledOnTouchOutside(false);
            } else {
                dialog.setCancelable(false);
            }
            if (isHideFeedbackField) {
                // Nothing here shows the feedback layout again, so once hidden it stays hidden for
                // later shows of this instance.
                feedbackLayout.setVisibility(View.GONE);
            }
            dialog.show();
            Point point = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
            // After showing, the window is stretched to the display width, with its height
            // wrapping the content.
            dialog.getWindow().setLayout(point.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the comment field's window token, since that field is the one that takes keyboard
        // input.
        imm.hideSoftInputFromWindow(commentET.getWindowToken(), 0);
    }
}
