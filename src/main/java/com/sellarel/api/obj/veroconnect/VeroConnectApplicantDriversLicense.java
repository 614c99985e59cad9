/*
 * Holds a driver's license as an int number and a state string. It is built through a nested
 * Builder whose build runs validate before returning the instance. dlNumber is a primitive int, so
 * it reads 0 until set.
 */
package com.sellarel.api.obj.veroconnect;

import java.util.Objects;

public class VeroConnectApplicantDriversLicense {

    private int dlNumber;

    private String dlState;

    public static Builder newBuilder() {
        return new Builder(new VeroConnectApplicantDriversLicense());
    }

    public int getDlNumber() {
        return dlNumber;
    }

    public void setDlNumber(int dlNumber) {
        this.dlNumber = dlNumber;
    }

    public String getDlState() {
        return dlState;
    }

    public void setDlState(String dlState) {
        this.dlState = dlState;
    }

    /**
     * Wraps a single instance and returns it from build, so setters called afterwards still change
     * the license already returned.
     */
    public static class Builder {
        private VeroConnectApplicantDriversLicense license;

        public Builder(VeroConnectApplicantDriversLicense license) {
            this.license = license;
        }

        public Builder setDlNumber(int dlNumber) {
            license.dlNumber = dlNumber;
            return this;
        }

        public Builder setDlState(String dlState) {
            license.dlState = dlState;
            return this;
        }

        /**
         * Throws NullPointerException when dlState was never set or was set to null.
         */
        private void validate() {
            Objects.requireNonNull(license.dlNumber);
            Objects.requireNonNull(license.dlState);
        }

        public VeroConnectApplicantDriversLicense build() {
            validate();
            return license;
        }
    }
}
