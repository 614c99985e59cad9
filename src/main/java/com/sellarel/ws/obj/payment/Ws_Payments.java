/*
 * Groups what a client can pay with: saved cards as Ws_Payment entries and accounts as
 * Ws_MobileAccount entries. It also holds switches for cash, in-car card payment and a card
 * gateway. The lists are stored by reference and stay null when never set.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import java.util.List;

public class Ws_Payments extends Ws_Base {
    private List<Ws_Payment> creditCards;
    private List<Ws_MobileAccount> accounts;
    /**
     * The boolean switches default to false, so an unset response reports cash, in-car card and
     * gateway use all off.
     */
    private boolean cashEnabled;
    private boolean ccInCar;
    private boolean usePayrixCcGateway;
    /**
     * Paired with the gateway flag above, but the two are set separately, so nothing here keeps
     * this info present when that flag is true.
     */
    private Ws_PayrixGatewayInfo payrixGatewayInfo;
    private String compNameOnCcStatement;

    public List<Ws_Payment> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<Ws_Payment> creditCards) {
        this.creditCards = creditCards;
    }

    public List<Ws_MobileAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Ws_MobileAccount> accounts) {
        this.accounts = accounts;
    }

    public boolean isCashEnabled() {
        return cashEnabled;
    }

    public void setCashEnabled(boolean cashEnabled) {
        this.cashEnabled = cashEnabled;
    }

    public boolean isCcInCar() {
        return ccInCar;
    }

    public void setCcInCar(boolean ccInCar) {
        this.ccInCar = ccInCar;
    }

    public boolean isUsePayrixCcGateway() {
        return usePayrixCcGateway;
    }

    public void setUsePayrixCcGateway(boolean usePayrixCcGateway) {
        this.usePayrixCcGateway = usePayrixCcGateway;
    }

    public Ws_PayrixGatewayInfo getPayrixGatewayInfo() {
        return payrixGatewayInfo;
    }

    public void setPayrixGatewayInfo(Ws_PayrixGatewayInfo payrixGatewayInfo) {
        this.payrixGatewayInfo = payrixGatewayInfo;
    }

    public String getCompNameOnCcStatement() {
        return compNameOnCcStatement;
    }

    public void setCompNameOnCcStatement(String compNameOnCcStatement) {
        this.compNameOnCcStatement = compNameOnCcStatement;
    }
}
