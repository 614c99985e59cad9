/*
 * Wires a MiscChargeSingleItemDlg to its inflated layout. The constructor finds the two text views
 * and the action button by id and assigns them to the dialog's fields. It also attaches debouncing
 * click listeners that forward taps on the action and cancel buttons to onActionButtonClicked and
 * onCancelButtonClicked. unbind nulls the fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class MiscChargeSingleItemDlg_ViewBinding implements Unbinder {
    private MiscChargeSingleItemDlg target;

    /**
     * Both clicked views are kept here so unbind can detach their listeners. The cancel button has
     * no field of its own in the dialog.
     */
    private View view7f0a04b9;
    private View view7f0a04ba;

    public MiscChargeSingleItemDlg_ViewBinding(final MiscChargeSingleItemDlg target, View source) {
        this.target = target;

        View view;
        target.optionName = Utils.findRequiredViewAsType(source, R.id.misc_charge_fragment_option_title, "field 'optionName'", TrTextView.class);
        target.optionDescription = Utils.findRequiredViewAsType(source, R.id.misc_charge_fragment_option_description, "field 'optionDescription'", TrTextView.class);
        // The action button is looked up once and used both for the field cast and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.misc_charge_action_button, "field 'actionButton' and method 'onActionButtonClicked'");
        target.actionButton = Utils.castView(view, R.id.misc_charge_action_button, "field 'actionButton'", TrButton.class);
        view7f0a04b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionButtonClicked(p0);
            }
        });
        // findRequiredView throws if the cancel button is missing from the layout, and the quoted
        // text names the method in that error.
        view = Utils.findRequiredView(source, R.id.misc_charge_cancel_button, "method 'onCancelButtonClicked'");
        view7f0a04ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MiscChargeSingleItemDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionName = null;
        target.optionDescription = null;
        target.actionButton = null;

        view7f0a04b9.setOnClickListener(null);
        view7f0a04b9 = null;
        view7f0a04ba.setOnClickListener(null);
        view7f0a04ba = null;
    }
}
