/*
 * Asks a yes-or-no question in a popup and reports the answer to a callback. The constructor
 * inflates a layout that holds two button pairs, one horizontal and one vertical, and wires both
 * pairs to the same two click handlers. Every show overload funnels into the eight-argument show.
 * That method stores the texts, picks which button pair is visible, applies the touch and app-wide
 * settings, and opens the dialog. The show listener then copies the stored texts into the views.
 * Yes calls onOk, while No and any cancellation call onCancel.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class QuestionYesNoDlg {
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg";
    private Dialog dialog;
    /**
     * Replaced on each show call, with SimpleCallback standing in for null, so the handlers call
     * it without checks.
     */
    private Callback callback;

    private TrRobotoTextView description;
    private TrRobotoTextView titleTV;
    private TrRobotoTextView submessageTv;
    private TrButton yesHorButton;
    private TrButton noHorButton;
    private TrButton noVertButton;
    private TrButton yesVertButton;
    private LinearLayout horizontalButtonsLayout;
    private LinearLayout verticalButtonsLayout;
    private LinearLayout divider;
    /**
     * Rendered as HTML on show, so markup such as <b> in the question appears formatted.
     */
    private String question;
    private String title = "";
    private String yesText = "Yes";
    private String noText = "No";
    /**
     * The sub-message row is made visible only when this is non-empty at show time.
     */
    private String subMessage;

    public enum ButtonPosition {
        VERTICAL,
        HORIZONTAL
    }


    public interface Callback {
        void onOk();

        void onCancel();
    }

    protected Context getContext() {
        return context;
    }

    private final Context context;

    public QuestionYesNoDlg(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_question_yes_no, null);
        yesHorButton = (TrButton) layout.findViewById(R.id.q_dlg_yes_btn);
        noHorButton = (TrButton) layout.findViewById(R.id.q_dlg_no_btn);
        yesVertButton = (TrButton) layout.findViewById(R.id.vert_q_dlg_yes_btn);
        noVertButton = (TrButton) layout.findViewById(R.id.vert_q_dlg_no_btn);
        description = (TrRobotoTextView) layout.findViewById(R.id.q_dlg_description);
        titleTV = (TrRobotoTextView) layout.findViewById(R.id.q_dlg_title);
        submessageTv = (TrRobotoTextView) layout.findViewById(R.id.q_dlg_sub_message);
        horizontalButtonsLayout = (LinearLayout) layout.findViewById(R.id.horizontal_buttons_layout);
        verticalButtonsLayout = (LinearLayout) layout.findViewById(R.id.vertical_buttons_layout);
        divider = (LinearLayout) layout.findViewById(R.id.q_dlg_divider2);


        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The question is never null here, because show replaces null with an empty
                // string.
                description.setTrText(Html.fromHtml(question));
                titleTV.setTrText(title);
                yesHorButton.setTrText(yesText);
                noHorButton.setTrText(noText);
                yesVertButton.setTrText(yesText);
                noVertButton.setTrText(noText);
                // This only makes the row visible; nothing here hides it again when a later
                // showing has no sub-message.
                if (subMessage != null && !subMessage.isEmpty()) {
                    submessageTv.setVisibility(View.VISIBLE);
                    submessageTv.setTrText(subMessage);
                }
            }
        });
        // Reached through back, an outside touch or cancel(), not through the dismiss calls in the
        // button handlers, so a No click reports onCancel only once.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callback.onCancel();
            }
        });

        // onOk runs while the dialog is still showing, and the dismiss follows it.
        View.OnClickListener yesClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.onOk();
                dialog.dismiss();
            }
        };
        View.OnClickListener noClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.onCancel();
                dialog.dismiss();
            }
        };
        yesHorButton.setOnClickListener(yesClickListener);
        noHorButton.setOnClickListener(noClickListener);
        yesVertButton.setOnClickListener(yesClickListener);
        noVertButton.setOnClickListener(noClickListener);
    }

    /**
     * Default callback in which both methods dismiss the dialog; the button handlers then dismiss
     * it a second time.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk() {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onCancel() {
            if (dialog != null)
                dialog.dismiss();

        }
    }

    /**
     * Sets subMessage, but the show it calls then overwrites the field with the same address
     * argument.
     */
    public void showConfirmAddressYesNoDialog(String title, String txt, String address, Callback callback) {
        subMessage = address;
        show(title, txt, address, true, callback);
    }

    public void show(String title, String text, Callback callback) {
        show(title, text, true, callback);
    }

    public void show(String title, String text, boolean touchable, Callback callback) {
        show(title, text, touchable, "Yes", "No", callback);
    }

    public void show(String title, String question, String subMessage, boolean touchable, Callback callback) {
        show(title, question, subMessage, touchable, "Yes", "No", ButtonPosition.HORIZONTAL, callback);
    }

    /**
     * Keeps the horizontal layout; only the seven- or eight-argument forms can select vertical
     * buttons.
     */
    public void show(String title, String text, boolean touchable, String yesText, String noText, Callback callback) {
        show(title, text, touchable, yesText, noText, ButtonPosition.HORIZONTAL, callback);
    }

    public void show(String title, String text, boolean touchable, String yesText, String noText, ButtonPosition buttons, Callback callback) {
        show(title, text, null, touchable, yesText, noText, buttons, callback);
    }

    /**
     * Null texts become empty strings, so a null yesText gives a blank button rather than "Yes".
     */
    public void show(String title, String question, String submessage, boolean isTouchable, String yesText, String noText, ButtonPosition buttons, Callback callback) {
        this.question = question == null ? "" : question;
        this.title = title == null ? "" : title;
        this.yesText = yesText == null ? "" : yesText;
        this.noText = noText == null ? "" : noText;
        this.subMessage=submessage;

        if (dialog != null) {
            this.callback = (callback != null) ? callback : new SimpleCallback();

            // Only a false flag changes cancelability here; with true, the current outside-touch
            // and back settings are left as they are.
            if (!isTouchable) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
            // Exactly one button pair stays visible. A null buttons argument throws
            // NullPointerException from the switch.
            switch (buttons) {
                case VERTICAL:
                    verticalButtonsLayout.setVisibility(LinearLayout.VISIBLE);
                    horizontalButtonsLayout.setVisibility(LinearLayout.GONE);
                    break;
                case HORIZONTAL:
                    verticalButtonsLayout.setVisibility(LinearLayout.GONE);
                    horizontalButtonsLayout.setVisibility(LinearLayout.VISIBLE);
                    break;
            }
            // When the app's init parameters require flight validation, the horizontal No button
            // and its divider are hidden.
            if (AppState.getInitParameters(getContext()) != null && AppState.getInitParameters(getContext()).isForceFlightValidation()) {
                noHorButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            dialog.show();
            Point size = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            DisplayUtils.getDisplaySize(display, size);
            dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Calls onCancel directly and then dismisses. The dismiss does not trigger the cancel
     * listener, so onCancel runs only once.
     */
    public void cancel() {
        if (callback != null)
            callback.onCancel();
        if (dialog != null)
            dialog.dismiss();
    }


    /**
     * Returns false when no dialog exists, instead of throwing.
     */
    public boolean isShowing(){
        if (dialog != null)
            return dialog.isShowing();
        else
            return false;
    }

}
