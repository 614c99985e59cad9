/*
 * Shows a dialog that asks for a company account id and password and checks them with
 * CompanyAccountUtils.checkCompanyAccount before handing them to the caller. The constructor
 * builds the views and the Dialog once. show() stores the caller's Callback and opens the dialog.
 * The add button then validates both fields, hides the keyboard and runs the check. On success the
 * id and password go to Callback.onOk in a PaymentUtils.AccountHolder and the dialog closes. On
 * failure a MessageDialog reports the error and the dialog stays open so the user can retry.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public class CheckCompanyAccountDlg {

    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.CheckCompanyAccountDlg";

    private final Context context;
    /**
     * Built once in init and reused by every show(); the null checks elsewhere guard a dialog that
     * init always creates.
     */
    private Dialog dialog;
    private TrButton addAccountButton;
    private TrEditText etPassword;
    private TrEditText etAccountId;
    /**
     * Set by show() before the dialog opens, so the add button's success path never sees it unset
     * as long as the dialog is only opened through show().
     */
    private Callback callback;
    private ImageView ivPassword, ivAccountId;

    protected Context getContext() {
        return context;
    }

    public CheckCompanyAccountDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with a null parent because the layout becomes the Dialog's content view; the
        // root of dialog_add_company_account is cast to RelativeLayout.
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_company_account, null);

        addAccountButton = (TrButton) contentView.findViewById(R.id.dialog_add_company_account_yes_btn);
        etPassword = (TrEditText) contentView.findViewById(R.id.dialog_add_company_account_password_et);
        etAccountId = (TrEditText) contentView.findViewById(R.id.dialog_add_company_account_account_id_et);

        ivPassword = (ImageView) contentView.findViewById(R.id.dialog_add_company_account_password_imageview);
        ivAccountId = (ImageView) contentView.findViewById(R.id.dialog_add_company_account_account_id_imageview);

        dialog = new Dialog(getContext());
        // The title feature must be requested before setContentView, or the Dialog framework
        // rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Icons are loaded on every show rather than once in init, so each opening reloads both
        // bitmaps.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setAllCompanyIcons();
            }
        });

        addAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field and shows its message; nothing is sent
                // to the server until both fields pass.
                if (isAllFieldsValid()) {
                    hideKeyboard();
                    // When no language code is stored, the click does nothing visible: no request,
                    // no message, and the dialog stays open.
                    if (AppState.getCurrentLangCode(getContext()) != null) {
                        // The untrimmed text is sent, so " abc " passes validation and is checked
                        // as " abc ", spaces included.
                        final String accountId = etAccountId.getText().toString();
                        final String password = etPassword.getText().toString();

                        CompanyAccountUtils.checkCompanyAccount(getContext(), accountId, password, true,new CompanyAccountUtils.AddCompanyAccountCallback() {
                            @Override
                            public void onSuccess() {
                                PaymentUtils.AccountHolder accountData = new PaymentUtils.AccountHolder();
                                accountData.accountId = accountId;
                                accountData.password = password;

                                // onOk runs before dismissal, so the caller sees the dialog still
                                // showing while it handles the account data.
                                callback.onOk(accountData);

                                if (dialog != null) {
                                    hideKeyboard();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(String errorString) {
                                // The server's errorString is not shown; the user always sees this
                                // fixed text whatever the failure was.
                                showMsg("Account id or password is invalid");
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * A null callback is replaced by SimpleCallback, whose onOk only dismisses the dialog.
     */
    public void show(Callback callback) {
        if (dialog != null) {
            this.callback = (callback != null ? callback : new SimpleCallback());
            dialog.show();
            Point displaySize = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), displaySize);
            // Width is set to the full display width that DisplayUtils reports, and height wraps
            // the content; this is applied after dialog.show() to the shown window.
            dialog.getWindow().setLayout(displaySize.x, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

  //  ---------------------------------- PRIVATE ----------------------------------

    private Boolean isAllFieldsValid() {
        // Whitespace-only input counts as empty: an account id of "   " triggers "Account id can
        // not be empty" even if the password is also empty.
        if (etAccountId.getText().toString().trim().isEmpty()) {
            showMsg("Account id can not be empty");
            return false;
        } else if (etPassword.getText().toString().trim().isEmpty()) {
            showMsg("Password can not be empty");
            return false;
        } else {
            return true;
        }
    }

    private void showMsg(String msg) {
        // Null or blank messages are dropped, and each non-blank call opens a new MessageDialog.
        if (msg != null && !msg.trim().isEmpty()) {
            new MessageDialog(getContext()).show("Error", msg);
        }
    }

    private void setAllCompanyIcons() {
        setSpecificIcon(ivAccountId, "user_icon.png");
        setSpecificIcon(ivPassword, "password_icon.png");
    }

    private void setSpecificIcon(ImageView iv, String iconName) {

        // Requests a 35dp square bitmap by file name; the float-to-int casts drop any fractional
        // pixel. A null result triggers the drawable fallback below.
        Bitmap bm = IconUtils.loadIcon(getContext(), iconName,
                (int) DisplayUtils.dp2pixel(getContext(), 35f),
                (int) DisplayUtils.dp2pixel(getContext(), 35f),
                IconUtils.ScaleMode.EXACTLY);


        // The fallback drawable is chosen by the ImageView's id, so an ImageView with any other id
        // gets no image when the bitmap is null.
        switch (iv.getId()) {
            case R.id.dialog_add_company_account_account_id_imageview:
                if (bm != null) {
                    iv.setImageBitmap(bm);
                } else {
                    iv.setImageDrawable(
                            IconUtils.recolorIcon(getContext(), R.drawable.user_icon)
                    );
                }
                break;

            case R.id.dialog_add_company_account_password_imageview:
                if (bm != null) {
                    iv.setImageBitmap(bm);
                } else {
                    iv.setImageDrawable(
                            IconUtils.recolorIcon(getContext(), R.drawable.password_icon)
                    );
                }
                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both fields are asked to drop the keyboard, so it closes whichever field held focus.
        imm.hideSoftInputFromWindow(etAccountId.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
    }


    // ---------------------------------- TYPE ----------------------------------

    public interface Callback {
        void onOk(PaymentUtils.AccountHolder accountDataHolder);

        void onError(String errorMessage);
    }

    /**
     * An inner class so it can reach the enclosing dialog field; it is the default used by show()
     * when the caller passes null.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(PaymentUtils.AccountHolder accountDataHolder) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onError(String errorMessage) {

        }
    }
}
