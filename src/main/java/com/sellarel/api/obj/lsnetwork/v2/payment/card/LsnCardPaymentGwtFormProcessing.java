package com.sellarel.api.obj.lsnetwork.v2.payment.card;

/**
 * The four flags are boxed Booleans, so each can be true, false or null. Code that unboxes them
 * without a null check throws when a flag is unset.
 */
public class LsnCardPaymentGwtFormProcessing {

    /**
     * (Optional) Require the driver to enter zip code when the passenger enters his
     * credit card details
     */
    private Boolean require_zip;

    /**
     * (Optional) Require the driver to enter address when the passenger enters his credit
     * card details
     */
    private Boolean require_address;

    /**
     * (Optional) Require the driver to enter CVV when the passenger enters his credit card
     * details
     */
    private Boolean require_cvv;

    /**
     * (Optional) Require the driver to enter expiration date when the passenger enters his
     * credit card details
     */
    private Boolean require_expiration;

    /**
     * A null flag here means the option was not set, which is different from an explicit false.
     */
    public Boolean getRequire_zip() {
        return require_zip;
    }

    public void setRequire_zip(Boolean require_zip) {
        this.require_zip = require_zip;
    }

    public Boolean getRequire_address() {
        return require_address;
    }

    public void setRequire_address(Boolean require_address) {
        this.require_address = require_address;
    }

    public Boolean getRequire_cvv() {
        return require_cvv;
    }

    public void setRequire_cvv(Boolean require_cvv) {
        this.require_cvv = require_cvv;
    }

    public Boolean getRequire_expiration() {
        return require_expiration;
    }

    public void setRequire_expiration(Boolean require_expiration) {
        this.require_expiration = require_expiration;
    }

}
