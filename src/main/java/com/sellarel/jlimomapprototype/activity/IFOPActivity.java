package com.sellarel.jlimomapprototype.activity;

import com.sellarel.jlimomapprototype.fragment.accounteditor.AccountEditorFragment;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.utils.database.obj.CreditCardInfoObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * The form-of-payment host: its fragments open the card, account and gateway pages through it.
 */
public interface IFOPActivity {

    /**
     * Why the form-of-payment screen was opened: from the menu, to pick a payment for a ride, to
     * fill an account's requirements, or to add a card for an account.
     */
    enum FOPActivityMode {
        MANAGE_FORM_OF_PAYMENT_MODE,
        SELECT_FORM_OF_PAYMENT_MODE,
        ACCOUNT_REQUIREMENTS_MODE,
        ADD_CREDIT_CARD_FOR_ACCOUNT_MODE
    }

    /**
     * modeEditList: true when a sub page closes back to the payment list rather than the screen.
     */
    void onBackPressed(boolean modeEditList);

    FOPActivityMode getCurrentMode();

    void startCardIOActivity();

    void setActivityTitle(String title);

    void onProfileAddedByAccount(Ws_Profile newWSProfile);

    void handleNoProfileOnDevice();

    void openCCEditorFragment(Ws_Profile profile, Ws_MobileAccount account, CreditCardInfoObj creditCardInfoObj, boolean forceCreateNew, Ws_CCFraudStatusResult ccFraudStatusResult);

    void openAddAccountFragment(Ws_Profile profile);

    void editAccount(PaymentObj accountObj, AccountEditorFragment.AccountEditorFragmentMode mode);

    void openPayrixCCGatewayFragment(Ws_Profile profile, Ws_MobileAccount account, Ws_CCFraudStatusResult ccFraudStatusResult, CCAmtVerify ccAmtVerify, Ws_Payment ws_payment);
}
