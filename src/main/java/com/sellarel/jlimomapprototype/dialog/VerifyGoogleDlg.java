/*
 * Shows a full-width, title-less dialog that collects first name, last name, phone number and
 * email, plus a future-charges checkbox, and hands the trimmed values to a Callback once they pass
 * validation. The constructor inflates the layout and wires the listeners once. show() stores the
 * callback and a prefill email, then opens the dialog. On each show, the show listener loads the
 * field icons and copies the stored email into its field. The yes button runs the validation chain
 * and, only on success, calls the callback and dismisses; the no button dismisses without calling
 * it.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

@SuppressWarnings("unused")
public class VerifyGoogleDlg {

    private final Context context;
    public static final String TAG = VerifyGoogleDlg.class.getCanonicalName();

    protected Context getContext() {
        return context;
    }

    /**
     * Created once in init() and reused by every show() call, so text typed earlier stays in the
     * fields unless the email prefill overwrites it.
     */
    private Dialog dialog;
    private ImageView ivFirstName,ivLastName,ivEmail,ivPhoneNumber;

    private TrEditText etFirstName,etLastName,etEmail,etPhoneNumber;
    private CheckBox cbAgreement;

    private TrButton yesButton;
    private TrButton noButton;


    /**
     * Assigned by show() before the dialog opens; the yes handler calls it without a null check
     * and can only fire while the dialog is showing.
     */
    private Callback callback;

    /**
     * Prefill for the email field, applied in the show listener; null or empty leaves the field as
     * it is.
     */
    private String email;

    public VerifyGoogleDlg(Context context){
        super();
        this.context = context;
        init();
    }

    private void init(){
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // width is set in show() instead.
        RelativeLayout contentLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_verify_google, null);

        ivFirstName = (ImageView) contentLayout.findViewById(R.id.vf_firstname_imageview);
        ivLastName = (ImageView) contentLayout.findViewById(R.id.vf_lastname_imageview);
        ivEmail = (ImageView) contentLayout.findViewById(R.id.vf_email_imageview);
        ivPhoneNumber = (ImageView) contentLayout.findViewById(R.id.vf_phonenum_imageview);

        etFirstName = (TrEditText) contentLayout.findViewById(R.id.vf_first_name_et);
        etLastName = (TrEditText) contentLayout.findViewById(R.id.vf_last_name_et);
        etEmail = (TrEditText) contentLayout.findViewById(R.id.vf_email_et);
        etPhoneNumber = (TrEditText) contentLayout.findViewById(R.id.vf_phonenum_et);

        cbAgreement = (CheckBox) contentLayout.findViewById(R.id.vf_future_charges_cb);


        yesButton = (TrButton) contentLayout.findViewById(R.id.vf_dlg_yes_btn);
        noButton = (TrButton) contentLayout.findViewById(R.id.vf_dlg_no_btn);

        dialog = new Dialog(getContext());

        // Must come before setContentView, because Android refuses window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(contentLayout);
        // The transparent window background means only what the inflated layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on every show, after show() has stored the email, so the prefill uses the
                // value from the latest show() call.
                setAllCompanyIcons();
                setupAllViewsAndValues();
            }
        });


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure, validation has already shown its own error, so nothing happens here
                // and the dialog stays open for correction.
                Boolean isValidToProceed = isAllProfileFieldsValid();
                if (isValidToProceed == true) {
                    // Argument order is first name, last name, phone, email, agreement flag,
                    // matching Callback.onOk; the flag is true whenever this runs, because
                    // validation rejects an unchecked box.
                    callback.onOk(etFirstName.getText().toString().trim(), etLastName.getText().toString().trim(),
                            etPhoneNumber.getText().toString().trim(),etEmail.getText().toString().trim(),cbAgreement.isChecked());
                    dialog.dismiss();
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A null callback is replaced with SimpleCallback so the yes handler never needs a check; both
     * fields are assigned before dialog.show() because the show listener reads the email.
     */
    public void show(Callback callback,String email){
        if(dialog != null){
            this.callback = callback != null ? callback : new SimpleCallback();
            this.email = email;
            dialog.show();

            /**
             * Make the dialog as wide as the screen.
             */

            Point screenSize = new Point();
            final Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            DisplayUtils.getDisplaySize(display, screenSize);

            final float widthScale = 1f;
            // With widthScale 1, a 1080-pixel-wide display gives a 1080-pixel window, while the
            // height wraps the content.
            final int myWidth = (int) (screenSize.x * widthScale);
            dialog.getWindow().setLayout(myWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


   /**
    * Checks the fields in a fixed order and stops at the first failure, showing one error message;
    * whether email is mandatory comes from AppState's init parameters, read on each call.
    */
   private Boolean isAllProfileFieldsValid(){
        Boolean isEmailRequired = AppState.getInitParameters(getContext()).isEmailReq();
       if (etFirstName.getText().toString().trim().isEmpty()){
            showMsg("First Name can not be empty");
            return false;
       }
       else if (etLastName.getText().toString().trim().isEmpty()){
           showMsg("Last Name can not be empty");
           return false;
       }
       else if(etPhoneNumber.getText().toString().trim().isEmpty()){
           showMsg("Phone Number can not be empty");
           return false;
       }
       else {
           //Email validation
            String email = etEmail.getText().toString().trim();

            // When email is required, an empty or malformed address fails. When it is optional, ""
            // passes, but a non-empty address must still be valid.
            if (isEmailRequired){
               if (email.isEmpty() || !ValidationUtils.isEmailValid(email)){
                   showMsg("Email Address required but it empty or invalid");
                   return false;
               }
            }
           else {
               if (!email.isEmpty() && !ValidationUtils.isEmailValid(email)){
                   showMsg("Email address is invalid");
                   return false;
               }
            }

           // The agreement is checked last, so field errors are reported before the checkbox
           // error.
           if (cbAgreement.isChecked()==false){
               showMsg("You must accept future charges agreement");
               return false;
           }

         return true;
       }

   }

    private void setupAllViewsAndValues(){
        if(email != null && !email.equals("")){
            etEmail.setText(email);
        }
    }

    /**
     * Both name rows use the same icon file; each row falls back to a bundled drawable if loading
     * returns null.
     */
    private void setAllCompanyIcons(){
        setSpecificIcon(ivFirstName, "user_icon.png");
        setSpecificIcon(ivLastName,"user_icon.png");
        setSpecificIcon(ivPhoneNumber, "phonenumber_icon.png");
        setSpecificIcon(ivEmail,"email_icon.png");
    }

    private void setSpecificIcon(ImageView iv,String iconName){

        // Requests a 35 dp square bitmap converted to pixels for this device; a null result
        // selects the fallback drawable below.
        Bitmap b = IconUtils.loadIcon(
                getContext(),
                iconName,
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                IconUtils.ScaleMode.EXACTLY);

        // The fallback is chosen by the view's id rather than by iconName, and an ImageView whose
        // id matches none of these four branches is left unchanged even when the bitmap loads.
        int id = iv.getId();

        if (id == R.id.vf_firstname_imageview) {
            if (b != null) {
                iv.setImageBitmap(b);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        } else  if (id == R.id.vf_lastname_imageview) {
            if (b != null) {
                iv.setImageBitmap(b);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.user_icon));
            }
        }
        else  if (id == R.id.vf_phonenum_imageview) {
            if (b != null) {
                iv.setImageBitmap(b);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.phonenumber_icon));
            }
        }
        else  if (id == R.id.vf_email_imageview) {
            if (b != null) {
                iv.setImageBitmap(b);
            } else {
                iv.setImageDrawable(IconUtils.recolorIcon(getContext(), R.drawable.email_icon));
            }
        }
    }

    /**
     * Null or blank messages are ignored; every other call opens a new MessageDialog titled Error.
     */
    private void showMsg(String msg){
        if(msg != null && !msg.trim().isEmpty()){
            new MessageDialog(getContext()).show("Error", msg);
        }

    }

    //======================== Start Callbacks implementation ===========================

    /**
     * Callback should be used to get information if user clicked OK button.
     * There is a {@link SimpleCallback} class which implements this interface and is used if callback is null.
     */
    public interface Callback {
        void onOk(String firstName,String lastName,String phoneNumber,String email,boolean isChargesAccepted);
    }

    /**
     * A non-static inner class, so it can reach the dialog field; it ignores the values and only
     * dismisses.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String first_name,String last_name,String phone_number,String email, boolean isChargesAccepted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }
}
