/*
 * Shows a modal message with a title, an HTML-formatted body with clickable links and an OK
 * button, and notifies a Callback when the dialog closes. The constructor inflates the layout,
 * binds the views with ButterKnife and builds the dialog. show stores the title and the parsed
 * message, and the show listener then writes them into the views. The two-argument constructor can
 * hide the title and its separator. The OK button, dismiss() and any other dismissal all end in
 * Callback.onDismiss.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class MessageDialog extends ContextWrapper {

    public static final String TAG = MessageDialog.class.getCanonicalName();

    public interface Callback {
        void onDismiss();
    }

    private Dialog dialog;
    /**
     * Set by show, which replaces null with SimpleCallback.
     */
    private Callback callback;

    @BindView(R.id.msg_dlg_title)
    TrRobotoTextView titleTv;
    @BindView(R.id.msg_dlg_message_tv)
    TrRobotoTextView messageTv;
    @BindView(R.id.msg_dlg_ok_btn)
    TrButton okButton;
    @BindView(R.id.msg_dlg_title_separator)
    TrTextView seperatorTv;

    private String okButtonText = "OK";

    /**
     * Held from show until the show listener copies them into the views.
     */
    private String title;
    private Spanned message;

    public MessageDialog(Context baseContext) {
        super(baseContext);
        init(baseContext, true);
    }

    public MessageDialog(Context baseContext, boolean isTitleVisible) {
        super(baseContext);
        init(baseContext, isTitleVisible);
    }

    private void init(Context baseContext, boolean isTitleVisible) {
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(baseContext).inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, rl);

        // Lets the user click the link spans that Html.fromHtml produces in the message.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());

        dialog = new Dialog(baseContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);
        // Hides the separator together with the title so no empty divider is left above the
        // message.
        if (!isTitleVisible) {
            titleTv.setVisibility(View.GONE);
            seperatorTv.setVisibility(View.GONE);
        }

        // A failure here is only logged and init continues with the default window background.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Throwable t) {
            Logger.print(TAG, "can not set dialog background");
        }

        dialog.setOnShowListener(dialogInterface -> {
            titleTv.setTrText(title);
            // The message is translated as text; one with no translation keeps its spans, so
            // its links stay clickable.
            messageTv.setTrText(String.valueOf(message));
            // Example: '<b>Hi</b>' parses to the text 'Hi'; if setTrText leaves 'Hi' unchanged,
            // the Spanned itself is set so the bold span returns, while a translated text stays
            // plain.
            if (messageTv.getText().toString().equals(String.valueOf(message)))
                messageTv.setText(message);
            okButton.setTrText(okButtonText);
        });

        // Each dismissal, whether from OK, dismiss() or the system, reaches the stored callback.
        dialog.setOnDismissListener(dialogInterface -> callback.onDismiss());
    }

    @OnClick(R.id.msg_dlg_ok_btn)
    void onOkButtonClicked(View button) {
        dialog.dismiss();
    }

    /**
     * Does nothing if no dialog was built; the width is set to the display width only after the
     * dialog is showing.
     */
    public void show(String title, String message, Callback callback) {
        if (dialog == null)
            return;

        this.callback = callback == null ? new SimpleCallback() : callback;
        this.title = title;
        // The message is parsed as HTML and set in onShow.
        this.message = Html.fromHtml(message);

        dialog.show();

        Point p = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), p);
        dialog.getWindow().setLayout(p.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void show(String title, String message) {
        show(title, message, null);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The default when show gets null: it dismisses again from inside the dismiss listener.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onDismiss() {
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
