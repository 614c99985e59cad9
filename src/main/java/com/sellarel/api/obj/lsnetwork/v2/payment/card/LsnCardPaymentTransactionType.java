package com.sellarel.api.obj.lsnetwork.v2.payment.card;

public enum LsnCardPaymentTransactionType {

    SALE(1), AUTHORIZATION(2);

    private Integer id;

    private LsnCardPaymentTransactionType(Integer id) {
        this.id = id;
    }

    /**
     * Get Id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Return the enum value with the passed id. <br/>
     * if no value matches, return null.
     */
    public static LsnCardPaymentTransactionType fromId(Integer id) {
        if (id != null) {
            for (LsnCardPaymentTransactionType type : LsnCardPaymentTransactionType.values()) {
                // The ids are compared with intValue, not ==, because == on two Integer objects
                // compares references and can be false for equal values.
                if (type.getId().intValue() == id.intValue()) { return type; }
            }
        }
        return null;
    }

}
