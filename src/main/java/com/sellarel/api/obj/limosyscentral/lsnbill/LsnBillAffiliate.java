/*
 * Holds the identifying and contact details of one party to a bill, with a fluent Builder that
 * writes straight into a single instance. Other types in this package use it for both the issuer
 * and the affiliate of a share or approval. Every field is a nullable wrapper or string and
 * nothing is checked, so a partly filled object is allowed.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

public class LsnBillAffiliate {

    private Long    lsnId;
    private String  sysComp;
    private String  compId;
    private String  name;
    private String  address;
    private String  email;
    private String  phone;

    /**
     * Each call starts a fresh, empty instance, and the Builder keeps that one object rather than
     * copying values at build time.
     */
    public static Builder builder() {
        return new Builder(new LsnBillAffiliate());
    }
    public Long getLsnId() {
        return lsnId;
    }

    public void setLsnId(Long lsnId) {
        this.lsnId = lsnId;
    }

    public String getSysComp() {
        return sysComp;
    }

    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Setters forward to the wrapped instance and return the builder so calls can be chained, for
     * example builder().setLsnId(5L).setName(n).build().
     */
    public static class Builder {

        private LsnBillAffiliate aff;

        private Builder(LsnBillAffiliate aff) {
            this.aff = aff;
        }

        public Builder setLsnId(Long lsnId) {
            aff.setLsnId(lsnId);
            return this;
        }

        public Builder setSysComp(String sysComp) {
            aff.setSysComp(sysComp);
            return this;
        }

        public Builder setCompId(String compId) {
            aff.setCompId(compId);
            return this;
        }

        public Builder setName(String name) {
            aff.setName(name);
            return this;
        }

        public Builder setAddress(String address) {
            aff.setAddress(address);
            return this;
        }

        public Builder setEmail(String email) {
            aff.setEmail(email);
            return this;
        }

        public Builder setPhone(String phone) {
            aff.setPhone(phone);
            return this;
        }

        /**
         * Returns the same object the setters changed, with no null checks; calling a setter after
         * build still alters the returned object.
         */
        public LsnBillAffiliate build() {
            return aff;
        }
    }
}
