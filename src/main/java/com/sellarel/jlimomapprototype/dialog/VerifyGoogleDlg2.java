/*
 * Shows a full-width, title-less dialog that collects first name, last name, phone number and
 * email, prefilling the phone from the device and the email from the caller. show() stores a
 * Callback and the email, then opens the dialog. The show listener asks DeviceUtils for the device
 * number, requesting the permission through the callback's PermissionActivity when needed, and
 * then sets the icons and the email. The yes button validates the fields, opens a terms dialog in
 * a WebView and dismisses this one; the callback's onOk fires only if the user accepts the terms,
 * which is reported as the charges flag.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.ValidationUtils;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.List;

public class VerifyGoogleDlg2 {

    private final Context context;
    public static final String TAG = VerifyGoogleDlg2.class.getCanonicalName();

    protected Context getContext() {
        return context;
    }

    /**
     * Created once in init() and reused by every show() call, so entered values persist between
     * showings unless overwritten by a prefill.
     */
    private Dialog dialog;
    private ImageView ivFirstName,ivLastName,ivEmail;
    private TrRobotoTextView titleTv;
    private TrEditText etFirstName,etLastName,etEmail;
    /**
     * The phone row is a PhoneNumberView, read through getPhoneNumber() and checked with
     * isValidPhoneNumber(), unlike the plain text fields used for the other rows.
     */
    private PhoneNumberView phoneNumberET;

    private CheckBox cbAgreement;

    private TrButton yesButton;
    private TrButton noButton;


    /**
     * The show listener and the yes handler both dereference this field without a check; this
     * works because show() assigns it, or a SimpleCallback, before dialog.show().
     */
    private Callback callback;

    private String email;

    public VerifyGoogleDlg2(Context context){
        super();
        this.context = context;
        init();
    }

    private void init(){
        RelativeLayout contentLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_verify_google2, null);

        ivFirstName = (ImageView) contentLayout.findViewById(R.id.vf_firstname_imageview);
        ivLastName = (ImageView) contentLayout.findViewById(R.id.vf_lastname_imageview);
        ivEmail = (ImageView) contentLayout.findViewById(R.id.vf_email_imageview);

        phoneNumberET = (PhoneNumberView) contentLayout.findViewById(R.id.vg_phone_number_view);
        titleTv = (TrRobotoTextView) contentLayout.findViewById(R.id.vf_dlg_title) ;
        // The title is set in code through the view's own text setter rather than coming from the
        // layout.
        titleTv.setTrText("Verify Information");

        etFirstName = (TrEditText) contentLayout.findViewById(R.id.vf_first_name_et);
        etLastName = (TrEditText) contentLayout.findViewById(R.id.vf_last_name_et);
        etEmail = (TrEditText) contentLayout.findViewById(R.id.vf_email_et);

        cbAgreement = (CheckBox) contentLayout.findViewById(R.id.vf_future_charges_cb);
        // Hidden because agreement comes from the terms dialog; validation here never reads this
        // box.
        cbAgreement.setVisibility(View.GONE);



        yesButton = (TrButton) contentLayout.findViewById(R.id.vf_dlg_yes_btn);
        noButton = (TrButton) contentLayout.findViewById(R.id.vf_dlg_no_btn);

        dialog = new Dialog(getContext());

        // Must precede setContentView, because Android refuses feature requests once content has
        // been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(contentLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                //======================== Prefill the device phone number ======================

                DeviceUtils.getDevicePhoneNumber(getContext(), new DeviceUtils.GetDevicePhoneNumberCallback() {
                    @Override
                    public void onPermissionRequired(String permission) {
                        // The permission path needs the callback to supply a PermissionActivity;
                        // SimpleCallback returns null, so in that case the phone field is left as
                        // it is.
                        if (callback.getPermissionActivity() != null) {
                            final String[] permissions = new String[]{permission};
                            // Requests only the one permission DeviceUtils reported. On grant, the
                            // number is read again through the variant that skips the permission
                            // check, since the grant has just been confirmed.
                            callback.getPermissionActivity().onRequestPermissions(permissions, new PermissionActivity.RequestPermissionsCallback() {
                                @Override
                                public void onPermissionsGranted() {
                                    String devicePhoneNumber = DeviceUtils.getDevicePhoneNumberNoPermissionsCheck(VerifyGoogleDlg2.this.getContext());
                                    // Blank or whitespace-only numbers are passed as null, so
                                    // PhoneNumberView gets either a real number or null, never
                                    // something like "  ".
                                    phoneNumberET.setPhoneNumber(  devicePhoneNumber == null || devicePhoneNumber.trim().isEmpty() ? null : devicePhoneNumber);
                                }

                                @Override
                                public void onPermissionsRejected(List<PermissionInfo> permissionsRejected) {
                                    //do nothing.
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(String phoneNumber) {
                        // Applies the same blank-to-null rule as the permission path, for when the
                        // number is available without a request.
                        phoneNumberET.setPhoneNumber(phoneNumber == null || phoneNumber.trim().isEmpty() ? null : phoneNumber);
                    }
                });

                // Icon loading and the email prefill do not depend on the phone lookup and run in
                // every case.
                setAllCompanyIcons();
                setupAllViewsAndValues();
            }
        });


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure, validation has already shown an error, and this dialog stays open
                // for correction.
                Boolean isValidToProceed = isAllProfileFieldsValid();
                if (isValidToProceed) {
                    // -----------Start Show the Terms Dialog -------------------------------
                    WebView myWebView = new WebView(getContext());
                    // A new WebView is built on each click and loads the terms page from Config,
                    // with JavaScript enabled for that page.
                    myWebView.loadUrl(Config.getTermsFileUrl());
                    WebSettings webSettings = myWebView.getSettings();
                    webSettings.setJavaScriptEnabled(true);

                    new OneButtonViewBodyQuestionDlg(getContext())
                            .show("Terms and conditions",
                                    "I agree",
                                    myWebView,
                                    new OneButtonViewBodyQuestionDlg.Callback() {
                                        @Override
                                        public void onOk() {

                                            // The last argument is always true, because reaching
                                            // onOk means the terms were accepted; the phone value
                                            // comes from PhoneNumberView.
                                            callback.onOk(etFirstName.getText().toString().trim(), etLastName.getText().toString().trim(),
                                                    phoneNumberET.getPhoneNumber().toString().trim(),etEmail.getText().toString().trim(),true);
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Declining only shows an error; this form has already
                                            // been dismissed and is not reopened here.
                                            new MessageDialog(getContext()).show("Error", "You must agree with service Terms"
                                                    + " and Conditions to proceed with ride");
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                    // -----------End Show the Terms Dialog -------------------------------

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

    public void show(Callback callback, String email){
        if(dialog != null){
            // A null callback becomes SimpleCallback, so the permission path and the terms path
            // can call it unchecked; the email must be stored before dialog.show() triggers the
            // show listener.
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
    * Checks first name, last name, phone emptiness, phone validity and then email, stopping at the
    * first failure with a single error message. Email is always required here: "" or a malformed
    * address returns false.
    */
   private Boolean isAllProfileFieldsValid(){
        AppState.getInitParameters(getContext()).isEmailReq();
       if (etFirstName.getText().toString().trim().isEmpty()){
            showMsg("First Name can not be empty");
            return false;
       }
       else if (etLastName.getText().toString().trim().isEmpty()){
           showMsg("Last Name can not be empty");
           return false;
       }
       else if(phoneNumberET.getPhoneNumber().toString().trim().isEmpty()){
           showMsg("Phone Number can not be empty");
           return false;
       }
       else if  (phoneNumberET.isValidPhoneNumber() == false){
           showMsg("Phone Number is invalid");
           return false;

       }
       else {
           //Email validation
            String email = etEmail.getText().toString().trim();

               if (email.isEmpty() || !ValidationUtils.isEmailValid(email)){
                   showMsg("Email Address required but it is empty or invalid");
                   return false;
               }
               if (!email.isEmpty() && !ValidationUtils.isEmailValid(email)){
                   showMsg("Email address is invalid");
                   return false;
               }

         return true;
       }

   }

    /**
     * Null or empty leaves the email field unchanged, so text kept from an earlier showing
     * survives.
     */
    private void setupAllViewsAndValues(){
        if(email != null && !email.equals("")){
            etEmail.setText(email);
        }
    }

    /**
     * Only three rows get icons here; the phone row's icon is not set by this class.
     */
    private void setAllCompanyIcons(){
        setSpecificIcon(ivFirstName, "user_icon.png");
        setSpecificIcon(ivLastName,"user_icon.png");
        setSpecificIcon(ivEmail,"email_icon.png");
    }

    private void setSpecificIcon(ImageView iv,String iconName){

        // Requests a 35 dp square bitmap converted to pixels; a null result selects the bundled
        // fallback drawable below.
        Bitmap b = IconUtils.loadIcon(
                getContext(),
                iconName,
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                IconUtils.ScaleMode.EXACTLY);

        // The fallback is chosen by view id, not iconName; an ImageView with any other id is left
        // unchanged even when the bitmap loads.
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
        /**
         * Supplies the activity used to request runtime permissions for the phone prefill;
         * returning null skips the request.
         */
        PermissionActivity getPermissionActivity();
    }

    /**
     * Used when show() gets a null callback: onOk only dismisses, and the null PermissionActivity
     * means the phone is prefilled only when no permission request is needed.
     */
    public class SimpleCallback implements Callback {
        @Override
        public void onOk(String first_name,String last_name,String phone_number,String email, boolean isChargesAccepted) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public PermissionActivity getPermissionActivity() {
            return null;
        }
    }
}
