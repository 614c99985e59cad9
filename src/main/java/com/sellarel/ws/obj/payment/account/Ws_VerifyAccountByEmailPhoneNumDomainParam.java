/*
 * Holds one request to verify an account against an e-mail, a phone number or a domain. It carries
 * device, company, employee and account ids, the contact to check, a flag asking for a
 * verification code, a language code and one profile verification entry. It is a plain
 * Serializable bean with no logic. The seven-argument constructor fills everything except lngCode
 * and custVerificationObj, which stay null until their setters run.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;
import java.io.Serializable;

public class Ws_VerifyAccountByEmailPhoneNumDomainParam implements Serializable {
    private String deviceId;
    private String acctCompId;
    private String employeeId;
    private String accountId;
    private String email;
    private String phoneNumber;
    /**
     * Primitive, so it reads false whenever the no-argument constructor is used and the setter is
     * never called.
     */
    private boolean sendVerificationCode;
    private String lngCode;
    /**
     * A single entry of the same type that Ws_VerifyAccountByEmailPhoneNumDomainResult returns as
     * a list in profileList.
     */
    private Ws_ProfileVerificationObj custVerificationObj;

    /**
     * Left empty so the bean can be created bare and then filled field by field through the
     * setters.
     */
    public Ws_VerifyAccountByEmailPhoneNumDomainParam() {
    }

    /**
     * lngCode and custVerificationObj are not parameters here, so a caller that needs them must
     * set them afterwards.
     */
    public Ws_VerifyAccountByEmailPhoneNumDomainParam(String deviceId, String acctCompId, String employeeId, String accountId, String email, String phoneNumber, boolean sendVerificationCode) {
        this.deviceId = deviceId;
        this.acctCompId = acctCompId;
        this.employeeId = employeeId;
        this.accountId = accountId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.sendVerificationCode = sendVerificationCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAcctCompId() {
        return acctCompId;
    }

    public void setAcctCompId(String acctCompId) {
        this.acctCompId = acctCompId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isSendVerificationCode() {
        return sendVerificationCode;
    }

    public void setSendVerificationCode(boolean sendVerificationCode) {
        this.sendVerificationCode = sendVerificationCode;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }

    public Ws_ProfileVerificationObj getCustVerificationObj() {
        return custVerificationObj;
    }

    public void setCustVerificationObj(Ws_ProfileVerificationObj custVerificationObj) {
        this.custVerificationObj = custVerificationObj;
    }
}
