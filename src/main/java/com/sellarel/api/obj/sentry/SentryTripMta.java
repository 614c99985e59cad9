package com.sellarel.api.obj.sentry;

/**
 * The information about the MTA trip.
 */
public class SentryTripMta {

    // The amount collected from the passenger.
    private Double collected_fare;

    // The Employer Identification Number (EIN) of the dispatch base.
    private Integer dispatch_base_ein;

    // The name of the affiliate base.
    private String affiliate_base_name;

    /**
     * A boxed Double; null means no fare was recorded, not zero.
     */
    public Double getCollected_fare() {
        return collected_fare;
    }

    public void setCollected_fare(Double collected_fare) {
        this.collected_fare = collected_fare;
    }

    /**
     * Held as an Integer, so a number with a leading zero loses it and larger values would not
     * fit.
     */
    public Integer getDispatch_base_ein() {
        return dispatch_base_ein;
    }

    public void setDispatch_base_ein(Integer dispatch_base_ein) {
        this.dispatch_base_ein = dispatch_base_ein;
    }

    public String getAffiliate_base_name() {
        return affiliate_base_name;
    }

    public void setAffiliate_base_name(String affiliate_base_name) {
        this.affiliate_base_name = affiliate_base_name;
    }
}
