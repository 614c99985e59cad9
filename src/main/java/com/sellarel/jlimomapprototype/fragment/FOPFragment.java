/*
 * Gives form-of-payment fragments a getFOPActivity that reaches the hosting screen through
 * IFOPActivity. When the host implements the interface, the host itself is returned. Otherwise an
 * anonymous implementation is returned whose methods all do nothing, except that it reports the
 * manage-form-of-payment mode, so callers never receive null and need no cast.
 */
package com.sellarel.jlimomapprototype.fragment;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.activity.IFOPActivity;
import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

public abstract class FOPFragment extends Fragment implements IFOPFragment {

    @Override
    public IFOPActivity getFOPActivity() {
        // instanceof is false for null, so a detached fragment whose getActivity() returns null
        // gets the no-op object instead of throwing.
        if (getActivity() instanceof IFOPActivity) {
           return (IFOPActivity)getActivity();
        } else {
            // A new object is made on each call, and navigation requests such as
            // openCCEditorFragment or openPayrixCCGatewayFragment are silently dropped.
            return new IFOPActivity() {
                @Override
                public void onBackPressed(boolean modeEditList) {

                }

                @Override
                public FOPActivityMode getCurrentMode() {
                    // The only method here that returns a value, so callers that check the mode
                    // still get a definite MANAGE_FORM_OF_PAYMENT_MODE.
                    return FOPActivityMode.MANAGE_FORM_OF_PAYMENT_MODE;
                }

                @Override
                public void startCardIOActivity() {

                }

                @Override
                public void setActivityTitle(String title) {

                }

                @Override
                public void onProfileAddedByAccount(Ws_Profile newWSProfile) {

                }

                @Override
                public void handleNoProfileOnDevice() {

                }

                @Override
                public void openCCEditorFragment(Ws_Profile profile, Ws_MobileAccount account, CreditCardInfoObj creditCardInfoObj, boolean forceCreateNew, Ws_CCFraudStatusResult ccFraudStatusResult) {

                }

                @Override
                public void openAddAccountFragment(Ws_Profile profile) {

                }

                @Override
                public void editAccount(PaymentObj accountObj, AccountEditorFragment.AccountEditorFragmentMode mode) {

                }

                @Override
                public void openPayrixCCGatewayFragment(Ws_Profile profile, Ws_MobileAccount account, Ws_CCFraudStatusResult ccFraudStatusResult, CCAmtVerify ccAmtVerify, Ws_Payment ws_payment) {

                }


            };
        }
    }
}
