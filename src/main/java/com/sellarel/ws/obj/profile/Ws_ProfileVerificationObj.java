/*
 * Describes one candidate profile in account verification. It holds names, e-mail, phone, vipNum,
 * last login time, a sub-account display id and the verification channels that apply.
 * Ws_VerifyAccountByEmailPhoneNumDomainParam carries one of these, and the matching domain result
 * returns a list of them.
 */
package com.sellarel.ws.obj.profile;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Ws_ProfileVerificationObj implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNum;
    private String vipNum;
    /**
     * A mutable java.util.Date, and the getter and setter hand over the same instance, so changing
     * that Date later also changes this object.
     */
    private Date lastLogin;
    private String subAcctDisplayId;
    private List<VerificationType> verificationTypes;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getVipNum() {
        return vipNum;
    }

    public void setVipNum(String vipNum) {
        this.vipNum = vipNum;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getSubAcctDisplayId() {
        return subAcctDisplayId;
    }

    public void setSubAcctDisplayId(String subAcctDisplayId) {
        this.subAcctDisplayId = subAcctDisplayId;
    }

    public List<VerificationType> getVerificationTypes() {
        return verificationTypes;
    }

    public void setVerificationTypes(List<VerificationType> verificationTypes) {
        this.verificationTypes = verificationTypes;
    }

    /**
     * The two channels a verificationTypes list can name; that list may hold either, both or
     * neither, and is null when never set.
     */
    public enum VerificationType {
        PHONE_NUMBER, EMAIL
    }
}
