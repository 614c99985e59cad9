/*
 * Keeps one dialog plus the payments list that backs its list view. show records the callback and
 * the hideCash and showManagePayments flags, then updatePaymentOptions filters the given payments
 * into that list, appends the manage entry and sets a fresh adapter. A tap maps the row position
 * back into payments, closes the dialog, and reports either the manage entry or the chosen
 * payment.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.PaymentOptionsAdapterNew;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment picker of the reservation screen. It lists the payments of every profile on the device
 * (owners shown when there is more than one profile), optionally without plain cash and with a
 * closing "Manage Payments" entry; the list can be refreshed while the dialog is open.
 */
public class PaymentOptionsDialogNew {

    public interface SelectedPaymentDialogCallback {
        void onCancel();

        void onPaymentSelected(PaymentObj selectedPayment);

        void onManagePaymentSelected();
    }

    private final Context context;
    private Dialog dialog;
    private SelectedPaymentDialogCallback callback;
    private TrRobotoTextView titleTv;
    private ListView listView;
    /**
     * Row positions index into this list, which is refilled in place and handed to a new adapter
     * on every update.
     */
    private final List<PaymentObj> payments = new ArrayList<>();
    /**
     * Before the first show both flags are false, so an earlier update lists every payment and
     * adds no manage entry.
     */
    private boolean hideCash = false;
    private boolean showManagePayments = false;

    public PaymentOptionsDialogNew(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_payment_options, null);
        titleTv = (TrRobotoTextView) root.findViewById(R.id.payment_dlg_select_account_tv);
        listView = (ListView) root.findViewById(R.id.payment_dlg_list_view);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnCancelListener(d -> callback.onCancel());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PaymentObj payment = payments.get(position);
            // dismiss() does not trigger the cancel listener, so a pick never reports onCancel.
            dialog.dismiss();
            // The manage entry is recognised by its type rather than its position.
            if (PaymentOptionsDlg.MANAGE_PAYMENTS_TYPE.equals(payment.getPaymentType())) {
                callback.onManagePaymentSelected();
            } else {
                callback.onPaymentSelected(payment);
            }
        });
    }

    public void show(String title, List<PaymentObj> paymentList, boolean hideCash, boolean showManagePayments,
                     SelectedPaymentDialogCallback callback) {
        if (dialog == null || callback == null) {
            return;
        }
        this.callback = callback;
        this.hideCash = hideCash;
        this.showManagePayments = showManagePayments;
        // A null or empty title falls back to "Select Payment".
        titleTv.setTrText(StringUtils.isNullOrEmpty(title) ? "Select Payment" : title);
        updatePaymentOptions(paymentList);
        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the listed payments, keeping the cash and "Manage Payments" rules of the last show.
     */
    public void updatePaymentOptions(List<PaymentObj> paymentList) {
        payments.clear();
        if (paymentList != null) {
            for (PaymentObj payment : paymentList) {
                // Cash counts as plain only when it has no parent account, so cash under an
                // account is kept even with hideCash set. For example, with hideCash on, [cash,
                // card, cash under account A] becomes [card, cash under A].
                boolean plainCash = PaymentUtils.isCash(payment.getPaymentType()) && StringUtils.isNullOrEmpty(payment.getParentAcctDispId());
                if (!(hideCash && plainCash)) {
                    payments.add(payment);
                }
            }
        }
        // The manage entry is a new PaymentObj carrying only a type and display text, and it is
        // always placed last.
        if (showManagePayments) {
            PaymentObj managePayments = new PaymentObj();
            managePayments.setPaymentType(PaymentOptionsDlg.MANAGE_PAYMENTS_TYPE);
            managePayments.setDisplayStr("Manage Payments");
            payments.add(managePayments);
        }
        // The profile count is read from the database on every update, so a refresh also picks up
        // profiles added since the last one.
        boolean moreThanOneProfile = new DbProvider(context).getAllProfiles().size() > 1;
        listView.setAdapter(new PaymentOptionsAdapterNew(context, payments, moreThanOneProfile));
    }

    /**
     * False both before the first show and after a close, so a caller can skip refreshing a dialog
     * that is not on screen.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
