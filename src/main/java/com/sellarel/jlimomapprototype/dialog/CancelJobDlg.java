/*
 * Shows a yes/no confirmation for cancelling a job, with an optional message, and reports the
 * answer through a Callback. The dismiss listener calls onCancel on every dismissal. Yes therefore
 * reports onOk and then onCancel, while No calls onCancel directly and again through dismissal.
 * The callback is only assigned in show, so the dialog must not be dismissed before the first
 * show.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class CancelJobDlg {

    public static final String TAG = CancelJobDlg.class.getCanonicalName();

    private final Context context;

    private LinearLayout bodySub1Layout;
    private TrRobotoTextView cancelTV;
    private TrButton yesButton;
    private TrButton noButton;
    private Dialog dialog;
    private Callback callback;
    private Reservation mReservation;


    /**
     * Simple callback
     */
    public class SimpleCallback implements Callback {

        /**
         * Used when show gets a null callback. Both answers simply close the dialog.
         */
        @Override
        public void onOk() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onCancel() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Dialog callback
     */
    public interface Callback {

        /**
         * Call when done
         */
        void onOk();

        void onCancel();
    }


    protected Context getContext() {
        return context;
    }

    /**
     * Views and the Dialog are built once, and each show reuses them.
     */
    public CancelJobDlg(Context context) {
        this.context = context;
        init();
    }

    /**
     * Create a new input dialog
     */
    private void init() {
        // inflate content
        RelativeLayout body = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_job, null);
        yesButton = (TrButton) body.findViewById(R.id.cj_dlg_yes_btn);
        noButton = (TrButton) body.findViewById(R.id.cj_dlg_no_btn);

        cancelTV = (TrRobotoTextView) body.findViewById(R.id.cj_dlg_bldng_num_tv);

        // create dialog
        dialog = new Dialog(getContext());
        // The platform requires requestWindowFeature to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(body);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // listeners
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onCancel();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // onOk runs first. The dismiss that follows then triggers onCancel through the
                // listener.
                callback.onOk();
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
    }

    public void show(Callback callback) {
        show(null, callback);
    }

    /**
     * A null message keeps whatever text an earlier show set. The window is sized to the full
     * display width after it appears.
     */
    public void show(String cancellationtimeText, Callback callback) {
        if (dialog != null) {
            if (callback == null) {
                callback = new SimpleCallback();
            }
            this.callback = callback;

            if (cancellationtimeText != null) {
                cancelTV.setTrText(cancellationtimeText);
            }
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
