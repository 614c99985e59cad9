/*
 * Pairs a phone number string with a verification string. Both start null and change only through
 * their setters, and neither is checked for format.
 */
package com.sellarel.api.obj.tripos;

/**
 * Supporting phone
 */
public class TriPosPhone {

    private String phone_num;
    private String verification;

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
