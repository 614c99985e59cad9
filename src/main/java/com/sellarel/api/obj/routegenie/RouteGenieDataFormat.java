/*
 * Shared enums and format patterns for order values: Gender and PaymentMethod map constants to
 * integer ids, and OrderStatus maps constants to display labels and parses those labels back.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieDataFormat {

    /**
     * Ids are stored explicitly instead of relying on ordinal(), so reordering constants does not
     * change the integer each one stands for.
     */
    public enum Gender {
        MALE(0), FEMALE(1), UNKNOWN(2);

        private Integer id;

        private Gender(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

    }

    public enum PaymentMethod {
        ACCOUNT(0), CREDIT_CARD(1), CASH(2), CHECK(3), VOUCHER(4), PASSENGER(5);

        private Integer id;

        private PaymentMethod(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

    }

    public enum OrderStatus {
        Unassigned("Unassigned"), 
        Assigning("Assigning"), 
        Offered("Offered"), 
        Assigned("Assigned"), 
        /**
         * Labels differ from constant names where a space or hyphen appears, e.g. PreAssigned is
         * "Pre-Assigned" and InRoute is "In route".
         */
        PreAssigned("Pre-Assigned"), 
        InRoute("In route"), 
        Loaded("Loaded"), 
        WillCall("Will Call"), 
        Canceled("Canceled"), 
        NoShow("No show"), 
        Completed("Completed");

        private String id;

        private OrderStatus(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
        /**
         * Linear scan comparing labels case-insensitively: "in ROUTE" returns InRoute, but
         * "InRoute" or "PreAssigned" return null because those labels contain a space or hyphen; a
         * null id also returns null since equalsIgnoreCase(null) is false.
         */
        public static OrderStatus parseStatus(String id) {
            for (OrderStatus status : OrderStatus.values()) {
                if (status.getId().equalsIgnoreCase(id)) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * Month comes first, and HH is the 24-hour hour; DATE_FORMAT is the same pattern without the
     * time.
     */
    public static final String DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm";
    public static final String DATE_FORMAT = "MM/dd/yyyy";

}
