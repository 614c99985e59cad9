/*
 * Holds how a trip is paid: a numeric payment type, account and department ids, and voucher and
 * coupon codes.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnPayment {

    /**
     * LsnPaymentType.fromId maps ids 1 to 4 to CASH, CHARGE, CREDIT_CARD and CHARGE_VOUCHER and
     * throws for null or any other value.
     */
    private Integer type_id;
    private String account_id;
    private String department_id;
    //for Vouchers only
    private String voucher_number;
    /**
     * The coupon code sits outside the voucher-only group above.
     */
    private String coupon_code;

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    public String getVoucher_number() {
        return voucher_number;
    }

    public void setVoucher_number(String voucher_number) {
        this.voucher_number = voucher_number;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }
}
