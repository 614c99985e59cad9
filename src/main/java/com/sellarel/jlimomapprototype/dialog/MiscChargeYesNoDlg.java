/*
 * Shows a yes/no confirmation for a misc charge. No text is set from code, so only the layout's
 * own content appears. The constructor inflates the layout and creates the Dialog once. show
 * installs the callback, using a SimpleCallback when it gets null, and opens the dialog at full
 * display width. Yes calls onOk and then dismisses, and No dismisses without any callback.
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
import android.view.Window;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;

public class MiscChargeYesNoDlg {
    public static final String TAG = MiscChargeYesNoDlg.class.getCanonicalName();

    protected Context getContext() {
        return context;
    }

    private final Context context;
    private TrButton yesButton;
    private TrButton noButton;

    private Dialog dialog;

    /**
     * Set in show. The Yes handler calls it, so show must come before any tap.
     */
    private Callback callback;
    private Reservation mReservation;

    public MiscChargeYesNoDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        //:::: SUBVIEWS ::::
        final RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_misc_charge_yes_no, null);
        yesButton = contentView.findViewById(R.id.mc_dlg_yes_btn);
        noButton = contentView.findViewById(R.id.mc_dlg_no_btn);

        //:::: DIALOG ::::
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

            }
        });

        //:::: LISTENERS ::::
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // onOk runs before dismissal, so the caller's code runs while the dialog is still
                // showing.
                callback.onOk();
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(Callback callback) {
        if (dialog == null) return;

        // A null callback is replaced by a SimpleCallback, so the Yes handler always has something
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

    public interface Callback {
        void onOk();
    }

    public class SimpleCallback implements Callback {
        @Override
        public void onOk() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
