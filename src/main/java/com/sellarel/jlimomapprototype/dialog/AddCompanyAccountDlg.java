/*
 * Shows a dialog that collects an account id and a password and, when both are non-blank, passes
 * them with the current profile's company and customer ids to
 * CompanyAccountUtils.addCompanyAccount. The constructor inflates the layout and wires every
 * listener once, and show() stores the callback, displays the dialog and widens it to the display.
 * Icons are loaded again each time the dialog appears. On success the callback's onOk runs and the
 * dialog dismisses itself, while validation and add failures are reported through MessageDialog
 * and never through the callback's onError.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.CompanyAccountUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public class AddCompanyAccountDlg {
    public final static String TAG = AddCompanyAccountDlg.class.getName();
    private final Context context;
    private Dialog dialog;
    private ImageView ivPassword;
    private ImageView ivAccountId;
    private TrEditText etPassword;
    private TrEditText etAccountId;
    private TrButton addAccountButton;
    /**
     * Assigned by show(), which always stores a non-null value, so the success path calls onOk
     * without a null check.
     */
    private Callback callback;

    protected Context getContext() {
        return context;
    }

    public AddCompanyAccountDlg(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_company_account, null);

        addAccountButton = (TrButton)view.findViewById(R.id.dialog_add_company_account_yes_btn);
        etPassword = (TrEditText)view.findViewById(R.id.dialog_add_company_account_password_et);
        etAccountId = (TrEditText)view.findViewById(R.id.dialog_add_company_account_account_id_et);
        ivPassword = (ImageView) view.findViewById(R.id.dialog_add_company_account_password_imageview);
        ivAccountId =(ImageView) view.findViewById(R.id.dialog_add_company_account_account_id_imageview);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        // Runs on every show, so both icons are loaded again each time the dialog is displayed,
        // not once at construction.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setAllCompanyIcons();
            }
        });

        addAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A failed check has already shown its own message, so the click simply ends here.
                if (isAllFieldsValid()){

                    hideKeyboard();

                    // The add is attempted only when a language code exists and the profile's
                    // customer id is positive; otherwise the click does nothing visible beyond
                    // hiding the keyboard.
                    if (AppState.getCurrentLangCode(getContext()) != null) {

                        if(AppState.getCurrentProfile(getContext(), false).getCustId() > 0) {


                            // The raw field text is sent, including any surrounding spaces that
                            // the trimmed validation ignored.
                            CompanyAccountUtils.addCompanyAccount(getContext(), AppState.getCurrentProfile(getContext(), false).getCompId(), AppState.getCurrentProfile(getContext(), false).getCustId(), etAccountId.getText().toString(), etPassword.getText().toString(), true, new CompanyAccountUtils.AddCompanyAccountCallback() {
                                @Override
                                public void onSuccess() {

                                    // onOk runs before the dismiss below; with SimpleCallback,
                                    // onOk dismisses first and the dismiss here then runs a second
                                    // time.
                                    callback.onOk();

                                    if (dialog != null) {

                                        hideKeyboard();
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(String err) {
                                    // The service's error text is appended, so an err of "timeout"
                                    // shows "Can not add account - timeout".
                                    showMsg("Can not add account - " + err);

                                }
                            });
                        }


                    }
                }


            }
        });
    }

    /**
     * A null callback is replaced by SimpleCallback, so later onOk calls are always safe to make;
     * the layout is applied after show(), giving a width equal to the display's x size (a
     * 1080-pixel display gives a 1080-pixel dialog) and a height that wraps the content.
     */
    public void show(final Callback callback) {
        if (dialog != null) {

            this.callback = (callback != null) ? callback : new SimpleCallback();

            dialog.show();

            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Checks run in order, so with both fields blank only the account id message appears; text
     * made only of spaces counts as empty.
     */
    private Boolean isAllFieldsValid() {
        if (etAccountId.getText().toString().trim().isEmpty()) {
            showMsg("Account id can not be empty");
            return false;
        }

        if (etPassword.getText().toString().trim().isEmpty()) {
            showMsg("Password can not be empty");
            return false;
        }

        return true;
    }
    /**
     * Null or blank messages are dropped; anything else opens a MessageDialog titled "Error".
     */
    private void showMsg(String msg) {
        if (msg != null && !msg.trim().isEmpty()){

            MessageDialog md = new MessageDialog(getContext());
            md.show("Error", msg);
        }
    }

    private void setAllCompanyIcons(){

        setSpecificIcon(ivAccountId, "user_icon.png");
        setSpecificIcon(ivPassword, "password_icon.png");
    }


    /**
     * Tries the named asset at 35 dp square with exact scaling; if that returns null, a recolored
     * bundled drawable is chosen by the view's id, and a view with any other id is left unchanged.
     */
    private void setSpecificIcon(ImageView imageView, String iconName) {

        Bitmap iconBitmap = IconUtils.loadIcon(getContext(), iconName,
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                IconUtils.ScaleMode.EXACTLY);


        int id = imageView.getId();

        if (id == R.id.dialog_add_company_account_account_id_imageview) {
            if (iconBitmap != null) {

                imageView.setImageBitmap(iconBitmap);
            }
            else {
                Drawable iconToSet = IconUtils.recolorIcon(getContext(), R.drawable.user_icon);
                imageView.setImageDrawable(iconToSet);
            }
        } else if (id == R.id.dialog_add_company_account_password_imageview) {

            if (iconBitmap != null) {

                imageView.setImageBitmap(iconBitmap);
            }
            else {
                Drawable iconToSet = IconUtils.recolorIcon(getContext(), R.drawable.password_icon);
                imageView.setImageDrawable(iconToSet);
            }
        }
    }
    /**
     * Both fields' window tokens are used so the keyboard closes whichever field had focus.
     */
    private void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etAccountId.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);

    }
    /**
     * This class calls only onOk; onError is never invoked from here.
     */
    public interface Callback{
        void onOk();
        void onError(String err);
    }

    /**
     * Default used when show() gets null: onOk dismisses the dialog and onError ignores the error.
     */
    public class SimpleCallback implements Callback{

        @Override
        public void onOk(){
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onError(String err) {

        }
    };
}
