/*
 * Asks the user for one line of text in a popup with a title, a prompt and an icon, and hands the
 * trimmed entry to a callback. The constructor inflates and wires the dialog once. show stores the
 * title, text and callback. The show listener then fills the labels and clears the input unless
 * preserving was requested through setPreserveEtQuestion. Yes passes the entry to onOk and
 * dismisses; a back press or an outside touch cancels the dialog and calls onCancel.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public class QuestionDlg
{
    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.QuestionDlg";
    private Dialog dialog;
    private Callback callback;

    private TrRobotoTextView titleTV;
    private TrRobotoTextView questionTextTV;
    private ImageView ivQuestion;
    private TrEditText etQuestion;
    private TrButton yesButton;


    private final Context context;
    /**
     * When false, every showing starts with an empty input. When true, earlier text survives the
     * show listener, including text set through setEtQuestionText.
     */
    private boolean isPreserveEtQuestion=false;
    /**
     * These stay empty strings until the first show call replaces them with its arguments.
     */
    private String title="";
    private String text="";


    public interface Callback {
        void onOk(String question);
        void onCancel();
    }


    public QuestionDlg(Context context)
    {
        this.context = context;
        init();
    }


    protected Context getContext() {
        return context;
    }


    private void init() {
        RelativeLayout layout  = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_question, null);
        yesButton = (TrButton) layout.findViewById(R.id.question_dlg_yes_btn);
        etQuestion= (TrEditText) layout.findViewById(R.id.question_et);
        ivQuestion=(ImageView) layout.findViewById(R.id.question_imageview);
        questionTextTV=(TrRobotoTextView)layout.findViewById(R.id.question_dlg_text_label);
        titleTV=(TrRobotoTextView)layout.findViewById(R.id.question_dlg_title);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setImageViewIcons();
                titleTV.setTrText(title);
                questionTextTV.setTrText(text);
                // The prompt text doubles as the hint shown while the input is empty.
                etQuestion.setTrHint(text);
                if (!isPreserveEtQuestion)
                    etQuestion.setText("");
            }
        });

        // Fires only on cancellation, such as back or an outside touch. The plain dismiss after
        // Yes does not reach it, so onOk and onCancel never both run for one close.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callback.onCancel();
            }
        });


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Surrounding whitespace is removed, so an entry of "  abc " reaches onOk as
                // "abc"; an empty input gives "".
                callback.onOk(etQuestion.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }



    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String question) {
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        public void onCancel() {
            // do nothing
        }
    }

    /**
     * Passes disableTouches as false, so a touch outside the window cancels the dialog and calls
     * onCancel.
     */
    public void show(String title, String text, Callback cb) {
        show(title, text, false, cb);
    }

    /**
     * Passing disableTouches as true turns off cancelling by an outside touch; the back key can
     * still cancel.
     */
    public void show(String title, String text, boolean disableTouches, Callback callback) {
        if (dialog != null) {
            this.title=title;
            this.text=text;
            this.callback = (callback != null) ? callback : new SimpleCallback();
            dialog.setCanceledOnTouchOutside(!disableTouches);
            dialog.show();
            Point size = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            DisplayUtils.getDisplaySize(display, size);
            dialog.getWindow().setLayout(size.x, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Unlike close, this checks isShowing first, so it does nothing when the dialog is already
     * hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }



    public void setPreserveEtQuestion(boolean isPreserveEtQuestion) {
        this.isPreserveEtQuestion = isPreserveEtQuestion;
    }

    public void showQuestionIcon(boolean show) {
        ivQuestion.setVisibility((show)? RelativeLayout.VISIBLE : RelativeLayout.GONE);
    }


    public void showQuestionTextTV(boolean show) {
        questionTextTV.setVisibility((show)? RelativeLayout.VISIBLE : RelativeLayout.GONE);
    }


    public void setEtQuestionText(String etText) {
        etQuestion.setTrText(etText);
    }

    /**
     * Loads the image as a 35 dp square bitmap and falls back to a recolored bundled drawable when
     * loading returns null.
     */
    private void setImageViewIcons() {
        Bitmap companyIconBitmap = IconUtils.loadIcon(getContext(), "email_icon.png",
                (int) DisplayUtils.dp2pixel(getContext(), 35), (int) DisplayUtils.dp2pixel(getContext(), 35), IconUtils.ScaleMode.EXACTLY);
        if (companyIconBitmap != null) {
            ivQuestion.setImageBitmap(companyIconBitmap);
        } else {
            ivQuestion.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.email_icon));
        }
    }


    public void close() {
        if (this.dialog != null)
            this.dialog.dismiss();
    }


}
