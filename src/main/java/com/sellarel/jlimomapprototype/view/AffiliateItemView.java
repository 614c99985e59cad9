/*
 * Shows one affiliate as a list row with its name, an Active or Inactive label, and either a
 * bitmap icon or a coloured placeholder holding the first character of the name. setChecked
 * updates the label and plays a short background flash. The checked flag is kept in a field that
 * AffiliateLinearLayoutView reads directly.
 */
package com.sellarel.jlimomapprototype.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;

public class AffiliateItemView  extends RelativeLayout {

    private TrTextView affName;
    private TrTextView state;

    private RelativeLayout rootView;
    /**
     * Package-private, so the owning list reads the state without going through the getter.
     */
    boolean isChecked;
    private IconView affIconView;

    /* AFFILIATE ICON PART*/
    private RelativeLayout placeholderLayout;
    private TextView plaholderTV;
    private String placeholderText;

    /**
     * Eleven placeholder colours; setPlaceholderColor cycles through them by row index.
     */
    private static final int[] colorArray = {R.color.material_blue_400,
            R.color.material_red_300,
            R.color.material_brown_100,
            R.color.material_blue_500,
            R.color.material_blue_100,
            R.color.material_deep_purple_400,
            R.color.material_deep_purple_300,
            R.color.material_blue_grey_400,
            R.color.material_light_green_A200,
            R.color.material_light_green_500,
            R.color.material_indigo_A400,

    };


    public AffiliateItemView(Context context) {
        super(context);
        init();
    }


    public  void setPlaceholderColor(int index) {
        if (getContext() != null) {
            // The index wraps with modulo; for example, row 13 gives 13 % 11 = 2, which is the
            // third colour.
            placeholderLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorArray[index % colorArray.length]));
        }
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (RelativeLayout) inflater.inflate(R.layout.list_item_affiliate, this);
        affName = (TrTextView) rootView.findViewById(R.id.tvAffiliateName);
        state = (TrTextView) rootView.findViewById(R.id.tvState);

        affIconView  = (IconView) rootView.findViewById(R.id.aff_icon_view);
        plaholderTV = (TextView) rootView.findViewById(R.id.place_holder_aff_tv);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.icon_aff_placeholder);

    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // Both branches play the same flash: the row goes from white to light grey over 200 ms,
        // then a second animator, starting after a 200 ms delay, fades from a slightly lighter
        // grey back to white. Only the label text and its colour differ.
        if (isChecked) {
            animateColorChange("#ffffff", "#F5F5F5", findViewById(R.id.list_item_affiliate)).start();
            state.setTrText("Active");
            state.setTextColor(getContext().getResources().getColor(R.color.material_green_500));
            ValueAnimator anmt2 = animateColorChange("#FAFAFA", "#ffffff", findViewById(R.id.list_item_affiliate));
            anmt2.setStartDelay(200);
            anmt2.start();
        } else {
            animateColorChange("#ffffff", "#F5F5F5", findViewById(R.id.list_item_affiliate)).start();
            state.setTrText("Inactive");
            state.setTextColor(getContext().getResources().getColor(R.color.material_red_500));
            ValueAnimator anmt2 = animateColorChange("#FAFAFA", "#ffffff", findViewById(R.id.list_item_affiliate));
            anmt2.setStartDelay(200);
            anmt2.start();
        }
    }


    public String getAffName() {
        return (String) affName.getText();
    }

    public void setAffIcon(Bitmap bitmap) {
        // A null bitmap leaves the placeholder showing.
        if (bitmap != null) {
            affIconView.setVisibility(VISIBLE);
            affIconView.setIcon(bitmap);
            placeholderLayout.setVisibility(GONE);
        }
    }
    public void setAffName(String text) {
        if (text != null) {
            // The placeholder shows the first character, e.g. "Alpha" gives "A"; a null name
            // changes nothing.
            plaholderTV.setText(text.substring(0, 1));
            affName.setTrText(text);
        }
    }

    /**
     * Returns an unstarted 200 ms animator so callers can add a start delay first. ArgbEvaluator
     * blends each colour channel separately, so the intermediate values are real colours rather
     * than arithmetic on the packed int.
     */
    private ValueAnimator animateColorChange(String color1, String color2, final View anmtView) {

        ValueAnimator anmt = new ValueAnimator();
        anmt.setIntValues(Color.parseColor(color1), Color.parseColor(color2));
        anmt.setEvaluator(new ArgbEvaluator());
        anmt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                anmtView.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });

        anmt.setDuration(200);

        return anmt;
    }
}
