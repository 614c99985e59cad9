/*
 * Serializable carrier for a coupon request, holding a coupon code, two phone-number strings, an
 * email, a customer id and a Ws_JobObj. There is no explicit constructor, so only the implicit
 * no-arg one exists and every field starts null until its setter runs.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.job.Ws_JobObj;
import java.io.Serializable;

public class Ws_CouponParam implements Serializable {
    private String couponCode;
    private String androidPhoneNumber;
    private String phoneNumber;
    private String email;
    /**
     * custId is a String here, unlike the int custId in the sibling parameter classes, so callers
     * must convert between the two.
     */
    private String custId;
    private Ws_JobObj ws_JobObj;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getAndroidPhoneNumber() {
        return androidPhoneNumber;
    }

    public void setAndroidPhoneNumber(String androidPhoneNumber) {
        this.androidPhoneNumber = androidPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * The accessor names keep the field's underscore, so bean-style tools see the property as
     * ws_JobObj.
     */
    public Ws_JobObj getWs_JobObj() {
        return ws_JobObj;
    }

    public void setWs_JobObj(Ws_JobObj ws_JobObj) {
        this.ws_JobObj = ws_JobObj;
    }
}
