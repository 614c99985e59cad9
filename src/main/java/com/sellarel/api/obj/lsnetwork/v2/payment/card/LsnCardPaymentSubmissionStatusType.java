package com.sellarel.api.obj.lsnetwork.v2.payment.card;

public enum LsnCardPaymentSubmissionStatusType {

    APPROVED("approved"),
    DECLINED("declined"),
    ERROR("error");

    private String code;

    private LsnCardPaymentSubmissionStatusType(String code) {
        this.code = code;
    }

    /**
     * Get code
     */
    public String getCode() {
        return code;
    }

    /**
     * Parse the passed string and return the corresponding enum value. Note: if no value
     * matches, return null.
     */
    public static LsnCardPaymentSubmissionStatusType parseCode(String code) {
        if (code != null) {
            for (LsnCardPaymentSubmissionStatusType type : values()) {
                // The match is exact and case-sensitive, so "Approved" returns null. A null code
                // also returns null.
                if (type.getCode().equals(code)) { return type; }
            }
        }

        return null;
    }

}
