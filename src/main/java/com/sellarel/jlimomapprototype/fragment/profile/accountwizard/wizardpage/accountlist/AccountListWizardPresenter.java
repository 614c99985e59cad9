/*
 * Runs the account sign-in requests for the account list page. It first verifies the chosen
 * account against an email or phone number, then signs in with the activation code the user
 * enters. A profile chosen from the verification dialog is kept in profileVerificationObj; until
 * it is cancelled, later sign-in attempts go through authenticateProfile and use that profile's
 * email and phone with the code. signInWithAccount must pass its checks before authenticateProfile
 * runs, because that method reads the stored acct.
 */
package com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountlist;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailPhoneNumDomainResult;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

class AccountListWizardPresenter implements IAccountListWizardPresenter {
    private IAccountListWizardPage fragment;
    /**
     * Set by authenticateProfile and cleared by cancelAuthenticationByCurrentAccount; non-null
     * means the user picked a profile.
     */
    private Ws_ProfileVerificationObj profileVerificationObj = null;
    /**
     * Stored only after signInWithAccount's checks pass; authenticateProfile reads it without a
     * check.
     */
    private Ws_MobileAccount acct;


    AccountListWizardPresenter(IAccountListWizardPage fragment) {

        this.fragment = fragment;
    }

    // send activation code
    @Override
    public void signInWithAccount(final Ws_MobileAccount acct, String phoneNum, String email) {
        if (this.fragment.getCurrentContext() == null) {
            return;
        }
        // Once a profile has been picked, a repeated sign-in, such as a resend, re-requests the
        // code for that profile instead of verifying again by email and phone.
        if (profileVerificationObj != null) {
            authenticateProfile(profileVerificationObj);

        } else {
            // An empty email is treated as absent, so the request below sends null for it.
            final String em = "".equals(email) ? null : email;

            this.fragment.showProgress("Account Verification");
            // Missing account ids, or no usable phone number or email, end the attempt silently
            // after hiding the progress just shown. Example: an account with both ids, a null
            // phoneNum and an empty email gives a null em, so the attempt returns here.
            if (acct == null
                    || (acct.getAccountDispId() == null || acct.getAccountDispId().isEmpty())
                    || (acct.getCompId() == null || acct.getCompId().isEmpty())
                    || ((phoneNum == null || phoneNum.isEmpty()) && (em == null || em.isEmpty()))) {
                this.fragment.hideProgress();
                return;
            }

            this.acct = acct;

            ProfileUtils.verifyAccountByEmailPhoneNumDomain(this.fragment.getCurrentContext(),
                    acct.getAccountDispId(),
                    acct.getCompId(),
                    em,
                    phoneNum,
                    null,
                    new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {

                        @Override
                        public void onSuccess(final Ws_VerifyAccountByEmailPhoneNumDomainResult res) {
                            fragment.hideProgress();
                            if (res != null
                                    ) {


                                // A sent code moves the page to code entry; otherwise the result's
                                // profile list is offered so the user can pick which profile to
                                // verify.
                                if (res.isVerificationCodeSent()) {

                                    fragment.showActivationCodeField(true);
                                } else {

                                    fragment.showProfileDialog(res.getProfileList());
                                }
                            } else {
                                fragment.onError("Something went wrong");
                            }

                        }

                        @Override
                        public void onError(final String msg) {
                            if (fragment.getCurrentContext() != null) {
                                fragment.hideProgress();
                                fragment.onError(msg);
                            }

                        }
                    });
        }
    }

    // send activation code
    @Override
    public void sendActivationCode(Ws_MobileAccount acct, String phoneNum, String email, String activationCode) {
        // Incomplete input returns with no callback or message.
        if (fragment.getCurrentContext() != null && (activationCode != null && !activationCode.isEmpty()) &&
                (acct != null && acct.getAccountDispId() != null)) {
            if (profileVerificationObj != null) {
                // A picked profile's own email and phone number replace the page's values when
                // they are non-empty.
                email = ((profileVerificationObj.getEmail() != null && !profileVerificationObj.getEmail().isEmpty()) ? profileVerificationObj.getEmail() : email);
                phoneNum = ((profileVerificationObj.getPhoneNum() != null && !profileVerificationObj.getPhoneNum().isEmpty()) ? profileVerificationObj.getPhoneNum() : phoneNum);

            }

            if ((email == null || email.isEmpty()) && (phoneNum == null || phoneNum.isEmpty())) {
                return;
            }

            ProfileUtils.accountSignInEmailPhoneNum(fragment.getCurrentContext(),
                    acct.getAccountDispId(),
                    email,
                    phoneNum,
                    activationCode,
                    AppState.getCurrentProfile(fragment.getCurrentContext(), false).getCustId(),
                    new ProfileUtils.AccountSignInEmailPhoneNumCallback() {

                        @Override
                        public void onSuccess(final Ws_Profile profile) {
                            // Success hands the profile to the page; only the null case hides the
                            // progress here.
                            if (profile != null) {

                                fragment.setProfile(profile);

                            } else {
                                fragment.hideProgress();
                                fragment.showMessage("Error", "No Profile");
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            fragment.onError(msg);
                            fragment.hideProgress();
                        }
                    });
        }
    }

    @Override
    public void authenticateProfile(Ws_ProfileVerificationObj profileVerificationObj) {
        // Remembered before the request, so a resend or a later sendActivationCode uses this
        // profile.
        this.profileVerificationObj = profileVerificationObj;
        fragment.showProgress("Account Validation");

        ProfileUtils.verifyAccountByEmailPhoneNumDomain(fragment.getCurrentContext(),
                acct.getAccountDispId(),
                acct.getCompId(),
                profileVerificationObj,
                new ProfileUtils.VerifyAccountByEmailPhoneNumDomainCallback() {

                    @Override
                    public void onSuccess(final Ws_VerifyAccountByEmailPhoneNumDomainResult result) {
                        fragment.hideProgress();
                        // If no code was sent, only the progress is hidden and the page is left as
                        // it is.
                        if (result.isVerificationCodeSent()) {
                            fragment.showActivationCodeField(true);
                        }
                    }

                    @Override
                    public void onError(final String msg) {
                        fragment.hideProgress();

                        fragment.showMessage("Error", msg);
                    }
                });
    }

    @Override
    public void cancelAuthenticationByCurrentAccount() {
        // After this, the next signInWithAccount verifies by the page's email and phone number
        // again.
        this.profileVerificationObj = null;
    }


}
