package com.sellarel.api.obj.lsnetwork.v2.payment.card;

public enum LsnSwipeDeviceType {

    ID_TECH("IDTech"), CITIZEN("Citizen"), AZT("AZT"), MAG_TEK("MagTek"),
    ID_TECH_BLUETOOTH("IDTECH BLUETOOTH"),
    PG_SWIPE("PGSwipe"),
    RAMBLER("Rambler"),
    TRI_POS("triPOS");

    private String code;

    private LsnSwipeDeviceType(String code) {
        this.code = code;
    }

    /**
     * Get code
     */
    public String getCode() {
        return code;
    }

    /**
     * Parse the passed string and return the corresponding enum value. <br/>
     * if no value matches, return null.
     */
    public static LsnSwipeDeviceType parseCode(String code) {
        if (code != null) {
            for (LsnSwipeDeviceType type : LsnSwipeDeviceType.values()) {
                // The match is exact and case-sensitive, so "idtech" returns null. Note that
                // ID_TECH_BLUETOOTH's code contains a space.
                if (type.getCode().equals(code)) { return type; }
            }
        }
        return null;
    }

}
