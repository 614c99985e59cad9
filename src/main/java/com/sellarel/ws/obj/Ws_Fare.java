/*
 * Serializable price breakdown for one trip: a base fare, many separate surcharge, discount, tax
 * and fee amounts, some paired with percentages, a subtotal, a total, a total car price, two text
 * notes and an optional item list. Every field is a plain stored value, except that getSubTotal
 * and getTotal fall back to totalCarPrice when their own field is zero. A reading therefore
 * reflects whatever is stored when the getter is called. Nothing here sums the component amounts,
 * so subTotal and total are only as consistent as the values written into them.
 */
package com.sellarel.ws.obj;

import com.sellarel.ws.obj.car.Ws_FareItem;
import java.io.Serializable;
import java.util.List;

public class Ws_Fare implements Serializable {
    private double baseFare;
    private double stopsAmount;
    private double waitAmount;
    private double parkingAmount;
    private double meetGreetAmount;
    private double miscAmount;
    private double tollsAmount;
    /**
     * Discount, coupon, subsidized and collect-discount amounts are plain doubles; nothing here
     * subtracts them from a total or enforces a sign.
     */
    private double discountAmount;
    private double gratuityAmount;
    /**
     * Percent fields such as gratuityPercent, nysFundPct, taxPct and ccProcessingFeePct sit beside
     * their amount fields independently; no code here computes an amount from a percent or checks
     * that the two agree.
     */
    private double gratuityPercent;
    private double couponAmount;
    private double nysFundAmount;
    private double nysFundPct;
    private double voucherChargeAmount;
    private double fuelChargeAmt;
    private double taxAmount;
    private double taxPct;
    private String taxDescription;
    private double ccProcessingFeeAmount;
    private double ccProcessingFeePct;
    private double congestionFee;
    private double subsidizedAmt;
    private double collectDiscountAmt;
    /**
     * subTotal, total and totalCarPrice start at 0.0. Because getSubTotal and getTotal treat a
     * zero field as unset, a deliberately zero subtotal or total cannot be reported while
     * totalCarPrice is nonzero.
     */
    private double subTotal;
    private double total;
    private double totalCarPrice;
    private String subjectToConditions;
    private String additionalInfo;
    /**
     * Null until setFareItems is called, unlike the numeric fields; getter and setter pass the
     * list reference through, so edits to it show in this fare.
     */
    private List<Ws_FareItem> fareItems;

    /**
     * Leaves every amount at 0.0, so getTotal and getSubTotal fall back to totalCarPrice, which is
     * also 0.0, and both return 0.0.
     */
    public Ws_Fare() {
    }

    /**
     * Sets only baseFare; every other amount stays 0.0, so getTotal returns 0.0 until total or
     * totalCarPrice is set.
     */
    public Ws_Fare(double baseFare) {
        this.baseFare = baseFare;
    }

    public double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(double baseFare) {
        this.baseFare = baseFare;
    }

    public double getStopsAmount() {
        return stopsAmount;
    }

    public void setStopsAmount(double stopsAmount) {
        this.stopsAmount = stopsAmount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public double getParkingAmount() {
        return parkingAmount;
    }

    public void setParkingAmount(double parkingAmount) {
        this.parkingAmount = parkingAmount;
    }

    public double getMeetGreetAmount() {
        return meetGreetAmount;
    }

    public void setMeetGreetAmount(double meetGreetAmount) {
        this.meetGreetAmount = meetGreetAmount;
    }

    public double getMiscAmount() {
        return miscAmount;
    }

    public void setMiscAmount(double miscAmount) {
        this.miscAmount = miscAmount;
    }

    public double getTollsAmount() {
        return tollsAmount;
    }

    public void setTollsAmount(double tollsAmount) {
        this.tollsAmount = tollsAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getGratuityAmount() {
        return gratuityAmount;
    }

    public void setGratuityAmount(double gratuityAmount) {
        this.gratuityAmount = gratuityAmount;
    }

    public double getGratuityPercent() {
        return gratuityPercent;
    }

    public void setGratuityPercent(double gratuityPercent) {
        this.gratuityPercent = gratuityPercent;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getNysFundAmount() {
        return nysFundAmount;
    }

    public void setNysFundAmount(double nysFundAmount) {
        this.nysFundAmount = nysFundAmount;
    }

    public double getNysFundPct() {
        return nysFundPct;
    }

    public void setNysFundPct(double nysFundPct) {
        this.nysFundPct = nysFundPct;
    }

    public double getVoucherChargeAmount() {
        return voucherChargeAmount;
    }

    public void setVoucherChargeAmount(double voucherChargeAmount) {
        this.voucherChargeAmount = voucherChargeAmount;
    }

    public double getFuelChargeAmt() {
        return fuelChargeAmt;
    }

    public void setFuelChargeAmt(double fuelChargeAmt) {
        this.fuelChargeAmt = fuelChargeAmt;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getTaxPct() {
        return taxPct;
    }

    public void setTaxPct(double taxPct) {
        this.taxPct = taxPct;
    }

    public String getTaxDescription() {
        return taxDescription;
    }

    public void setTaxDescription(String taxDescription) {
        this.taxDescription = taxDescription;
    }

    public double getCcProcessingFeeAmount() {
        return ccProcessingFeeAmount;
    }

    public void setCcProcessingFeeAmount(double ccProcessingFeeAmount) {
        this.ccProcessingFeeAmount = ccProcessingFeeAmount;
    }

    public double getCcProcessingFeePct() {
        return ccProcessingFeePct;
    }

    public void setCcProcessingFeePct(double ccProcessingFeePct) {
        this.ccProcessingFeePct = ccProcessingFeePct;
    }

    public double getCongestionFee() {
        return congestionFee;
    }

    public void setCongestionFee(double congestionFee) {
        this.congestionFee = congestionFee;
    }

    public double getSubsidizedAmt() {
        return subsidizedAmt;
    }

    public void setSubsidizedAmt(double subsidizedAmt) {
        this.subsidizedAmt = subsidizedAmt;
    }

    public double getCollectDiscountAmt() {
        return collectDiscountAmt;
    }

    public void setCollectDiscountAmt(double collectDiscountAmt) {
        this.collectDiscountAmt = collectDiscountAmt;
    }

    /** A fare made from a car price carries only its total car price: the subtotal is that total before tax and gratuity. */
    public double getSubTotal() {
        // Example: subTotal 0, totalCarPrice 100, taxAmount 8 and gratuityAmount 15 give 100 - 8 -
        // 15 = 77; with subTotal 60 the stored 60 wins, and with both zero the result is 0. Only
        // tax and gratuity are subtracted, and the result is not clamped, so totalCarPrice 10 with
        // tax 8 and gratuity 5 gives -3.
        return subTotal != 0 || totalCarPrice == 0 ? subTotal : totalCarPrice - taxAmount - gratuityAmount;
    }

    /**
     * Stores the raw value; passing 0 turns the totalCarPrice fallback in getSubTotal back on.
     */
    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /** A fare made from a car price carries only its total car price, which is then its total. */
    public double getTotal() {
        // Example: total 0 and totalCarPrice 120 return 120, while total 95 returns 95 whatever
        // totalCarPrice holds. The comparison is exact, so any nonzero total, even 0.001, bypasses
        // the fallback.
        return total != 0 ? total : totalCarPrice;
    }

    /**
     * Stores the raw value; setting 0 makes getTotal report totalCarPrice again.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Returns the stored field with no fallback; both derived getters fall back to this value.
     */
    public double getTotalCarPrice() {
        return totalCarPrice;
    }

    public void setTotalCarPrice(double totalCarPrice) {
        this.totalCarPrice = totalCarPrice;
    }

    public String getSubjectToConditions() {
        return subjectToConditions;
    }

    public void setSubjectToConditions(String subjectToConditions) {
        this.subjectToConditions = subjectToConditions;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public List<Ws_FareItem> getFareItems() {
        return fareItems;
    }

    public void setFareItems(List<Ws_FareItem> fareItems) {
        this.fareItems = fareItems;
    }
}
