/*
 * Holds one driver position: a confirmation number, car number, car company and a
 * longitude/latitude pair. It can be filled through its plain setters or through the nested
 * builder. The builder wraps a single fresh instance and forwards each of its setters to it.
 * build() checks all five values before returning that same instance.
 */
package com.sellarel.api.obj.ctg;

import java.util.Objects;

public class CtgDriverPosition {

    private String ConfNo;
    private Integer CarNumber;
    private Integer CarCompany;
    private Double Longitude;
    private Double Latitude;


    public static Builder builder(){
        return new Builder(new CtgDriverPosition());
    }


    /**
     * Chainable builder whose setters each return this, so they can be called in any order before
     * build().
     */
    public static class Builder{

        /**
         * The object under construction. build() returns this exact object rather than a copy, so
         * later setter calls on the builder still change the position it returned.
         */
        private CtgDriverPosition position;

        private Builder(CtgDriverPosition position){
            this.position = position;
        }

        public Builder setConfNo(String confNo) {
            position.setConfNo(confNo);
            return this;
        }


        public Builder setCarNumber(Integer carNumber) {
            position.setCarNumber(carNumber);
            return this;
        }

        public Builder setCarCompany(Integer carCompany) {
            position.setCarCompany(carCompany);
            return this;
        }

        public Builder setLongitude(Double longitude) {
            position.setLongitude(longitude);
            return this;
        }

        public Builder setLatitude(Double latitude) {
            position.setLatitude(latitude);
            return this;
        }


        /**
         * Throws NullPointerException at the first missing value, checked in the order car
         * company, car number, confirmation number, latitude, longitude. For example, a builder
         * with only setConfNo called fails on car company. The public setters can still null a
         * field after build().
         */
        public CtgDriverPosition build(){

            Objects.requireNonNull(position.getCarCompany());
            Objects.requireNonNull(position.getCarNumber());
            Objects.requireNonNull(position.getConfNo());
            Objects.requireNonNull(position.getLatitude());
            Objects.requireNonNull(position.getLongitude());

            return position;

        }

    }

    public String getConfNo() {
        return ConfNo;
    }

    public void setConfNo(String confNo) {
        ConfNo = confNo;
    }

    public Integer getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(Integer carNumber) {
        CarNumber = carNumber;
    }

    public Integer getCarCompany() {
        return CarCompany;
    }

    public void setCarCompany(Integer carCompany) {
        CarCompany = carCompany;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }
}
