/*
 * One labelled amount in a fare breakdown, with an optional percentage.
 */
package com.sellarel.ws.obj.car;

import java.io.Serializable;

public class Ws_FareItem implements Serializable {
    private double amount;
    private String description;
    /**
     * percent is a Double that stays null after the two-argument constructor, so null marks an
     * item with no percentage, unlike an explicit 0.0.
     */
    private Double percent;

    public Ws_FareItem() {
    }

    public Ws_FareItem(double amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }
}
