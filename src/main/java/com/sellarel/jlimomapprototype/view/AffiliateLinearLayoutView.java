/*
 * Fills a vertical list with one AffiliateItemView per affiliate preference item and keeps the
 * items' checked flags in step with taps on the rows. Each row is tagged with its item. A tap
 * flips the row, copies the new state into the item and passes the whole list, updated in place,
 * to the callback. A no-op default callback stands in whenever no callback or null is set.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPrefItem;

import java.util.List;

public class AffiliateLinearLayoutView  extends LinearLayout implements CompoundButton.OnCheckedChangeListener{

    private LinearLayout rootView;
    private TrRobotoTextView affiliateHelp;
    private LinearLayout checkboxLayout;
    private RelativeLayout progressBarWrapper;

    private Context context;
    private List<Ws_CustAffPrefItem> affiliateCustPrefItems;
    /**
     * Never null: it starts as the no-op default, and the setter maps null back to it.
     */
    private AffiliateLinearLayoutCallback callback = DEFAULT_CALLBACK;
    private static final AffiliateLinearLayoutCallback DEFAULT_CALLBACK = new AffiliateLinearLayoutCallback() {
        @Override
        public void onAffiliateListChanged(List<Ws_CustAffPrefItem> affiliateCustPrefItems) {

        }
    };

    public AffiliateLinearLayoutView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AffiliateLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (LinearLayout) inflater.inflate(R.layout.affiliates_settings_layout, this);
        checkboxLayout = (LinearLayout) rootView.findViewById(R.id.affiliates_check_boxes);
        affiliateHelp = (TrRobotoTextView) rootView.findViewById(R.id.affiliates_help);
        progressBarWrapper = (RelativeLayout) rootView.findViewById(R.id.progress_bar_wrapper);

    }

    /**
     * Hides the progress indicator and appends one row per item to any rows already present. The
     * list reference is kept and later passed to the callback after edits.
     */
    public void setAffiliates( List<Ws_CustAffPrefItem> affiliateCustPrefItems) {
        this.affiliateCustPrefItems = affiliateCustPrefItems;
        progressBarWrapper.setVisibility(GONE);

        for (int i = 0; i < affiliateCustPrefItems.size(); i++) {
            Ws_CustAffPrefItem ci = affiliateCustPrefItems.get(i);

            AffiliateItemView afIV = new AffiliateItemView(context);
            afIV.setOnClickListener(onclicklistener);
            // The tag lets click handling find and update the item behind the row.
            afIV.setTag(ci);
            afIV.setAffName(ci.getAffiliate().getAffName());
            // The row index picks the placeholder colour, so neighbouring rows get different
            // colours.
            afIV.setPlaceholderColor(i);

            if (getContext() != null) {
                // The icon path is built from the affiliate's two company ids; for example, ids 12
                // and 3 give comp_icons/12_3.png. When the result is null, the row keeps its
                // placeholder.
                Bitmap bitmap = IconUtils.loadIcon(getContext(),
                        "comp_icons/" + ci.getAffiliate().getAffCompId() + "_" + ci.getAffiliate().getAffSysComp() + ".png");
                if (bitmap != null) {
                    afIV.setAffIcon(bitmap);
                }
            }
            afIV.setChecked(ci.isChecked());
            checkboxLayout.addView(afIV);

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object tag = buttonView.getTag();
        if (tag instanceof Ws_CustAffPrefItem) {
            ((Ws_CustAffPrefItem)tag).setChecked(isChecked);
        }
        callback.onAffiliateListChanged(affiliateCustPrefItems);
    }

    /**
     * Toggles the tapped row, copies its new state into its tagged item and reports the full list;
     * clicks on any other type of view are ignored.
     */
    View.OnClickListener onclicklistener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (view instanceof AffiliateItemView) {
                ((AffiliateItemView)view).setChecked(!((AffiliateItemView)view).isChecked);
                if (tag instanceof Ws_CustAffPrefItem) {
                    ((Ws_CustAffPrefItem)tag).setChecked(((AffiliateItemView)view).isChecked);
                }
                callback.onAffiliateListChanged(affiliateCustPrefItems);
            }
        }
    };


    public void showNoProfileMessage() {
        // Acts only once init has found both views; replaces the help text and hides the progress
        // indicator.
        if (affiliateHelp != null && progressBarWrapper != null) {
            affiliateHelp.setTrText("Log in to see list of affiliates");
            progressBarWrapper.setVisibility(GONE);
        }
    }

    public void setAffiliateLinearLayoutCallback(AffiliateLinearLayoutCallback values) {
        if (values == null) {
            values = DEFAULT_CALLBACK;
        }
        callback = values;
    }

    /**
     * Receives the same list that was passed to setAffiliates, with its checked flags already
     * updated.
     */
    public interface AffiliateLinearLayoutCallback {
        void onAffiliateListChanged(List<Ws_CustAffPrefItem> affiliateCustPrefItems);
    }
}
