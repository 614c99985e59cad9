/*
 * Holds a full fare breakdown: separate charge amounts, the percentages some of them use,
 * descriptions, itemised lines and the totals. Every numeric value is a boxed Double, so null
 * means not supplied and differs from 0.0. No member computes anything; totals and percentages are
 * stored as given, so whoever fills the object must keep totals, percentages and items consistent.
 * The list fields hold the caller's list as is.
 */
package com.sellarel.api.obj.lsnetwork.v2;

import java.util.List;

public class LsnFare {

    /**
     * Accessors keep the snake_case field names, as in getBase_fare_amount, so the bean property
     * names match the fields exactly; renaming either side breaks that match.
     */
    private Double base_fare_amount;
    private Double wait_time_amount;
    private Double stops_amount;
    private Double meet_and_greet_amount;
    /**
     * Discount is kept both as an amount and as a percent with no link between them; setting
     * discount_pct to 10.0 on a 100.0 base leaves discount_amount null until it is set too.
     */
    private Double discount_amount;
    private Double discount_pct;
    private Double tolls_amount;
    private Double parking_amount;
    /**
     * misc_amount is a single sum, while misc_charges below holds separate LsnMiscCharge entries;
     * nothing keeps the sum equal to the entries.
     */
    private Double misc_amount;
    private Double addl_amount;
    private List<LsnMiscCharge> misc_charges;
    /**
     * Gratuity follows the same amount-plus-percent pattern: both are stored, neither is derived.
     */
    private Double gratuity_pct;
    private Double gratuity_amount;
    private Double coupon_amount;
    /**
     * Tax carries an amount, a percent and its own description string, apart from the overall
     * description field.
     */
    private Double tax_amount;
    private Double tax_pct;
    private String tax_description;
    private Double voucher_charge_amount;
    /**
     * The NYS fund also has an amount and a percent; the congestion and port authority fees below
     * have amounts only.
     */
    private Double nys_fund_amount;
    private Double nys_fund_pct;
    private Double congestion_fee_amount;
    private Double port_authority_fee_amount;
    /**
     * hourly_rate is the one per-hour rate among the charge fields; the others are amounts or
     * percents.
     */
    private Double hourly_rate;
    /**
     * grand_total_amount and passenger_due_amount are stored totals, not sums of the fields above;
     * with a base of 50.0 and tolls of 5.0, grand_total_amount stays null until set.
     */
    private Double grand_total_amount;
    private Double passenger_due_amount;
    private Double fuel_amount;
    /**
     * Each LsnFareItem's type comes from LsnFareItemType, whose values mirror charge fields here
     * such as base_fare and tolls; nothing syncs items with those fields.
     */
    private List<LsnFareItem> items;
    /**
     * Two processing fees are held apart, a general one and a card-specific one, both as amounts.
     */
    private Double processing_fee_amount;
    private Double cc_processing_fee_amount;
    /**
     * Commission has an amount and a percent; collected_amount records a separately supplied
     * collected sum.
     */
    private Double commission_amount;
    private Double commission_pct;
    private Double collected_amount;

    /**
     * Free-text description of the fare as a whole, separate from tax_description.
     */
    private String description;


    public Double getBase_fare_amount() {
        return base_fare_amount;
    }

    public void setBase_fare_amount(Double base_fare_amount) {
        this.base_fare_amount = base_fare_amount;
    }

    public Double getStops_amount() {
        return stops_amount;
    }

    public void setStops_amount(Double stops_amount) {
        this.stops_amount = stops_amount;
    }

    public Double getMeet_and_greet_amount() {
        return meet_and_greet_amount;
    }

    public void setMeet_and_greet_amount(Double meet_and_greet_amount) {
        this.meet_and_greet_amount = meet_and_greet_amount;
    }

    public Double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(Double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public Double getDiscount_pct() {
        return discount_pct;
    }

    public void setDiscount_pct(Double discount_pct) {
        this.discount_pct = discount_pct;
    }

    public Double getTolls_amount() {
        return tolls_amount;
    }

    public void setTolls_amount(Double tolls_amount) {
        this.tolls_amount = tolls_amount;
    }

    public Double getParking_amount() {
        return parking_amount;
    }

    public void setParking_amount(Double parking_amount) {
        this.parking_amount = parking_amount;
    }

    public Double getMisc_amount() {
        return misc_amount;
    }

    public void setMisc_amount(Double misc_amount) {
        this.misc_amount = misc_amount;
    }

    public Double getAddl_amount() {
        return addl_amount;
    }

    public void setAddl_amount(Double addl_amount) {
        this.addl_amount = addl_amount;
    }

    /**
     * Returns the stored list itself, so changes through it alter this fare.
     */
    public List<LsnMiscCharge> getMisc_charges() {
        return misc_charges;
    }

    public void setMisc_charges(List<LsnMiscCharge> misc_charges) {
        this.misc_charges = misc_charges;
    }

    public Double getGratuity_pct() {
        return gratuity_pct;
    }

    public void setGratuity_pct(Double gratuity_pct) {
        this.gratuity_pct = gratuity_pct;
    }

    public Double getGratuity_amount() {
        return gratuity_amount;
    }

    public void setGratuity_amount(Double gratuity_amount) {
        this.gratuity_amount = gratuity_amount;
    }

    public Double getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(Double coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public Double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public Double getTax_pct() {
        return tax_pct;
    }

    public void setTax_pct(Double tax_pct) {
        this.tax_pct = tax_pct;
    }

    public String getTax_description() {
        return tax_description;
    }

    public void setTax_description(String tax_description) {
        this.tax_description = tax_description;
    }

    public Double getVoucher_charge_amount() {
        return voucher_charge_amount;
    }

    public void setVoucher_charge_amount(Double voucher_charge_amount) {
        this.voucher_charge_amount = voucher_charge_amount;
    }

    public Double getNys_fund_amount() {
        return nys_fund_amount;
    }

    public void setNys_fund_amount(Double nys_fund_amount) {
        this.nys_fund_amount = nys_fund_amount;
    }

    public Double getNys_fund_pct() {
        return nys_fund_pct;
    }

    public void setNys_fund_pct(Double nys_fund_pct) {
        this.nys_fund_pct = nys_fund_pct;
    }

    public Double getCongestion_fee_amount() {
        return congestion_fee_amount;
    }

    public void setCongestion_fee_amount(Double congestion_fee_amount) {
        this.congestion_fee_amount = congestion_fee_amount;
    }

    public Double getPort_authority_fee_amount() {
        return port_authority_fee_amount;
    }

    public void setPort_authority_fee_amount(Double port_authority_fee_amount) {
        this.port_authority_fee_amount = port_authority_fee_amount;
    }

    public Double getHourly_rate() {
        return hourly_rate;
    }

    public void setHourly_rate(Double hourly_rate) {
        this.hourly_rate = hourly_rate;
    }

    public Double getGrand_total_amount() {
        return grand_total_amount;
    }

    public void setGrand_total_amount(Double grand_total_amount) {
        this.grand_total_amount = grand_total_amount;
    }

    public Double getPassenger_due_amount() {
        return passenger_due_amount;
    }

    public void setPassenger_due_amount(Double passenger_due_amount) {
        this.passenger_due_amount = passenger_due_amount;
    }

    public Double getFuel_amount() {
        return fuel_amount;
    }

    public void setFuel_amount(Double fuel_amount) {
        this.fuel_amount = fuel_amount;
    }

    public List<LsnFareItem> getItems() {
        return items;
    }

    public void setItems(List<LsnFareItem> items) {
        this.items = items;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getWait_time_amount() {
        return wait_time_amount;
    }

    public void setWait_time_amount(Double wait_time_amount) {
        this.wait_time_amount = wait_time_amount;
    }

    public Double getProcessing_fee_amount() {
        return processing_fee_amount;
    }

    public void setProcessing_fee_amount(Double processing_fee_amount) {
        this.processing_fee_amount = processing_fee_amount;
    }

    public Double getCollected_amount() {
        return collected_amount;
    }

    public void setCollected_amount(Double collected_amount) {
        this.collected_amount = collected_amount;
    }

    public Double getCommission_amount() {
        return commission_amount;
    }

    public void setCommission_amount(Double commission_amount) {
        this.commission_amount = commission_amount;
    }

    public Double getCommission_pct() {
        return commission_pct;
    }

    public void setCommission_pct(Double commission_pct) {
        this.commission_pct = commission_pct;
    }

    public Double getCc_processing_fee_amount() {
        return cc_processing_fee_amount;
    }

    public void setCc_processing_fee_amount(Double cc_processing_fee_amount) {
        this.cc_processing_fee_amount = cc_processing_fee_amount;
    }
}
