/*
 * Shows a fixed registration error message with a single Continue button that closes it. The class
 * wraps the given context. init inflates the layout, lets ButterKnife bind the annotated message
 * view, button and click handler, and builds an untitled dialog with a transparent background.
 * show sets the fixed texts on each call, opens and sizes the window, and returns this for
 * chaining.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class RegistrationErrorDialog extends ContextWrapper {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.RegistrationErrorDialog";

    private Dialog dialog;
    /**
     * Assigned by ButterKnife.bind during init, which the constructor runs.
     */
    @BindView(R.id.registration_error_dialog_message)
    TrTextView messageView;
    @BindView(R.id.ok_button)
    TrButton okButton;

    public RegistrationErrorDialog(Context base) {
        super(base);
        init();
    }

    private void init() {
        final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_regestration_error, null);
        ButterKnife.bind(this, layout);
        this.dialog = new Dialog(getBaseContext());
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(layout);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * ButterKnife attaches this method as the ok button's click listener during bind.
     */
    @OnClick(R.id.ok_button)
    void onCancelButtonClicked(View view) {
        dialog.dismiss();
    }

    /**
     * The texts are set on every call, so they replace whatever the layout defines. The window
     * then takes the full display width and its content's height.
     */
    public RegistrationErrorDialog show() {
        messageView.setTrText("Apparently you are not setup in the Ehail program or you may have entered incorrect information. Please correct the information and try again or call MTA to enroll in the EHail program");
        okButton.setTrText("Continue");

        this.dialog.show();
        Point size = new Point();
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        DisplayUtils.getDisplaySize(display, size);
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Returns false when no dialog exists, instead of throwing.
     */
    public boolean isVisible() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
