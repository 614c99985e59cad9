/*
 * Shows a one-button message dialog built from the dialog_message layout. The constructor inflates
 * the views and creates the Dialog once. The chainable setters only store translated strings, and
 * the show listener copies them into the views each time the dialog appears, so a setter must run
 * before show to affect that showing. show installs the callback, displays the dialog and
 * stretches it to the display width. Pressing OK calls onOk and then dismisses, and the dismiss
 * listener calls onDismiss whenever the dialog closes.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class MessageOkDialog {
    public static final String TAG = MessageOkDialog.class.getCanonicalName();

    protected Context getContext() {
        return context;
    }

    private final Context context;
    private TrButton okButton;
    private Dialog dialog;
    private String title;
    private String message;
    private TrRobotoTextView titleTv;
    private TrRobotoTextView messageTv;

    /**
     * Default label. It stays when setDialogOkButtonText gets null or an empty string.
     */
    private String okButtonText = "OK";

    /**
     * Assigned only in show. The OK and dismiss listeners call it, so they rely on show having run
     * first.
     */
    private Callback callback;

    public MessageOkDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        //:::: SUBVIEWS ::::
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
        okButton = contentView.findViewById(R.id.msg_dlg_ok_btn);
        titleTv = contentView.findViewById(R.id.msg_dlg_title);
        messageTv = contentView.findViewById(R.id.msg_dlg_message_tv);
        // Lets links inside the message text respond to taps.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());

        //:::: LISTENERS ::::
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // onOk runs before dismiss, so the caller receives onOk first and then onDismiss
                // from the dismiss listener.
                callback.onOk();
                dialog.dismiss();
            }
        });

        //:::: DIALOG ::::
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // The texts are applied here rather than in the setters, so the latest values
                // stored before show are the ones displayed.
                titleTv.setText(title);
                messageTv.setText(message);
                okButton.setText(okButtonText);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                callback.onDismiss();
            }
        });
    }

    public MessageOkDialog setDialogTitle(String title, Object... ARGS) {
        // The raw title and ARGS go through StringUtils.getTranslation, and only the result is
        // kept until the show listener uses it.
        this.title = StringUtils.getTranslation(getContext(), title, ARGS);
        return this;
    }

    public MessageOkDialog setDialogMessage(String message, Object... ARGS) {
        this.message = StringUtils.getTranslation(getContext(), message, ARGS);
        return this;
    }

    public MessageOkDialog setDialogOkButtonText(String okButtonText, Object... ARGS) {
        // A null or empty label is ignored and the current label, initially "OK", stays.
        if (okButtonText == null || okButtonText.isEmpty()) {
            return this;
        }
        this.okButtonText = StringUtils.getTranslation(getContext(), okButtonText, ARGS);
        return this;
    }

    public void show(Callback callback) {
        if (dialog == null) return;

        // A null callback is replaced by a SimpleCallback, so the listeners always have something
        // to call.
        this.callback = (callback == null) ? new SimpleCallback() : callback;
        dialog.show();

        //:::: SET DIALOG SIZE ::::
        final Point dimension = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), dimension);
        // Only the x of the display size is used, so the dialog spans the display width and its
        // height wraps the content.
        dialog.getWindow().setLayout(dimension.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    public void show(boolean isCancellable, Callback callback) {
        if (dialog == null) return;
        this.callback = (callback == null) ? new SimpleCallback() : callback;

        // Both cancelling by touch outside and cancelling by the back button follow the same flag.
        // Otherwise this behaves like show(Callback).
        dialog.setCanceledOnTouchOutside(isCancellable);
        dialog.setCancelable(isCancellable);
        dialog.show();

        //:::: SET DIALOG SIZE ::::
        final Point dimension = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), dimension);
        dialog.getWindow().setLayout(dimension.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    public interface Callback {
        void onOk();
        void onDismiss();
    }

    public class SimpleCallback implements Callback {

        @Override
        public void onOk() {
        }

        @Override
        public void onDismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
