/*
 * Mutable holder for payment-card fields: a set of strings, an int sequence number and two boolean
 * flags. Each field has a getter and setter that store or return the value unchanged, with no
 * validation, trimming or formatting. No constructor is declared, so instances come from the
 * default constructor and are filled one setter at a time.
 */
package com.sellarel.api.obj.payment;

public class CreditCard {
    /**
     * Every String field starts as null and stays null until its setter is called, so callers must
     * handle null from any getter.
     */
    private String ccCode;
    private String ccTokenHash;
    private String ccTokenId;
    private String ccNum;
    private String ccDisplNum;
    private String ccExp;
    private String ccCvv;
    private String ccHolderName;
    /**
     * The four billing fields are declared on one line, but each has its own separate getter and
     * setter.
     */
    private String blngAddr, blngCity, blngState, blngZip;
    /**
     * Starts at zero, which equals the int default. The getter therefore never returns null, and
     * an unset sequence cannot be told apart from a real zero.
     */
    private int fopSeq = 0;
    private String fopId;
    /**
     * Both flags start false, and their getters use the is-prefix instead of get.
     */
    private boolean ccAuthAmtVerificationPending, verificationAuthExists;

    public String getCcCode() {
        return ccCode;
    }

    public void setCcCode(String ccCode) {
        this.ccCode = ccCode;
    }

    public String getCcTokenHash() {
        return ccTokenHash;
    }

    public void setCcTokenHash(String ccTokenHash) {
        this.ccTokenHash = ccTokenHash;
    }

    public String getCcTokenId() {
        return ccTokenId;
    }

    public void setCcTokenId(String ccTokenId) {
        this.ccTokenId = ccTokenId;
    }

    public String getCcNum() {
        return ccNum;
    }

    /**
     * The value is kept as the exact string passed in. No digits are checked, and it is not linked
     * to the display value set separately.
     */
    public void setCcNum(String ccNum) {
        this.ccNum = ccNum;
    }

    public String getCcDisplNum() {
        return ccDisplNum;
    }

    public void setCcDisplNum(String ccDisplNum) {
        this.ccDisplNum = ccDisplNum;
    }

    public String getCcExp() {
        return ccExp;
    }

    public void setCcExp(String ccExp) {
        this.ccExp = ccExp;
    }

    public String getCcCvv() {
        return ccCvv;
    }

    public void setCcCvv(String ccCvv) {
        this.ccCvv = ccCvv;
    }

    public String getCcHolderName() {
        return ccHolderName;
    }

    public void setCcHolderName(String ccHolderName) {
        this.ccHolderName = ccHolderName;
    }

    public String getBlngAddr() {
        return blngAddr;
    }

    public void setBlngAddr(String blngAddr) {
        this.blngAddr = blngAddr;
    }

    public String getBlngCity() {
        return blngCity;
    }

    public void setBlngCity(String blngCity) {
        this.blngCity = blngCity;
    }

    public String getBlngState() {
        return blngState;
    }

    public void setBlngState(String blngState) {
        this.blngState = blngState;
    }

    public String getBlngZip() {
        return blngZip;
    }

    public void setBlngZip(String blngZip) {
        this.blngZip = blngZip;
    }

    public int getFopSeq() {
        return fopSeq;
    }

    /**
     * Any int is accepted, including negative values; nothing here limits the range.
     */
    public void setFopSeq(int fopSeq) {
        this.fopSeq = fopSeq;
    }

    public String getFopId() {
        return fopId;
    }

    public void setFopId(String fopId) {
        this.fopId = fopId;
    }

    public boolean isCcAuthAmtVerificationPending() {
        return ccAuthAmtVerificationPending;
    }

    /**
     * This flag is independent of verificationAuthExists. Setting one never changes the other, so
     * callers must keep them consistent themselves.
     */
    public void setCcAuthAmtVerificationPending(boolean ccAuthAmtVerificationPending) {
        this.ccAuthAmtVerificationPending = ccAuthAmtVerificationPending;
    }

    public boolean isVerificationAuthExists() {
        return verificationAuthExists;
    }

    public void setVerificationAuthExists(boolean verificationAuthExists) {
        this.verificationAuthExists = verificationAuthExists;
    }
}
