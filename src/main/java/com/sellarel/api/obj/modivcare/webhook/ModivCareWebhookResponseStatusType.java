/*
 * Maps the two webhook response statuses to their string ids and back.
 */
package com.sellarel.api.obj.modivcare.webhook;

public enum ModivCareWebhookResponseStatusType {

    APPROVED ("APPROVED"),
    DENIED ("DENIED");

    // Fields
    private String id;

    ModivCareWebhookResponseStatusType (String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Scans the values and compares with equals, so the match is case-sensitive. "APPROVED" gives
     * APPROVED, while "approved", an unknown string or null gives null rather than an exception.
     */
    public static ModivCareWebhookResponseStatusType parseId (String id) {
        for (ModivCareWebhookResponseStatusType type : ModivCareWebhookResponseStatusType.values()) {
            if (type.getId().equals(id)) {
                return type;
            }
        }

        return null;
    }
}
