package com.sellarel.jlimomapprototype.utils.database.obj;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;

/**
 * A credit card being entered or edited: the card, whose customer it is (-1 until known), whether
 * it becomes the default payment, and its billing zip code and address.
 */
public class CreditCardInfoObj {
    private Ws_CreditCardInfo ccInfo;
    private int custId = -1;
    private boolean isDefault;
    private String zipCode;
    private Ws_Address address;

    public CreditCardInfoObj(Ws_CreditCardInfo ccInfo) {
        this.ccInfo = ccInfo;
    }

    public Ws_CreditCardInfo getCcInfo() {
        return ccInfo;
    }

    public void setCcInfo(Ws_CreditCardInfo ccInfo) {
        this.ccInfo = ccInfo;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Ws_Address getAddress() {
        return address;
    }

    public void setAddress(Ws_Address address) {
        this.address = address;
    }
}
