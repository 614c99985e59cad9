/*
 * Wraps the dialog_set_ride_rating layout in one object that holds typed references to 29 of its
 * views and to its RelativeLayout root. Those views include layouts, text views, two radio groups
 * with six radio buttons, a seek bar, a rating bar, an image and an edit text. Callers get an
 * instance either from one of the two inflate methods, which inflate the layout and pass the
 * result on, or from bind, which takes an existing tree. bind finds every view by id before the
 * private constructor runs, so an instance never holds a null view. The class only looks views up
 * and changes no view state: values such as seek bar progress or rating are whatever the inflated
 * layout or the caller sets.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogSetRideRatingBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts it to RelativeLayout, so a
     * layout with another root type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields follow the alphabetical order of their ids, and the constructor parameters and
     * the lookups in bind use the same order. Adding or removing a view means changing all three
     * in step.
     */
    @NonNull
    public final LinearLayout srrDlgBody;

    @NonNull
    public final LinearLayout srrDlgDivider;

    /**
     * Bound from id srr_dlg_divider_2. The underscore before the digit disappears in the field
     * name, unlike sr_dlg_divider2 in the save-reservation dialog.
     */
    @NonNull
    public final LinearLayout srrDlgDivider2;

    @NonNull
    public final LinearLayout srrDlgFeedbackLayout;

    @NonNull
    public final ImageView srrDlgIvComment;

    @NonNull
    public final TrButton srrDlgOkBtn;

    @NonNull
    public final RadioGroup srrDlgRadiogroup;

    /**
     * These two buttons and the four gratuity buttons below are each found directly by id. bind
     * does not check which RadioGroup, if any, a button sits in.
     */
    @NonNull
    public final RadioButton srrDlgRadiono;

    @NonNull
    public final RadioButton srrDlgRadioyes;

    @NonNull
    public final LinearLayout srrDlgRatingLayout;

    /**
     * Only the reference is stored. Its range and current progress are not set or read anywhere in
     * this class.
     */
    @NonNull
    public final SeekBar srrDlgTipSeekbar;

    @NonNull
    public final LinearLayout srrDlgTipsLayout;

    @NonNull
    public final LinearLayout srrDlgTipsLayout2;

    @NonNull
    public final TrRobotoTextView srrDlgTitle;

    @NonNull
    public final TrTextView srrDlgTitleSeparator;

    @NonNull
    public final TrRobotoTextView srrDlgTvLeaveTip;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsLabel;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsPercentageAmount;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsPercentageSign;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsPercentageValue;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsTotalLabel;

    @NonNull
    public final TrRobotoTextView srrDlgTvTipsTotalValue;

    /**
     * Edit text found by id srr_et. Like every other field, it is non-null once an instance
     * exists.
     */
    @NonNull
    public final TrEditText srrEt;

    @NonNull
    public final RadioButton srrGratuityRadio1;

    @NonNull
    public final RadioButton srrGratuityRadio2;

    @NonNull
    public final RadioButton srrGratuityRadio3;

    @NonNull
    public final RadioGroup srrGratuityRadioGroup;

    @NonNull
    public final RadioButton srrGratuityRadioOther;

    @NonNull
    public final RatingBar srrRatingbar;

    /**
     * Many parameters share a type: seven LinearLayout, six RadioButton, eight TrRobotoTextView
     * and two RadioGroup. Swapping two of the same type still compiles but silently binds the
     * wrong view, so the argument order at the call in bind must match this list exactly.
     */
    private DialogSetRideRatingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout srrDlgBody, @NonNull LinearLayout srrDlgDivider,
            @NonNull LinearLayout srrDlgDivider2, @NonNull LinearLayout srrDlgFeedbackLayout,
            @NonNull ImageView srrDlgIvComment, @NonNull TrButton srrDlgOkBtn,
            @NonNull RadioGroup srrDlgRadiogroup, @NonNull RadioButton srrDlgRadiono,
            @NonNull RadioButton srrDlgRadioyes, @NonNull LinearLayout srrDlgRatingLayout,
            @NonNull SeekBar srrDlgTipSeekbar, @NonNull LinearLayout srrDlgTipsLayout,
            @NonNull LinearLayout srrDlgTipsLayout2, @NonNull TrRobotoTextView srrDlgTitle,
            @NonNull TrTextView srrDlgTitleSeparator, @NonNull TrRobotoTextView srrDlgTvLeaveTip,
            @NonNull TrRobotoTextView srrDlgTvTipsLabel,
            @NonNull TrRobotoTextView srrDlgTvTipsPercentageAmount,
            @NonNull TrRobotoTextView srrDlgTvTipsPercentageSign,
            @NonNull TrRobotoTextView srrDlgTvTipsPercentageValue,
            @NonNull TrRobotoTextView srrDlgTvTipsTotalLabel,
            @NonNull TrRobotoTextView srrDlgTvTipsTotalValue, @NonNull TrEditText srrEt,
            @NonNull RadioButton srrGratuityRadio1, @NonNull RadioButton srrGratuityRadio2,
            @NonNull RadioButton srrGratuityRadio3, @NonNull RadioGroup srrGratuityRadioGroup,
            @NonNull RadioButton srrGratuityRadioOther, @NonNull RatingBar srrRatingbar) {
        this.rootView = rootView;
        this.srrDlgBody = srrDlgBody;
        this.srrDlgDivider = srrDlgDivider;
        this.srrDlgDivider2 = srrDlgDivider2;
        this.srrDlgFeedbackLayout = srrDlgFeedbackLayout;
        this.srrDlgIvComment = srrDlgIvComment;
        this.srrDlgOkBtn = srrDlgOkBtn;
        this.srrDlgRadiogroup = srrDlgRadiogroup;
        this.srrDlgRadiono = srrDlgRadiono;
        this.srrDlgRadioyes = srrDlgRadioyes;
        this.srrDlgRatingLayout = srrDlgRatingLayout;
        this.srrDlgTipSeekbar = srrDlgTipSeekbar;
        this.srrDlgTipsLayout = srrDlgTipsLayout;
        this.srrDlgTipsLayout2 = srrDlgTipsLayout2;
        this.srrDlgTitle = srrDlgTitle;
        this.srrDlgTitleSeparator = srrDlgTitleSeparator;
        this.srrDlgTvLeaveTip = srrDlgTvLeaveTip;
        this.srrDlgTvTipsLabel = srrDlgTvTipsLabel;
        this.srrDlgTvTipsPercentageAmount = srrDlgTvTipsPercentageAmount;
        this.srrDlgTvTipsPercentageSign = srrDlgTvTipsPercentageSign;
        this.srrDlgTvTipsPercentageValue = srrDlgTvTipsPercentageValue;
        this.srrDlgTvTipsTotalLabel = srrDlgTvTipsTotalLabel;
        this.srrDlgTvTipsTotalValue = srrDlgTvTipsTotalValue;
        this.srrEt = srrEt;
        this.srrGratuityRadio1 = srrGratuityRadio1;
        this.srrGratuityRadio2 = srrGratuityRadio2;
        this.srrGratuityRadio3 = srrGratuityRadio3;
        this.srrGratuityRadioGroup = srrGratuityRadioGroup;
        this.srrGratuityRadioOther = srrGratuityRadioOther;
        this.srrRatingbar = srrRatingbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetRideRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetRideRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root; with true it would return
        // the parent, and bind would search the wrong tree and cast the parent. The parent here
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_set_ride_rating, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation. A true attachToParent with a null parent
            // throws NullPointerException on this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetRideRatingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
        // names exactly the view that was missing. Later lookups are skipped.
        missingId: {
            id = R.id.srr_dlg_body;
            LinearLayout srrDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgBody == null) {
                break missingId;
            }

            id = R.id.srr_dlg_divider;
            LinearLayout srrDlgDivider = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgDivider == null) {
                break missingId;
            }

            // The id carries an underscore before the 2 while the local variable and field do not.
            // Renaming either side means updating this line and the field name together.
            id = R.id.srr_dlg_divider_2;
            LinearLayout srrDlgDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgDivider2 == null) {
                break missingId;
            }

            id = R.id.srr_dlg_feedback_layout;
            LinearLayout srrDlgFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.srr_dlg_iv_comment;
            ImageView srrDlgIvComment = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgIvComment == null) {
                break missingId;
            }

            id = R.id.srr_dlg_ok_btn;
            TrButton srrDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgOkBtn == null) {
                break missingId;
            }

            id = R.id.srr_dlg_radiogroup;
            RadioGroup srrDlgRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgRadiogroup == null) {
                break missingId;
            }

            id = R.id.srr_dlg_radiono;
            RadioButton srrDlgRadiono = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgRadiono == null) {
                break missingId;
            }

            id = R.id.srr_dlg_radioyes;
            RadioButton srrDlgRadioyes = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgRadioyes == null) {
                break missingId;
            }

            id = R.id.srr_dlg_rating_layout;
            LinearLayout srrDlgRatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgRatingLayout == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tip_seekbar;
            SeekBar srrDlgTipSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTipSeekbar == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tips_layout;
            LinearLayout srrDlgTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTipsLayout == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tips_layout_2;
            LinearLayout srrDlgTipsLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTipsLayout2 == null) {
                break missingId;
            }

            id = R.id.srr_dlg_title;
            TrRobotoTextView srrDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTitle == null) {
                break missingId;
            }

            id = R.id.srr_dlg_title_separator;
            TrTextView srrDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTitleSeparator == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_leave_tip;
            TrRobotoTextView srrDlgTvLeaveTip = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvLeaveTip == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_label;
            TrRobotoTextView srrDlgTvTipsLabel = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsLabel == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_percentage_amount;
            TrRobotoTextView srrDlgTvTipsPercentageAmount = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsPercentageAmount == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_percentage_sign;
            TrRobotoTextView srrDlgTvTipsPercentageSign = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsPercentageSign == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_percentage_value;
            TrRobotoTextView srrDlgTvTipsPercentageValue = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsPercentageValue == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_total_label;
            TrRobotoTextView srrDlgTvTipsTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsTotalLabel == null) {
                break missingId;
            }

            id = R.id.srr_dlg_tv_tips_total_value;
            TrRobotoTextView srrDlgTvTipsTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (srrDlgTvTipsTotalValue == null) {
                break missingId;
            }

            // The declared type TrEditText must match the view class in the layout. Otherwise the
            // typed assignment from findChildViewById fails at runtime.
            id = R.id.srr_et;
            TrEditText srrEt = ViewBindings.findChildViewById(rootView, id);
            if (srrEt == null) {
                break missingId;
            }

            id = R.id.srr_gratuity_radio_1;
            RadioButton srrGratuityRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (srrGratuityRadio1 == null) {
                break missingId;
            }

            id = R.id.srr_gratuity_radio_2;
            RadioButton srrGratuityRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (srrGratuityRadio2 == null) {
                break missingId;
            }

            id = R.id.srr_gratuity_radio_3;
            RadioButton srrGratuityRadio3 = ViewBindings.findChildViewById(rootView, id);
            if (srrGratuityRadio3 == null) {
                break missingId;
            }

            id = R.id.srr_gratuity_radio_group;
            RadioGroup srrGratuityRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (srrGratuityRadioGroup == null) {
                break missingId;
            }

            id = R.id.srr_gratuity_radio_other;
            RadioButton srrGratuityRadioOther = ViewBindings.findChildViewById(rootView, id);
            if (srrGratuityRadioOther == null) {
                break missingId;
            }

            // Last of the 29 lookups. Passing this check means every earlier one also returned a
            // view.
            id = R.id.srr_ratingbar;
            RatingBar srrRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (srrRatingbar == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. The arguments must keep the
            // constructor's order, because several neighbours share a type and a swap would not be
            // caught by the compiler.
            return new DialogSetRideRatingBinding((RelativeLayout) rootView, srrDlgBody,
                    srrDlgDivider, srrDlgDivider2, srrDlgFeedbackLayout, srrDlgIvComment,
                    srrDlgOkBtn, srrDlgRadiogroup, srrDlgRadiono, srrDlgRadioyes, srrDlgRatingLayout,
                    srrDlgTipSeekbar, srrDlgTipsLayout, srrDlgTipsLayout2, srrDlgTitle,
                    srrDlgTitleSeparator, srrDlgTvLeaveTip, srrDlgTvTipsLabel,
                    srrDlgTvTipsPercentageAmount, srrDlgTvTipsPercentageSign,
                    srrDlgTvTipsPercentageValue, srrDlgTvTipsTotalLabel, srrDlgTvTipsTotalValue,
                    srrEt, srrGratuityRadio1, srrGratuityRadio2, srrGratuityRadio3,
                    srrGratuityRadioGroup, srrGratuityRadioOther, srrRatingbar);
        }
        // Example: if only srr_dlg_tip_seekbar were absent, the ten lookups before it succeed, and
        // id holds R.id.srr_dlg_tip_seekbar when the break lands here. The message then ends with
        // its package:id/srr_dlg_tip_seekbar style name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with a readable id. Callers that catch
        // only other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
