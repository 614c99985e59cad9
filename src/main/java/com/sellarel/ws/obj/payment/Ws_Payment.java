/*
 * Describes one stored form of payment: its type code, display text, sequence, default mark,
 * optional card details and address, and flags for fraud blocking and pending verification.
 * Callers reach the card through creditCardInfo, while isCreditCard decides from type alone
 * whether the entry counts as a card. The boolean flags default to false, so an object built field
 * by field reports no block and no pending step until set.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Address;
import java.io.Serializable;

public class Ws_Payment implements Serializable {
    private String type;
    private String name;
    private String details;
    private String compId;
    /**
     * Boxed so an absent sequence stays null; use getSeqInt when a plain int is needed.
     */
    private Integer seq;
    /**
     * Exposed through getIsDefault/setIsDefault, so bean introspection names the property
     * isDefault. Ws_SavePaymentResult and Ws_MobileAccount use an isDefault/setDefault pair, which
     * names it default.
     */
    private boolean isDefault;
    private Ws_CreditCardInfo creditCardInfo;
    private Ws_Address address;
    private boolean blockedForFraud;
    private boolean ccAuthAmtVerificationPending;
    /**
     * Null when no amount was supplied, which is distinct from an amount of zero.
     */
    private Double authAmt;
    private boolean verificationAuthExists;
    private boolean validateCard;
    private boolean reenterCvv;
    private boolean reenterCCInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public Ws_CreditCardInfo getCreditCardInfo() {
        return creditCardInfo;
    }

    public void setCreditCardInfo(Ws_CreditCardInfo creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    public Ws_Address getAddress() {
        return address;
    }

    public void setAddress(Ws_Address address) {
        this.address = address;
    }

    public boolean isBlockedForFraud() {
        return blockedForFraud;
    }

    public void setBlockedForFraud(boolean blockedForFraud) {
        this.blockedForFraud = blockedForFraud;
    }

    public boolean isCcAuthAmtVerificationPending() {
        return ccAuthAmtVerificationPending;
    }

    public void setCcAuthAmtVerificationPending(boolean ccAuthAmtVerificationPending) {
        this.ccAuthAmtVerificationPending = ccAuthAmtVerificationPending;
    }

    public Double getAuthAmt() {
        return authAmt;
    }

    public void setAuthAmt(Double authAmt) {
        this.authAmt = authAmt;
    }

    public boolean isVerificationAuthExists() {
        return verificationAuthExists;
    }

    public void setVerificationAuthExists(boolean verificationAuthExists) {
        this.verificationAuthExists = verificationAuthExists;
    }

    public boolean isValidateCard() {
        return validateCard;
    }

    public void setValidateCard(boolean validateCard) {
        this.validateCard = validateCard;
    }

    public boolean isReenterCvv() {
        return reenterCvv;
    }

    public void setReenterCvv(boolean reenterCvv) {
        this.reenterCvv = reenterCvv;
    }

    public boolean isReenterCCInfo() {
        return reenterCCInfo;
    }

    public void setReenterCCInfo(boolean reenterCCInfo) {
        this.reenterCCInfo = reenterCCInfo;
    }

    public Integer getSeq() {
        return seq;
    }

    /**
     * Folds a null sequence into 0: null gives 0 and 3 gives 3. Callers therefore can't tell an
     * unset sequence from a real zero.
     */
    public int getSeqInt() {
        return seq == null ? 0 : seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    // card form-of-payment codes
    public boolean isCreditCard() {
        // Wraps type in semicolons before searching the delimited list, so only whole codes match.
        // For example, "AE" becomes ";AE;" and is found, while "A" becomes ";A;" and is not. A
        // null type returns false before any string is built.
        return type != null && ";1C;AE;DC;DS;JB;MC;VI;".contains(";" + type + ";");
    }
}
