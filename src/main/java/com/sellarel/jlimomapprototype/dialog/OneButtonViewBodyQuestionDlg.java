/*
 * Wraps a reusable dialog whose title, button label and body view are set on each show. show
 * stores the callback, and the listeners installed once in init read it at event time, so every
 * event goes to the callback of the latest show. The button calls onOk before it dismisses, so
 * onOk always comes before that close's onDismiss.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

/**
 * Dialog whose body is a view supplied by the caller (a terms web view, for instance) with one
 * accepting button. The button reports onOk; backing out or tapping outside reports onCancel;
 * onDismiss follows either.
 */
public class OneButtonViewBodyQuestionDlg {

    public interface Callback {
        void onOk();

        void onCancel();

        void onDismiss();
    }

    private final Context context;
    private Dialog dialog;
    private Callback callback;
    private TrRobotoTextView titleTv;
    private RelativeLayout bodyLayout;
    private TrButton yesButton;

    public OneButtonViewBodyQuestionDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_one_button_view_body_question, null);
        titleTv = (TrRobotoTextView) root.findViewById(R.id.one_button_view_body_question_dlg_title);
        bodyLayout = (RelativeLayout) root.findViewById(R.id.one_button_view_body_question_dlg_body_rl);
        yesButton = (TrButton) root.findViewById(R.id.one_button_view_body_question_dlg_yes_btn);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The button's dismiss() does not go through this listener, so tapping the button never
        // reports onCancel.
        dialog.setOnCancelListener(d -> callback.onCancel());
        dialog.setOnDismissListener(d -> callback.onDismiss());
        yesButton.setOnClickListener(v -> {
            callback.onOk();
            dialog.dismiss();
        });
    }

    /**
     * The body view is moved into the dialog, leaving any parent it had.
     */
    public void show(String title, String yesText, View body, Callback callback) {
        if (dialog == null || callback == null) {
            return;
        }
        this.callback = callback;
        // A null title or label shows as empty text rather than failing.
        titleTv.setTrText(title == null ? "" : title);
        yesButton.setTrText(yesText == null ? "" : yesText);
        // The previous show's body is removed even when the new body is null, which leaves the
        // body area empty.
        bodyLayout.removeAllViews();
        if (body != null) {
            // A view can have only one parent, and adding it while it is still attached elsewhere
            // throws, so it is detached first.
            if (body.getParent() instanceof ViewGroup) {
                ((ViewGroup) body.getParent()).removeView(body);
            }
            // The body spans the dialog's width and keeps its own height.
            bodyLayout.addView(body, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
