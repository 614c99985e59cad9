/*
 * Describes one reference for an applicant: relationship length, email, phone, name, reference
 * type and relationship, all stored as strings. Instances come from newBuilder, whose setters
 * write fields directly. Unlike the other builders here, its build runs no checks, so any field
 * may be null. References reach an applicant as an array through
 * VeroConnectApplicant.Builder.setReferences.
 */
package com.sellarel.api.obj.veroconnect;

public class VeroConnectApplicantReference {

    /**
     * Kept as a String, so any length format is stored exactly as given; nothing parses it into a
     * number or duration.
     */
    private String relationshipLength;

    /**
     * The email and phone are free text with no format checks in this class.
     */
    private String refEmail;

    private String refPhone;

    private String refName;

    /**
     * referenceType and refRelationship are also free text; no fixed set of values is enforced
     * here.
     */
    private String referenceType;

    private String refRelationship;

    public static Builder newBuilder() {
        return new Builder(new VeroConnectApplicantReference());
    }

    public String getRelationshipLength() {
        return relationshipLength;
    }

    public void setRelationshipLength(String relationshipLength) {
        this.relationshipLength = relationshipLength;
    }

    public String getRefEmail() {
        return refEmail;
    }

    public void setRefEmail(String refEmail) {
        this.refEmail = refEmail;
    }

    public String getRefPhone() {
        return refPhone;
    }

    public void setRefPhone(String refPhone) {
        this.refPhone = refPhone;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getRefRelationship() {
        return refRelationship;
    }

    public void setRefRelationship(String refRelationship) {
        this.refRelationship = refRelationship;
    }

    /**
     * Writes into the single instance passed to its constructor, and build returns that same
     * object. Setters called after build still change it.
     */
    public static class Builder {
        private VeroConnectApplicantReference reference;

        public Builder(VeroConnectApplicantReference reference) {
            this.reference = reference;
        }

        public Builder setRelationshipLength(String relationshipLength) {
            reference.relationshipLength = relationshipLength;
            return this;
        }

        public Builder setRefEmail(String refEmail) {
            reference.refEmail = refEmail;
            return this;
        }

        public Builder setRefPhone(String refPhone) {
            reference.refPhone = refPhone;
            return this;
        }

        public Builder setRefName(String refName) {
            reference.refName = refName;
            return this;
        }

        public Builder setReferenceType(String referenceType) {
            reference.referenceType = referenceType;
            return this;
        }

        public Builder setRefRelationship(String refRelationship) {
            reference.refRelationship = refRelationship;
            return this;
        }

        /**
         * Returns the instance without any validation, even when every field is still null.
         */
        public VeroConnectApplicantReference build() {
            return reference;
        }
    }
}
