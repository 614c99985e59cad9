/*
 * Carries extra charges for one confirmation number and company: tolls, parking, a miscellaneous
 * amount and a congestion figure, each a nullable Double. No total is computed here, and the
 * setters accept negative or NaN values as given.
 */
package com.sellarel.api.obj.ctg;

public class CtgUpdatePrice {

    private Integer Company;
    private String ConfNo;
    /**
     * A Double cannot hold most decimal cents exactly, so sums of these amounts should be rounded
     * by the caller.
     */
    private Double Tolls;
    private Double Parking;
    private Double Misc_Amt;
    private Double NYCongestion;

    public Integer getCompany() {
        return Company;
    }

    public void setCompany(Integer company) {
        Company = company;
    }

    public String getConfNo() {
        return ConfNo;
    }

    public void setConfNo(String confNo) {
        ConfNo = confNo;
    }

    public Double getTolls() {
        return Tolls;
    }

    public void setTolls(Double tolls) {
        Tolls = tolls;
    }

    public Double getParking() {
        return Parking;
    }

    public void setParking(Double parking) {
        Parking = parking;
    }

    public Double getMisc_Amt() {
        return Misc_Amt;
    }

    public void setMisc_Amt(Double misc_Amt) {
        Misc_Amt = misc_Amt;
    }

    public Double getNYCongestion() {
        return NYCongestion;
    }

    public void setNYCongestion(Double nYCongestion) {
        NYCongestion = nYCongestion;
    }


}
