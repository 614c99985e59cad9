/*
 * Holds the parts of a fare as boxed Double amounts and percentages, plus two text descriptions
 * and a list of LSNMiscCharge entries. Nothing here computes or checks anything: every value is
 * stored and returned exactly as given, and no field is derived from another, so totals such as
 * dueAmount stay whatever the caller set. A field that was never set is null, which lets a reader
 * tell a value that was not provided from 0.0.
 */
package com.sellarel.api.obj.lsnetwork;

import java.util.List;

public class LSNFare {
    /**
     * Boxed rather than primitive so absence is null; adding these into a total without null
     * checks throws NullPointerException on the first unset one.
     */
    private Double baseFare;
    private Double stopsAmount;
    private Double meetAndGreetAmount;
    private Double discountAmount;
    /**
     * Percentage fields are not linked to their amount fields: with baseFare 100 and discountPct
     * set, discountAmount stays null until it is set on its own, and the same holds for
     * gratuityPct, taxPct, nysFundPct, ccProcessingFeePct and agentCommissionPct.
     */
    private Double discountPct;
    private Double tollsAmount;
    private Double parkingAmount;

    /**
     * Kept apart from miscCharges; no code here sums the list into this amount or the other way
     * round.
     */
    private Double miscAmount;
    private Double gratuityPct;
    private Double gratuityAmount;
    private Double couponAmount;
    private Double taxAmount;
    /**
     * Unlike the nysFund pair, it has no percentage field beside it.
     */
    private Double bcFundAmt;
    private Double taxPct;
    /**
     * Free text that sits beside taxAmount and taxPct; the class does not check that the three
     * agree.
     */
    private String taxDescription;
    private Double voucherChargeAmount;
    private Double nysFundAmount;
    private Double nysFundPct;
    private Double ccProcessingFeePct;
    private Double ccProcessingFeeAmount;
    /**
     * A rate, not an amount; nothing here multiplies it by a duration into baseFare or any other
     * field.
     */
    private Double hourlyRate;
    /**
     * Separate from collectedAmount further down; neither is derived from the other.
     */
    private Double driverCashCollectedAmount;
    private Double congestionFeeAmount;
    /**
     * Set by the caller, not computed from the component fields, so changing a component later
     * leaves it stale unless it is set again.
     */
    private Double dueAmount;
    private Double addlAmount;
    /**
     * Paired by name with accessFeeDescription; either may be set without the other.
     */
    private Double accessFeeAmount;
    private String accessFeeDescription;
    /**
     * Stored by reference and null until set, so callers iterating it must check for null first.
     */
    private List<LSNMiscCharge> miscCharges;
    private Double agentCommissionPct;
    private Double agentCommissionAmount;
    private Double collectedAmount;
    private Double waitTimeAmount;
    private Double fuelChargeAmount;
    
    /**
     * Leaves every field null.
     */
    public LSNFare() {
    }


    public Double getBaseFare() {
        return baseFare;
    }

    /**
     * Accepts null, negative or any other Double; no range check is made.
     */
    public void setBaseFare(Double baseFare) {
        this.baseFare = baseFare;
    }

    public Double getStopsAmount() {
        return stopsAmount;
    }

    public void setStopsAmount(Double stopsAmount) {
        this.stopsAmount = stopsAmount;
    }

    public Double getMeetAndGreetAmount() {
        return meetAndGreetAmount;
    }

    public void setMeetAndGreetAmount(Double meetAndGreetAmount) {
        this.meetAndGreetAmount = meetAndGreetAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getDiscountPct() {
        return discountPct;
    }

    public void setDiscountPct(Double discountPct) {
        this.discountPct = discountPct;
    }

    public Double getTollsAmount() {
        return tollsAmount;
    }

    public void setTollsAmount(Double tollsAmount) {
        this.tollsAmount = tollsAmount;
    }

    public Double getParkingAmount() {
        return parkingAmount;
    }

    public void setParkingAmount(Double parkingAmount) {
        this.parkingAmount = parkingAmount;
    }

    public Double getMiscAmount() {
        return miscAmount;
    }

    public void setMiscAmount(Double miscAmount) {
        this.miscAmount = miscAmount;
    }

    public Double getGratuityPct() {
        return gratuityPct;
    }

    public void setGratuityPct(Double gratuityPct) {
        this.gratuityPct = gratuityPct;
    }

    public Double getGratuityAmount() {
        return gratuityAmount;
    }

    public void setGratuityAmount(Double gratuityAmount) {
        this.gratuityAmount = gratuityAmount;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getBcFundAmt() {
        return bcFundAmt;
    }

    public void setBcFundAmt(Double bcFundAmt) {
        this.bcFundAmt = bcFundAmt;
    }

    public Double getTaxPct() {
        return taxPct;
    }

    public void setTaxPct(Double taxPct) {
        this.taxPct = taxPct;
    }

    public String getTaxDescription() {
        return taxDescription;
    }

    public void setTaxDescription(String taxDescription) {
        this.taxDescription = taxDescription;
    }

    public Double getVoucherChargeAmount() {
        return voucherChargeAmount;
    }

    public void setVoucherChargeAmount(Double voucherChargeAmount) {
        this.voucherChargeAmount = voucherChargeAmount;
    }

    public Double getNysFundAmount() {
        return nysFundAmount;
    }

    public void setNysFundAmount(Double nysFundAmount) {
        this.nysFundAmount = nysFundAmount;
    }

    public Double getNysFundPct() {
        return nysFundPct;
    }

    public void setNysFundPct(Double nysFundPct) {
        this.nysFundPct = nysFundPct;
    }

    public Double getCcProcessingFeePct() {
        return ccProcessingFeePct;
    }

    public void setCcProcessingFeePct(Double ccProcessingFeePct) {
        this.ccProcessingFeePct = ccProcessingFeePct;
    }

    public Double getCcProcessingFeeAmount() {
        return ccProcessingFeeAmount;
    }

    public void setCcProcessingFeeAmount(Double ccProcessingFeeAmount) {
        this.ccProcessingFeeAmount = ccProcessingFeeAmount;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(Double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public Double getDriverCashCollectedAmount() {
        return driverCashCollectedAmount;
    }

    public void setDriverCashCollectedAmount(Double driverCashCollectedAmount) {
        this.driverCashCollectedAmount = driverCashCollectedAmount;
    }

    public Double getCongestionFeeAmount() {
        return congestionFeeAmount;
    }

    public void setCongestionFeeAmount(Double congestionFeeAmount) {
        this.congestionFeeAmount = congestionFeeAmount;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public Double getAddlAmount() {
        return addlAmount;
    }

    public void setAddlAmount(Double addlAmount) {
        this.addlAmount = addlAmount;
    }

    public Double getAccessFeeAmount() {
        return accessFeeAmount;
    }

    public void setAccessFeeAmount(Double accessFeeAmount) {
        this.accessFeeAmount = accessFeeAmount;
    }

    public String getAccessFeeDescription() {
        return accessFeeDescription;
    }

    public void setAccessFeeDescription(String accessFeeDescription) {
        this.accessFeeDescription = accessFeeDescription;
    }

    /**
     * Returns the stored list itself, so adding to it changes this fare's charges without calling
     * the setter.
     */
    public List<LSNMiscCharge> getMiscCharges() {
        return miscCharges;
    }

    public void setMiscCharges(List<LSNMiscCharge> miscCharges) {
        this.miscCharges = miscCharges;
    }

    public Double getAgentCommissionPct() {
        return agentCommissionPct;
    }

    public void setAgentCommissionPct(Double agentCommissionPct) {
        this.agentCommissionPct = agentCommissionPct;
    }

    public Double getAgentCommissionAmount() {
        return agentCommissionAmount;
    }

    public void setAgentCommissionAmount(Double agentCommissionAmount) {
        this.agentCommissionAmount = agentCommissionAmount;
    }

    public Double getCollectedAmount() {
        return collectedAmount;
    }

    /**
     * Stored as given; no balance against dueAmount is kept here.
     */
    public void setCollectedAmount(Double collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public Double getWaitTimeAmount() {
        return waitTimeAmount;
    }

    public void setWaitTimeAmount(Double waitTimeAmount) {
        this.waitTimeAmount = waitTimeAmount;
    }

    public Double getFuelChargeAmount() {
        return fuelChargeAmount;
    }

    /**
     * Like every setter here, stores the value without touching any total or related field.
     */
    public void setFuelChargeAmount(Double fuelChargeAmount) {
        this.fuelChargeAmount = fuelChargeAmount;
    }

}
