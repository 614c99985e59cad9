/*
 * Assembles an order from a webhook URL, package and location ids, reference ids for the order,
 * billing and application, a user, a list of searches and an applicant. newBuilder gives a builder
 * over a fresh order, and its setters fill the fields. build runs validate, which requires the
 * package id, location id, user and applicant. The applicant can be built first with
 * VeroConnectApplicant.newBuilder, whose own build checks basic information and address.
 */
package com.sellarel.api.obj.veroconnect;

import java.util.Objects;

public class VeroConnectOrder {

    /**
     * Stored exactly as given; nothing checks its format, and it may stay null.
     */
    private String webhookURL;

    private String packageId;

    private String locationId;

    private String refId;

    private String billingRefId;

    private String applicationRefId;

    private VeroConnectUser user;

    /**
     * Stored by reference and may be null or empty, since build does not check it.
     */
    private String[] searches;

    private VeroConnectApplicant applicant;

    public static Builder newBuilder() {
        return new Builder(new VeroConnectOrder());
    }

    public String getWebhookURL() {
        return webhookURL;
    }

    public void setWebhookURL(String webhookURL) {
        this.webhookURL = webhookURL;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getBillingRefId() {
        return billingRefId;
    }

    public void setBillingRefId(String billingRefId) {
        this.billingRefId = billingRefId;
    }

    public String getApplicationRefId() {
        return applicationRefId;
    }

    public void setApplicationRefId(String applicationRefId) {
        this.applicationRefId = applicationRefId;
    }

    public VeroConnectUser getUser() {
        return user;
    }

    public void setUser(VeroConnectUser user) {
        this.user = user;
    }

    public String[] getSearches() {
        return searches;
    }

    public void setSearches(String[] searches) {
        this.searches = searches;
    }

    public VeroConnectApplicant getApplicant() {
        return applicant;
    }

    public void setApplicant(VeroConnectApplicant applicant) {
        this.applicant = applicant;
    }

    /**
     * As with the other builders here, build returns the same instance this builder wraps, so
     * later setter calls still change it.
     */
    public static class Builder {
        private VeroConnectOrder order;

        public Builder(VeroConnectOrder order) {
            this.order = order;
        }

        public Builder setWebhookURL(String webhookURL) {
            order.webhookURL = webhookURL;
            return this;
        }

        public Builder setPackageId(String packageId) {
            order.packageId = packageId;
            return this;
        }

        public Builder setLocationId(String locationId) {
            order.locationId = locationId;
            return this;
        }

        public Builder setRefId(String refId) {
            order.refId = refId;
            return this;
        }

        public Builder setBillingRefId(String billingRefId) {
            order.billingRefId = billingRefId;
            return this;
        }

        public Builder setApplicationRefId(String applicationRefId) {
            order.applicationRefId = applicationRefId;
            return this;
        }

        public Builder setUser(VeroConnectUser user) {
            order.user = user;
            return this;
        }

        public Builder setSearches(String[] searches) {
            order.searches = searches;
            return this;
        }

        public Builder setApplicant(VeroConnectApplicant applicant) {
            order.applicant = applicant;
            return this;
        }

        /**
         * Checks package id, location id, user and applicant in that order. The first null one
         * throws a NullPointerException with no message, so the stack trace shows which check
         * failed.
         */
        private void validate() {
            Objects.requireNonNull(order.packageId);
            Objects.requireNonNull(order.locationId);
            Objects.requireNonNull(order.user);
            Objects.requireNonNull(order.applicant);
        }

        /**
         * Hands back the order only after validate passes.
         */
        public VeroConnectOrder build() {
            validate();
            return order;
        }
    }
}
