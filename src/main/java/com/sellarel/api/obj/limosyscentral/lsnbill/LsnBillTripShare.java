/*
 * Describes one trip share between an issuer and an affiliate, assembled through a Builder that
 * fills a single instance and then checks its required fields. The share type is kept as a plain
 * integer id, taken from a LsnBillTripShareType constant when the Builder is used. Share id, type
 * id, both parties and the expose delay must be set before build succeeds; account display id and
 * grant id may stay null.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

import java.util.Objects;

public class LsnBillTripShare {

    private Integer             shareId;
    private Integer             shareTypeId;
    private LsnBillAffiliate    issuer;
    private LsnBillAffiliate    affiliate;
    private Integer             exposeDelaySeconds;
    /**
     * This field and grantId below are the only ones build does not require.
     */
    private String              accountDisplayId;
    private Integer             grantId;

    public static Builder builder() {
        return new Builder(new LsnBillTripShare());
    }

    public Integer getShareId() {
        return shareId;
    }
    public void setShareId(Integer shareId) {
        this.shareId = shareId;
    }
    public Integer getShareTypeId() {
        return shareTypeId;
    }
    public void setShareTypeId(Integer shareTypeId) {
        this.shareTypeId = shareTypeId;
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

    public Integer getExposeDelaySeconds() {
        return exposeDelaySeconds;
    }
    public void setExposeDelaySeconds(Integer exposeDelaySeconds) {
        this.exposeDelaySeconds = exposeDelaySeconds;
    }
    public String getAccountDisplayId() {
        return accountDisplayId;
    }
    public void setAccountDisplayId(String accountDisplayId) {
        this.accountDisplayId = accountDisplayId;
    }
    public Integer getGrantId() {
        return grantId;
    }
    public void setGrantId(Integer grantId) {
        this.grantId = grantId;
    }
    public static class Builder {

        private LsnBillTripShare share;

        private Builder(LsnBillTripShare share) {
            this.share = share;
        }

        public Builder setShareId(Integer shareId) {
            share.setShareId(shareId);
            return this;
        }

        /**
         * Stores only the enum's numeric id, so VOUCHER becomes 10; a null argument throws
         * NullPointerException here, and the Builder offers no way to set a raw id.
         */
        public Builder setShareType(LsnBillTripShareType shareType) {
            share.setShareTypeId(shareType.getId());
            return this;
        }

        public Builder setIssuer(LsnBillAffiliate issuer) {
            share.setIssuer(issuer);
            return this;
        }

        public Builder setAffiliate(LsnBillAffiliate affiliate) {
            share.setAffiliate(affiliate);
            return this;
        }

        public Builder setExposeDelaySeconds(Integer exposeDelaySeconds) {
            share.setExposeDelaySeconds(exposeDelaySeconds);
            return this;
        }

        public Builder setAccountDisplayId(String accountDisplayId) {
            share.setAccountDisplayId(accountDisplayId);
            return this;
        }

        public Builder setGrantId(Integer grantId) {
            share.setGrantId(grantId);
            return this;
        }

        /**
         * Each requireNonNull throws NullPointerException on the first unset field in the order
         * listed, so a share missing both issuer and affiliate reports only the issuer. Values set
         * before the failure stay on the held instance.
         */
        public LsnBillTripShare build() {
            Objects.requireNonNull(share.getShareId());
            Objects.requireNonNull(share.getShareTypeId());
            Objects.requireNonNull(share.getIssuer());
            Objects.requireNonNull(share.getAffiliate());
            Objects.requireNonNull(share.getExposeDelaySeconds());
            return share;
        }
    }
}
