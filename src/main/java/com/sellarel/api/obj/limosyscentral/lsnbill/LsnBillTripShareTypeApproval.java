/*
 * Records that an issuer approves an affiliate for one share type, built through a Builder that
 * fills a single instance and rejects it unless all three fields are set. Unlike the trip share
 * Builder, this one takes the type id as a raw Integer, so it is not limited to ids defined in
 * LsnBillTripShareType.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

import java.util.Objects;

public class LsnBillTripShareTypeApproval {
    private LsnBillAffiliate    issuer;
    private LsnBillAffiliate    affiliate;
    private Integer             shareTypeId;

    public static Builder builder() {
        return new Builder(new LsnBillTripShareTypeApproval());
    }

    public LsnBillAffiliate getIssuer() {
        return issuer;
    }

    public void setIssuer(LsnBillAffiliate issuer) {
        this.issuer = issuer;
    }

    public LsnBillAffiliate getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(LsnBillAffiliate affiliate) {
        this.affiliate = affiliate;
    }

    public Integer getShareTypeId() {
        return shareTypeId;
    }

    public void setShareTypeId(Integer shareTypeId) {
        this.shareTypeId = shareTypeId;
    }

    public static class Builder {

        private LsnBillTripShareTypeApproval approval;

        private Builder(LsnBillTripShareTypeApproval approval) {
            this.approval = approval;
        }

        public Builder setIssuer(LsnBillAffiliate issuer) {
            approval.setIssuer(issuer);
            return this;
        }

        public Builder setAffiliate(LsnBillAffiliate affiliate) {
            approval.setAffiliate(affiliate);
            return this;
        }

        public Builder setShareTypeId(Integer shareTypeId) {
            approval.setShareTypeId(shareTypeId);
            return this;
        }

        /**
         * Checks issuer, affiliate and type id in that order and throws NullPointerException at
         * the first one missing; on success it returns the same object the setters changed.
         */
        public LsnBillTripShareTypeApproval build() {
            Objects.requireNonNull(approval.getIssuer());
            Objects.requireNonNull(approval.getAffiliate());
            Objects.requireNonNull(approval.getShareTypeId());
            return approval;
        }
    }
}
