/*
 * Immutable row of a fare breakdown: a type, a description and a numeric value, all set once in
 * the constructor and only read afterwards.
 */
package com.sellarel.jlimomapprototype.adapter.fare;

/**
 * One row of the fare breakdown: a description and its value; MONEY values are shown with a
 * dollar sign, and a negative amount (discount, coupon) as "-$".
 */
public class FareDescriptionItem {

    /**
     * MONEY is the only kind of value a row can have.
     */
    public enum Type {
        MONEY
    }

    private final Type type;
    private final String fareDesc;
    private final double value;

    public FareDescriptionItem(Type type, String fareDesc, double value) {
        this.type = type;
        this.fareDesc = fareDesc;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public String getFareDesc() {
        return fareDesc;
    }

    public double getValue() {
        return value;
    }
}
