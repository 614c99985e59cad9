/*
 * Reports the outcome of saving a payment method: the new sequence number, type, display and
 * last-four strings, default mark, verification flags and a card fraud status. Several fields
 * mirror Ws_Payment's, such as lastFourStr, ccAuthAmtVerificationPending and
 * verificationAuthExists. However, fopSeqNum is a primitive int here, while Ws_Payment.seq is a
 * nullable Integer.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;

public class Ws_SavePaymentResult extends Ws_Base {
    /**
     * Primitive, so an unset result reads 0, matching what Ws_Payment.getSeqInt returns for a null
     * seq.
     */
    private int fopSeqNum;
    private String paymentType;
    private String displayStr;
    private String lastFourStr;
    private boolean isDefault;
    private boolean ccAuthAmtVerificationPending;
    private boolean verificationAuthExists;
    private Ws_CCFraudStatusResult ccFraudStatus;

    public int getFopSeqNum() {
        return fopSeqNum;
    }

    public void setFopSeqNum(int fopSeqNum) {
        this.fopSeqNum = fopSeqNum;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public String getLastFourStr() {
        return lastFourStr;
    }

    public void setLastFourStr(String lastFourStr) {
        this.lastFourStr = lastFourStr;
    }

    public boolean isCcAuthAmtVerificationPending() {
        return ccAuthAmtVerificationPending;
    }

    public void setCcAuthAmtVerificationPending(boolean ccAuthAmtVerificationPending) {
        this.ccAuthAmtVerificationPending = ccAuthAmtVerificationPending;
    }

    public boolean isVerificationAuthExists() {
        return verificationAuthExists;
    }

    public void setVerificationAuthExists(boolean verificationAuthExists) {
        this.verificationAuthExists = verificationAuthExists;
    }

    public Ws_CCFraudStatusResult getCcFraudStatus() {
        return ccFraudStatus;
    }

    public void setCcFraudStatus(Ws_CCFraudStatusResult ccFraudStatus) {
        this.ccFraudStatus = ccFraudStatus;
    }

    /**
     * With the isDefault/setDefault pair, bean introspection names this property default, not
     * isDefault as on Ws_Payment.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
