/*
 * Holds one payment option for an account: its id, type, default flag, display text and card or
 * verification state, along with linked account, profile, card and address objects. Most members
 * are plain get/set pairs. Only setParentAcctDispId and getCompId add logic: the first derives the
 * business-card flag and the second turns null into an empty string. toString returns the display
 * text.
 */
package com.sellarel.jlimomapprototype.utils.database.obj;

import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

/**
 * Instantiate account payment object
 */
public class PaymentObj {

    public PaymentObj() {
    }

    /**
     * Goes through the setters, so each value is stored exactly as given.
     */
    public PaymentObj(long id, String paymentType, boolean aDefault, long fopSeqNum, String displayStr) {
        setId(id);
        setPaymentType(paymentType);
        setDefault(aDefault);
        setFopSeqNum(fopSeqNum);
        setDisplayStr(displayStr);
    }

    private long id;
    private String paymentType;
    private boolean isDefault = false;
    private long fopSeqNum;
    private String displayStr = "";
    /**
     * Null by default and never filled in by this class; only setJsonObj sets it.
     */
    private String jsonObj = null;
    private boolean isBlockedForFraud = false;
    private boolean isBusinessCard = false;
    private String parentAcctDispId;
    /**
     * Kept apart from parentAcctDispId: setting either one leaves the other and the business-card
     * flag unchanged.
     */
    private Ws_MobileAccount parentAccount;
    private String compId;
    private boolean ccAuthAmtVerificationPending;
    private Ws_Profile profile;
    private boolean requiresCreditCard = false;
    private Ws_CreditCardInfo creditCardInfo = null;
    private boolean verificationAuthExists;
    private boolean reenterCvv = false;
    private boolean reenterCCInfo = false;
    private boolean validateCard;
    private Ws_Address address;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Backs isDefault(); the field starts false when the no-argument constructor is used.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public long getFopSeqNum() {
        return fopSeqNum;
    }

    public void setFopSeqNum(long fopSeqNum) {
        this.fopSeqNum = fopSeqNum;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public String getJsonObj() {
        return jsonObj;
    }

    public void setJsonObj(String jsonObj) {
        this.jsonObj = jsonObj;
    }

    @Override
    public String toString() {
        // Anything that renders the object as text shows displayStr, which is null if
        // setDisplayStr(null) was called.
        return displayStr;
    }

    public boolean isBlockedForFraud() {
        return isBlockedForFraud;
    }

    public void setBlockedForFraud(boolean blockedForFraud) {
        isBlockedForFraud = blockedForFraud;
    }

    public boolean isBusinessCard() {
        return isBusinessCard;
    }

    public void setBusinessCard(boolean businessCard) {
        this.isBusinessCard = businessCard;
    }

    public String getParentAcctDispId() {
        return parentAcctDispId;
    }

    /**
     * Also sets the business-card flag: "A1" gives true, while null or an empty id gives false. A
     * later setBusinessCard call overrides this.
     */
    public void setParentAcctDispId(String acctDispId) {
        this.parentAcctDispId = acctDispId;
        setBusinessCard(acctDispId!=null&&!acctDispId.isEmpty());
    }

    public void setParentAccount(Ws_MobileAccount parentAccount) {
        this.parentAccount = parentAccount;
    }

    public Ws_MobileAccount getParentAccount() {
        return parentAccount;
    }

    public String getCompId() {
        // Never returns null, so callers can compare the result without a null check.
        return compId!=null ? compId:"";
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public boolean isRequiresCreditCard() {
        return requiresCreditCard;
    }

    public void setRequiresCreditCard(boolean requiresCreditCard) {
        this.requiresCreditCard = requiresCreditCard;
    }

    public Ws_Profile getProfile() {
        return profile;
    }

    public void setProfile(Ws_Profile profile) {
        this.profile = profile;
    }

    public Ws_CreditCardInfo getCreditCardInfo() {
        return creditCardInfo;
    }

    public boolean isCcAuthAmtVerificationPending() {
        return ccAuthAmtVerificationPending;
    }

    public void setCcAuthAmtVerificationPending(boolean ccAuthAmtVerificationPending) {
        this.ccAuthAmtVerificationPending = ccAuthAmtVerificationPending;
    }

    /**
     * Stores the reference as given; the field is null until this is called.
     */
    public void setCreditCardInfo(Ws_CreditCardInfo creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    public boolean isVerificationAuthExists() {
        return verificationAuthExists;
    }

    public void setVerificationAuthExists(boolean verificationAuthExists) {
        this.verificationAuthExists = verificationAuthExists;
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

    public boolean isValidateCard() {
        return validateCard;
    }

    public void setValidateCard(boolean validateCard) {
        this.validateCard = validateCard;
    }

    public Ws_Address getAddress() {
        return address;
    }

    public void setAddress(Ws_Address address) {
        this.address = address;
    }
}
