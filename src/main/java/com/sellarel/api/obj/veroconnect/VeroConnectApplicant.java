/*
 * Describes a person for an order: a reference id, whether to send a report copy, basic
 * information, an address, arrays of employment, references and professional licenses, and a
 * driver's license. Instances come from newBuilder, whose setters write fields directly and whose
 * build checks that basic information and address are present. The outer setters skip that check.
 * A finished applicant is attached to an order through VeroConnectOrder.Builder.setApplicant.
 */
package com.sellarel.api.obj.veroconnect;

import java.util.Objects;

public class VeroConnectApplicant {

    private String refId;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean sendReportCopy;

    private VeroConnectApplicantBasicInformation basicInformation;

    private VeroConnectApplicantAddress address;

    /**
     * The arrays are stored by reference, not copied. Later changes to the caller's array
     * therefore show through the applicant, and both null and empty arrays are accepted.
     */
    private VeroConnectApplicantEmployment[] employment;

    private VeroConnectApplicantReference[] references;

    private VeroConnectApplicantProfessionalLicense[] professionalLicenses;

    private VeroConnectApplicantDriversLicense driversLicense;

    public static Builder newBuilder() {
        return new Builder(new VeroConnectApplicant());
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public Boolean getSendReportCopy() {
        return sendReportCopy;
    }

    public void setSendReportCopy(Boolean sendReportCopy) {
        this.sendReportCopy = sendReportCopy;
    }

    public VeroConnectApplicantBasicInformation getBasicInformation() {
        return basicInformation;
    }

    public void setBasicInformation(VeroConnectApplicantBasicInformation basicInformation) {
        this.basicInformation = basicInformation;
    }

    public VeroConnectApplicantAddress getAddress() {
        return address;
    }

    public void setAddress(VeroConnectApplicantAddress address) {
        this.address = address;
    }

    public VeroConnectApplicantEmployment[] getEmployment() {
        return employment;
    }

    public void setEmployment(VeroConnectApplicantEmployment[] employment) {
        this.employment = employment;
    }

    public VeroConnectApplicantReference[] getReferences() {
        return references;
    }

    public void setReferences(VeroConnectApplicantReference[] references) {
        this.references = references;
    }

    public VeroConnectApplicantProfessionalLicense[] getProfessionalLicenses() {
        return professionalLicenses;
    }

    public void setProfessionalLicenses(VeroConnectApplicantProfessionalLicense[] professionalLicenses) {
        this.professionalLicenses = professionalLicenses;
    }

    public VeroConnectApplicantDriversLicense getDriversLicense() {
        return driversLicense;
    }

    public void setDriversLicense(VeroConnectApplicantDriversLicense driversLicense) {
        this.driversLicense = driversLicense;
    }

    /**
     * Wraps the one instance created by newBuilder and returns that same instance from build.
     * Calling setters after build keeps changing the applicant already handed out.
     */
    public static class Builder {
        private VeroConnectApplicant applicant;

        public Builder(VeroConnectApplicant applicant) {
            this.applicant = applicant;
        }

        /**
         * Each builder setter writes its field directly, accepts null and overwrites any earlier
         * value. Nothing is checked until build.
         */
        public Builder setRefId(String refId) {
            applicant.refId = refId;
            return this;
        }

        public Builder setSendReportCopy(Boolean sendReportCopy) {
            applicant.sendReportCopy = sendReportCopy;
            return this;
        }

        public Builder setBasicInformation(VeroConnectApplicantBasicInformation basicInformation) {
            applicant.basicInformation = basicInformation;
            return this;
        }

        public Builder setAddress(VeroConnectApplicantAddress address) {
            applicant.address = address;
            return this;
        }

        public Builder setEmployment(VeroConnectApplicantEmployment[] employment) {
            applicant.employment = employment;
            return this;
        }

        public Builder setReferences(VeroConnectApplicantReference[] references) {
            applicant.references = references;
            return this;
        }

        public Builder setProfessionalLicenses(VeroConnectApplicantProfessionalLicense[] professionalLicenses) {
            applicant.professionalLicenses = professionalLicenses;
            return this;
        }

        public Builder setDriversLicense(VeroConnectApplicantDriversLicense driversLicense) {
            applicant.driversLicense = driversLicense;
            return this;
        }

        /**
         * Throws NullPointerException if basic information or address is missing; every other
         * field may stay null.
         */
        private void validate() {
            Objects.requireNonNull(applicant.basicInformation);
            Objects.requireNonNull(applicant.address);
        }

        /**
         * Runs validate first, so if a check fails no applicant is returned.
         */
        public VeroConnectApplicant build() {
            validate();
            return applicant;
        }
    }
}
