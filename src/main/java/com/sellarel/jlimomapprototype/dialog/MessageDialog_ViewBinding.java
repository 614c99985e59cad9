/*
 * Connects a MessageDialog to the views inside a given root view. The constructor finds the OK
 * button, title, separator and message views by id and stores them in the dialog's fields. It also
 * sends OK clicks to onOkButtonClicked through a debouncing listener. unbind undoes this by
 * nulling those fields and detaching the click listener, and it can succeed only once per binding.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class MessageDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the bindings are already released,
     * so a second unbind throws IllegalStateException.
     */
    private MessageDialog target;

    private View view7f0a04cb;

    public MessageDialog_ViewBinding(final MessageDialog target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws if no view has this id. The quoted text only
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.msg_dlg_ok_btn, "field 'okButton' and method 'onOkButtonClicked'");
        target.okButton = Utils.castView(view, R.id.msg_dlg_ok_btn, "field 'okButton'", TrButton.class);
        // Kept so that unbind can remove the click listener from this same view.
        view7f0a04cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkButtonClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.msg_dlg_title, "field 'titleTv'", TrRobotoTextView.class);
        target.seperatorTv = Utils.findRequiredViewAsType(source, R.id.msg_dlg_title_separator, "field 'seperatorTv'", TrTextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.msg_dlg_message_tv, "field 'messageTv'", TrRobotoTextView.class);
    }

    @Override
    public void unbind() {
        MessageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.titleTv = null;
        target.seperatorTv = null;
        target.messageTv = null;

        view7f0a04cb.setOnClickListener(null);
        view7f0a04cb = null;
    }
}
