/*
 * Asks the user to confirm or cancel a single misc-charge option and reports the answer as a
 * Boolean to an RxJava Consumer. The constructor inflates the layout, lets Butter Knife fill the
 * annotated view fields and click handlers, and creates the Dialog. show fills the texts, stores
 * the consumer, opens the dialog at full display width and returns itself. The action button
 * delivers true and the cancel button delivers false, and each then dismisses the dialog.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MiscChargeSingleItemDlg extends ContextWrapper {
    public static final String TAG = MiscChargeSingleItemDlg.class.getCanonicalName();

    @BindView(R.id.misc_charge_fragment_option_title)
    TrTextView optionName;
    @BindView(R.id.misc_charge_fragment_option_description)
    TrTextView optionDescription;

    @BindView(R.id.misc_charge_action_button)
    TrButton actionButton;

    private Dialog dialog;
    private Consumer<Boolean> subscriber;


    public MiscChargeSingleItemDlg(Context base) {
        super(base);
        init();
    }

    private void init() {
        //:::: SUBVIEWS ::::
        final RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_misc_charge_single_item, null);
        // Binding connects optionName, optionDescription, actionButton and both @OnClick methods
        // to views inside contentView. It must happen before show writes to those fields.
        ButterKnife.bind(this, contentView);

        //:::: DIALOG ::::
        dialog = new Dialog(getBaseContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.misc_charge_action_button)
    void onActionButtonClicked(View v) {
        // Observable.just hands its single value to the consumer during subscribe and then
        // completes, so the consumer runs before the dismiss below.
        Observable.just(true).subscribe(subscriber);
        dialog.dismiss();
    }

    @OnClick(R.id.misc_charge_cancel_button)
    void onCancelButtonClicked(View v) {
        Observable.just(false).subscribe(subscriber);
        dialog.dismiss();
    }

    public MiscChargeSingleItemDlg show(final String optionNameStr,final String optionDescription,final String actionTitle, Consumer<Boolean> subscriber) {

        this.subscriber = subscriber;
        actionButton.setTrText(actionTitle);
        // With no option name, the description moves up into the title view and the description
        // view is cleared. For example, a name of "" and a description of "Extra stop" show "Extra
        // stop" as the title.
        if (StringUtils.isNullOrEmpty(optionNameStr)){
            this.optionName.setTrText(optionDescription==null?"":optionDescription);
            this.optionDescription.setTrText("");
        } else {
            this.optionName.setTrText(optionNameStr==null?"":optionNameStr);
            this.optionDescription.setTrText(optionDescription==null?"":optionDescription);
        }
        dialog.show();

        //:::: SET DIALOG SIZE ::::
        final Point dimension = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), dimension);
        // Only the x of the display size is used, so the dialog spans the display width and its
        // height wraps the content.
        dialog.getWindow().setLayout(dimension.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public boolean isVisible(){
        // True only while the dialog exists and is on screen.
        return (dialog!=null && dialog.isShowing());
    }

    public void hide(){
        if (dialog!=null) {
            dialog.dismiss();
        }
    }


}
