/*
 * Mutable holder for one coupon: its code, description and verification text, a fixed amount and a
 * percentage, plus phone, Android phone and email contact fields. Each setter stores its argument
 * unchanged and each getter returns it.
 */
package com.sellarel.ws.obj;

public class Ws_Coupon extends Ws_Base {
    private String couponCd;
    private String couponDesc;
    private String couponVerification;
    /**
     * Amount and percentage are independent doubles that start at 0.0; nothing here chooses
     * between them, relates one to the other or rejects negative values.
     */
    private double couponAmt;
    private double couponPct;
    /**
     * Contact strings stay null until set and are neither validated nor normalized.
     */
    private String androidPhoneNumber;
    private String phoneNumber;
    private String email;

    public String getCouponCd() {
        return couponCd;
    }

    public void setCouponCd(String couponCd) {
        this.couponCd = couponCd;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponVerification() {
        return couponVerification;
    }

    public void setCouponVerification(String couponVerification) {
        this.couponVerification = couponVerification;
    }

    public double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(double couponAmt) {
        this.couponAmt = couponAmt;
    }

    public double getCouponPct() {
        return couponPct;
    }

    public void setCouponPct(double couponPct) {
        this.couponPct = couponPct;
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
}
