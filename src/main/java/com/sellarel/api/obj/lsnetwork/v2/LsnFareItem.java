/*
 * One labelled fare line: a type string, an amount, an optional percent and an optional
 * description.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnFareItem {

    private String type;
    private Double amount;
    private Double pct;
    private String description;

    public LsnFareItem() {
    }

    /**
     * The shorter constructors chain to the four-argument one, passing null for what they omit;
     * that one takes description before pct.
     */
    public LsnFareItem(LsnFareItemType type, Double amount) {
        this (type, amount, null, null);
    }

    public LsnFareItem(LsnFareItemType type, Double amount, String description) {
        this (type, amount, description, null);
    }

    public LsnFareItem(LsnFareItemType type, Double amount, String description, Double pct) {
        // Stores the enum's string, so new LsnFareItem(LsnFareItemType.TOLLS, 5.0) gives type
        // "tolls" and amount 5.0; a null type throws NullPointerException here. With no setter,
        // type stays fixed.
        this.type = type.getValue();
        this.amount = amount;
        this.pct = pct;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPct() {
        return pct;
    }

    public void setPct(Double pct) {
        this.pct = pct;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
