/*
 * Serializable charge line with code, titles, data type, icon, a nullable price and an int count.
 * The copy method fills it from a Ws_MiscChargeLkupItem, and callers set shortTitle and price on
 * their own.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_MiscCharge implements Serializable {
    private String code;
    private String title;
    private String shortTitle;
    private String data_type;
    private String icon;
    /**
     * Boxed so a charge can have no price at all; null stays null through the getter.
     */
    private Double price;
    private int count;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Overwrites code, title, data_type, icon and count from the item, mapping description to
     * title and type to data_type; shortTitle and price keep their earlier values. A null item
     * throws NullPointerException.
     */
    public void Ws_MiscChargeFromWs_MiscChargeLkupItem(Ws_MiscChargeLkupItem item) {
        this.code = item.getCode();
        this.title = item.getDescription();
        this.data_type = item.getType();
        this.icon = item.getIcon();
        // A missing default count becomes 0: dfltCount null gives count 0, and dfltCount 3 gives
        // 3.
        this.count = item.getDfltCount() == null ? 0 : item.getDfltCount();
    }
}
