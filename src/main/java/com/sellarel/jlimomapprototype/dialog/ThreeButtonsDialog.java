/*
 * Builds one custom dialog with a title, a description and three buttons, then reuses it for every
 * question it is asked. The constructor inflates the layout and wires the buttons once. show()
 * fills in the texts, stores the callback that the listeners read, and sets whether back presses
 * and outside taps may close the dialog. It then opens the dialog across the full display width.
 * Each button closes the dialog before it reports its answer.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Question with three answers (positive, negative, alternative); each button reports its answer
 * and closes the dialog.
 */
public class ThreeButtonsDialog {

    public interface Callback {
        void onPositiveBtn();

        void onNegativeBtn();

        void onAlternativeBtn();
    }

    private final Context context;
    private Dialog dialog;
    /**
     * Replaced on each show(); the three listeners read it at click time, so a click answers the
     * latest caller.
     */
    private Callback callback;
    private TrRobotoTextView titleTv;
    private TrTextView descriptionTv;
    private TrButton yesButton, noButton, alternativeButton;

    public ThreeButtonsDialog(Context context) {
        this.context = context;
        init();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called once from the constructor; the casts require the layout's views to be of these custom
     * types.
     */
    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.three_btns_dialog_layout, null);
        titleTv = (TrRobotoTextView) root.findViewById(R.id.three_btn_dialog_title);
        descriptionTv = (TrTextView) root.findViewById(R.id.three_btn_dialog_description);
        yesButton = (TrButton) root.findViewById(R.id.three_btn_dialog_yes_btn);
        noButton = (TrButton) root.findViewById(R.id.three_btn_dialog_no_btn);
        alternativeButton = (TrButton) root.findViewById(R.id.three_btn_dialog_alternative_btn);

        dialog = new Dialog(context);
        // Must come before setContentView, since Dialog refuses window features requested after
        // its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesButton.setOnClickListener(v -> {
            // Dismissed first, so the dialog is already closed when the callback runs.
            dialog.dismiss();
            callback.onPositiveBtn();
        });
        noButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNegativeBtn();
        });
        alternativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAlternativeBtn();
        });
    }

    /**
     * With cancelable false the dialog closes only through its buttons.
     */
    public void show(String title, String description, String positiveText, String negativeText,
                     String alternativeText, boolean cancelable, Callback callback) {
        // A null callback or a dialog already on screen makes the call a silent no-op, and the
        // question already shown keeps the screen.
        if (dialog == null || callback == null || dialog.isShowing()) {
            return;
        }
        this.callback = callback;
        titleTv.setTrText(title);
        descriptionTv.setTrText(description);
        yesButton.setTrText(positiveText);
        noButton.setTrText(negativeText);
        alternativeButton.setTrText(alternativeText);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Point size = new Point();
        // DisplayUtils fills size from the window's default display.
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        // Applied after show(); the width matches the display and the height wraps the content.
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
