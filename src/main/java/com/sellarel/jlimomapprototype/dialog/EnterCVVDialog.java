/*
 * Asks the user for a card's CVV in a full-width dialog and returns the trimmed text through a
 * Callback. init() builds the views and fixed texts once. show() stores the callback and the card
 * display number, and the show listener puts that number into the prompt. OK passes the text on
 * and then closes the dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class EnterCVVDialog {

    public static final String TAG = EnterCVVDialog.class.getName();

    private final Context context;

    protected Context getContext() {
        return context;
    }

    private Dialog dialog;

    private TrButton okBtn;
    private TrEditText etQuestion;
    private TrRobotoTextView enterCVVTV;
    private ImageView ivQuestion;
    /**
     * Card label inserted into the prompt each time the dialog is shown; null leaves the prompt
     * text as it was.
     */
    private String ccDispNumber = "";

    private Callback callback;

    private TrRobotoTextView titleTV;


    public EnterCVVDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.enter_cvv_dlg_layout, null);

        okBtn = (TrButton) v.findViewById(R.id.question_dlg_ok_btn);
        etQuestion = (TrEditText) v.findViewById(R.id.question_et);
        ivQuestion = (ImageView) v.findViewById(R.id.cc_icon_enter_cvv_dlg);
        enterCVVTV = (TrRobotoTextView) v.findViewById(R.id.question_dlg_text_label);
        titleTV = (TrRobotoTextView) v.findViewById(R.id.enter_cvv_text_view);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        enterCVVTV.setTrText("Please enter CVV code for credit card");
        etQuestion.setTrHint("Enter CVV");
        titleTV.setTrText("Save Ride");

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (ccDispNumber != null) {
                    enterCVVTV.setFormatTrText("Please enter CVV code for %s credit card", ccDispNumber);
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so "  123 " is passed as "123" and blanks alone as an empty
                // string; the callback runs before dismiss.
                callback.onOk(etQuestion.getText().toString().trim());
                dialog.dismiss();
            }
        });


        if (getContext() != null) {
            ivQuestion.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.ic_credit_card_white_24dp));
        }
    }

    public void show(String ccDispNumber, boolean disableTouches, Callback callback) {

        if (dialog != null) {

            // A null callback becomes a SimpleCallback, which only closes the dialog.
            this.callback = callback != null ? callback : new SimpleCallback();
            this.ccDispNumber = ccDispNumber;

            // When disableTouches is true, a tap outside the dialog does not cancel it.
            dialog.setCanceledOnTouchOutside(!disableTouches);

            dialog.show();

            // Stretch the dialog to the full display width
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            int width = size.x;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

    }

    /**
     * Lets the caller dismiss the dialog without going through OK.
     */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Default callback: ignores the text and dismisses the dialog, which the OK handler does as
     * well.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String data) {
            if (dialog != null) dialog.dismiss();
        }

    }

    /**
     * Receives the trimmed text entered in the field.
     */
    public interface Callback {
        void onOk(String data);
    }
}
