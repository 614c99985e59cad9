/*
 * Holds a driver's license number, issuing state code and expiration date, all as plain strings.
 * The expiration date is text only; nothing here parses it or checks it against LsnDataFormat.DATE
 * or any other pattern.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnDriverDmvLicense {

    private String number;
    private String state_code;
    private String expiration_date;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }
}
