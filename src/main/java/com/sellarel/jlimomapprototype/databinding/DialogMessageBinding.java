/*
 * Gives typed access to the views of the dialog_message layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up five required children by id and
 * constructs an instance only when every one is found. If a child is absent, bind throws a
 * NullPointerException naming the first missing id, so a built instance never holds a null field.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout msgDlgBody;

    @NonNull
    public final TrRobotoTextView msgDlgMessageTv;

    @NonNull
    public final TrButton msgDlgOkBtn;

    @NonNull
    public final TrRobotoTextView msgDlgTitle;

    @NonNull
    public final TrTextView msgDlgTitleSeparator;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * before it arrives here.
     */
    private DialogMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout msgDlgBody,
                                 @NonNull TrRobotoTextView msgDlgMessageTv, @NonNull TrButton msgDlgOkBtn,
                                 @NonNull TrRobotoTextView msgDlgTitle, @NonNull TrTextView msgDlgTitleSeparator) {
        this.rootView = rootView;
        this.msgDlgBody = msgDlgBody;
        this.msgDlgMessageTv = msgDlgMessageTv;
        this.msgDlgOkBtn = msgDlgOkBtn;
        this.msgDlgTitle = msgDlgTitle;
        this.msgDlgTitleSeparator = msgDlgTitleSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is added
        // nowhere; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here because the inflater would otherwise return the parent
        // rather than the new root, and bind needs the root itself; a non-null parent still lends
        // its layout params to the root.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, so
            // attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.msg_dlg_body;
            LinearLayout msgDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (msgDlgBody == null) {
                break missingId;
            }

            id = R.id.msg_dlg_message_tv;
            TrRobotoTextView msgDlgMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (msgDlgMessageTv == null) {
                break missingId;
            }

            id = R.id.msg_dlg_ok_btn;
            TrButton msgDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (msgDlgOkBtn == null) {
                break missingId;
            }

            id = R.id.msg_dlg_title;
            TrRobotoTextView msgDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgDlgTitle == null) {
                break missingId;
            }

            id = R.id.msg_dlg_title_separator;
            TrTextView msgDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (msgDlgTitleSeparator == null) {
                break missingId;
            }

            // Only reached after all five lookups succeed; the cast makes bind throw
            // ClassCastException if the view passed in is not a RelativeLayout.
            return new DialogMessageBinding((RelativeLayout) rootView, msgDlgBody, msgDlgMessageTv, msgDlgOkBtn,
                    msgDlgTitle, msgDlgTitleSeparator);
        }
        // If, say, the body and message text are found but msg_dlg_ok_btn is not, id still holds
        // R.id.msg_dlg_ok_btn and the message ends with its full resource name in
        // package:id/msg_dlg_ok_btn form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
