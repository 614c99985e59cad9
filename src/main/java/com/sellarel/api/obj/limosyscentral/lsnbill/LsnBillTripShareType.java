/*
 * Maps each trip share type to the integer id stored on shares and approvals.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

public enum LsnBillTripShareType {
    VOUCHER(10);

    private int id;

    LsnBillTripShareType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Linear scan over the constants: 10 returns VOUCHER, any other id returns null.
     */
    public static LsnBillTripShareType getValue(int id) {
        for(LsnBillTripShareType type : values()) {
            if(type.getId() == id) {
                return type;
            }
        }
        return null;
    }
}
