/*
 * Bundles a list of Ws_CarPrice entries with a list of miscellaneous charges and an automatic
 * coupon, given as a code, a fixed amount and a percentage, on top of the Ws_Base fields.
 */
package com.sellarel.ws.obj.car;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_MiscCharge;
import java.util.List;

public class Ws_CarPrices extends Ws_Base {
    private List<Ws_CarPrice> carPrices;
    private List<Ws_MiscCharge> miscCharges;
    private String autoCouponCd;
    /**
     * autoCouponAmount and autoCouponPct both default to 0.0 and are stored independently; nothing
     * here applies either one to the prices in carPrices.
     */
    private double autoCouponAmount;
    private double autoCouponPct;

    public List<Ws_CarPrice> getCarPrices() {
        return carPrices;
    }

    public void setCarPrices(List<Ws_CarPrice> carPrices) {
        this.carPrices = carPrices;
    }

    public List<Ws_MiscCharge> getMiscCharges() {
        return miscCharges;
    }

    public void setMiscCharges(List<Ws_MiscCharge> miscCharges) {
        this.miscCharges = miscCharges;
    }

    public String getAutoCouponCd() {
        return autoCouponCd;
    }

    public void setAutoCouponCd(String autoCouponCd) {
        this.autoCouponCd = autoCouponCd;
    }

    public double getAutoCouponAmount() {
        return autoCouponAmount;
    }

    public void setAutoCouponAmount(double autoCouponAmount) {
        this.autoCouponAmount = autoCouponAmount;
    }

    public double getAutoCouponPct() {
        return autoCouponPct;
    }

    public void setAutoCouponPct(double autoCouponPct) {
        this.autoCouponPct = autoCouponPct;
    }
}
