/*
 * Describes one quoted price for a car type: the base price, each surcharge, tax and fee amount, a
 * total, hourly terms, wait and lead times, a block period with its customer message, and an
 * optional list of Ws_FareItem lines. It is a plain holder and no method combines the component
 * amounts, so totalCarPrice is whatever the producer set and is never checked against price,
 * stopsAmt, taxAmt and the rest. The short constructor fills only the fields of a basic quote and
 * leaves every other amount at 0.
 */
package com.sellarel.ws.obj.car;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Ws_CarPrice implements Serializable {
    private String carType;
    private String alephPriceId;
    private double price;
    private double stopsAmt;
    private double addlAmt;
    private double taxAmt;
    private String taxDesc;
    /**
     * taxPct and taxAmt are separate stored values and nothing here derives one from the other, so
     * changing taxPct does not update taxAmt.
     */
    private double taxPct;
    private double nysFundAmt;
    private double nysFundPct;
    private double voucherChargeAmt;
    private double congestionFee;
    private double tollAmt;
    private double fuelChargeAmt;
    private double tipsAmount;
    private double subsidizedAmt;
    private double totalCarPrice;
    /**
     * collectAmt is a Double, unlike its neighbours, so its default null stays apart from an
     * explicit 0.0; unboxing it to double when it was never set throws NullPointerException.
     */
    private Double collectAmt;
    private double collectDiscountAmt;
    private double hourlyRate;
    /**
     * hourlyMinBth is an int that defaults to 0 alongside hourlyRate; no method in this class
     * reads either one.
     */
    private int hourlyMinBth;
    private String subjectToConditions;
    private String additionalInfo;
    private int waitingMinutes;
    /**
     * blockedTillDtm is null unless set through the short constructor or setBlockedTillDtm;
     * custBlockMessage is stored separately and is not tied to it here.
     */
    private Date blockedTillDtm;
    private String custBlockMessage;
    private int leadTimeMinutes;
    /**
     * fareItems is null, not empty, until set, and the list passed in is kept as the same
     * reference.
     */
    private List<Ws_FareItem> fareItems;

    /**
     * Leaves all amounts at 0 and the Double, String, Date and List fields null, so the object can
     * be built empty and then filled through the setters.
     */
    public Ws_CarPrice() {
    }

    /**
     * Sets only carType, price, alephPriceId, waitingMinutes and blockedTillDtm; for example, new
     * Ws_CarPrice(t, 45.0, id, 10, null) gives price 45.0 but totalCarPrice 0.0 and taxAmt 0.0
     * until those setters are called.
     */
    public Ws_CarPrice(String carType, double price, String alephPriceId, int waitingMinutes, Date blockedTillDtm) {
        this.carType = carType;
        this.price = price;
        this.alephPriceId = alephPriceId;
        this.waitingMinutes = waitingMinutes;
        this.blockedTillDtm = blockedTillDtm;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getAlephPriceId() {
        return alephPriceId;
    }

    public void setAlephPriceId(String alephPriceId) {
        this.alephPriceId = alephPriceId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getStopsAmt() {
        return stopsAmt;
    }

    public void setStopsAmt(double stopsAmt) {
        this.stopsAmt = stopsAmt;
    }

    public double getAddlAmt() {
        return addlAmt;
    }

    public void setAddlAmt(double addlAmt) {
        this.addlAmt = addlAmt;
    }

    public double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public double getTaxPct() {
        return taxPct;
    }

    public void setTaxPct(double taxPct) {
        this.taxPct = taxPct;
    }

    public double getNysFundAmt() {
        return nysFundAmt;
    }

    public void setNysFundAmt(double nysFundAmt) {
        this.nysFundAmt = nysFundAmt;
    }

    public double getNysFundPct() {
        return nysFundPct;
    }

    public void setNysFundPct(double nysFundPct) {
        this.nysFundPct = nysFundPct;
    }

    public double getVoucherChargeAmt() {
        return voucherChargeAmt;
    }

    public void setVoucherChargeAmt(double voucherChargeAmt) {
        this.voucherChargeAmt = voucherChargeAmt;
    }

    public double getCongestionFee() {
        return congestionFee;
    }

    public void setCongestionFee(double congestionFee) {
        this.congestionFee = congestionFee;
    }

    public double getTollAmt() {
        return tollAmt;
    }

    public void setTollAmt(double tollAmt) {
        this.tollAmt = tollAmt;
    }

    public double getFuelChargeAmt() {
        return fuelChargeAmt;
    }

    public void setFuelChargeAmt(double fuelChargeAmt) {
        this.fuelChargeAmt = fuelChargeAmt;
    }

    public double getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(double tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    public double getSubsidizedAmt() {
        return subsidizedAmt;
    }

    public void setSubsidizedAmt(double subsidizedAmt) {
        this.subsidizedAmt = subsidizedAmt;
    }

    public double getTotalCarPrice() {
        return totalCarPrice;
    }

    public void setTotalCarPrice(double totalCarPrice) {
        this.totalCarPrice = totalCarPrice;
    }

    public Double getCollectAmt() {
        return collectAmt;
    }

    public void setCollectAmt(Double collectAmt) {
        this.collectAmt = collectAmt;
    }

    public double getCollectDiscountAmt() {
        return collectDiscountAmt;
    }

    public void setCollectDiscountAmt(double collectDiscountAmt) {
        this.collectDiscountAmt = collectDiscountAmt;
    }

    public double getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public int getHourlyMinBth() {
        return hourlyMinBth;
    }

    public void setHourlyMinBth(int hourlyMinBth) {
        this.hourlyMinBth = hourlyMinBth;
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

    public int getWaitingMinutes() {
        return waitingMinutes;
    }

    public void setWaitingMinutes(int waitingMinutes) {
        this.waitingMinutes = waitingMinutes;
    }

    public Date getBlockedTillDtm() {
        return blockedTillDtm;
    }

    public void setBlockedTillDtm(Date blockedTillDtm) {
        this.blockedTillDtm = blockedTillDtm;
    }

    public String getCustBlockMessage() {
        return custBlockMessage;
    }

    public void setCustBlockMessage(String custBlockMessage) {
        this.custBlockMessage = custBlockMessage;
    }

    public int getLeadTimeMinutes() {
        return leadTimeMinutes;
    }

    public void setLeadTimeMinutes(int leadTimeMinutes) {
        this.leadTimeMinutes = leadTimeMinutes;
    }

    public List<Ws_FareItem> getFareItems() {
        return fareItems;
    }

    public void setFareItems(List<Ws_FareItem> fareItems) {
        this.fareItems = fareItems;
    }
}
