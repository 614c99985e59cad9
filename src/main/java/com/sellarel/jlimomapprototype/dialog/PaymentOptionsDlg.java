/*
 * Keeps one dialog whose list is reset on each show with a copy of the given payments. The item
 * listener set up in init looks the tapped row up in that copy, closes the dialog and picks one
 * callback. It checks the manage type first, then account payments, then everything else. The
 * dismiss listener reports onDismiss for every close, a pick included.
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
import com.sellarel.jlimomapprototype.adapter.PaymentOptionsAdapter;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the given payments; a pick is reported as a card/cash choice (onOk), an account choice
 * (onAccountOk, also for a payment under an account) or, for the "MP" entry, as onManagePayments.
 */
public class PaymentOptionsDlg {
    /**
     * Payment type that marks the manage entry. PaymentOptionsDialogNew builds and recognises its
     * own entry with the same value.
     */
    public static final String MANAGE_PAYMENTS_TYPE = "MP";

    public interface Callback {
        void onOk(PaymentObj paymentObj);

        void onCancel();

        void onAccountOk(PaymentObj paymentObj);

        void onManagePayments();

        void onDismiss();
    }

    private final Context context;
    private Dialog dialog;
    private Callback callback;
    private ListView listView;
    /**
     * Replaced by a copy on each show, so later changes to the caller's list cannot shift the rows
     * a tap is mapped to.
     */
    private List<PaymentObj> payments = new ArrayList<>();

    public PaymentOptionsDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_payment_options, null);
        ((TrRobotoTextView) root.findViewById(R.id.payment_dlg_select_account_tv)).setTrText("Select Payment");
        listView = (ListView) root.findViewById(R.id.payment_dlg_list_view);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnCancelListener(d -> callback.onCancel());
        dialog.setOnDismissListener(d -> callback.onDismiss());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PaymentObj payment = payments.get(position);
            dialog.dismiss();
            // Order matters here: the manage check comes first. A payment with a parent account id
            // goes to onAccountOk even when its own type is not an account, for example a card
            // type.
            if (MANAGE_PAYMENTS_TYPE.equals(payment.getPaymentType())) {
                callback.onManagePayments();
            } else if (PaymentUtils.isAccount(payment.getPaymentType()) || !StringUtils.isNullOrEmpty(payment.getParentAcctDispId())) {
                callback.onAccountOk(payment);
            } else {
                callback.onOk(payment);
            }
        });
    }

    public void show(List<PaymentObj> paymentObjList, Callback callback) {
        if (dialog == null || callback == null) {
            return;
        }
        this.callback = callback;
        // A null list shows an empty dialog rather than failing.
        payments = paymentObjList == null ? new ArrayList<PaymentObj>() : new ArrayList<>(paymentObjList);
        listView.setAdapter(new PaymentOptionsAdapter(context, payments));
        dialog.show();
        Point size = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
