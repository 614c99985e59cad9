/*
 * Pairs a Ws_Payment with the device, customer and company it belongs to.
 */
package com.sellarel.ws.obj.param;

import com.sellarel.ws.obj.payment.Ws_Payment;
import java.io.Serializable;

public class Ws_SavePaymentParam implements Serializable {
    /**
     * The Ws_Payment object is held by reference, so edits made to it after setPayment or
     * construction are visible through getPayment.
     */
    private Ws_Payment payment;
    private String deviceId;
    private int custId;
    private String compId;

    public Ws_SavePaymentParam() {
    }

    /**
     * Company id is not a parameter and stays null unless setCompId is called.
     */
    public Ws_SavePaymentParam(Ws_Payment payment, String deviceId, int custId) {
        this.payment = payment;
        this.deviceId = deviceId;
        this.custId = custId;
    }

    public Ws_Payment getPayment() {
        return payment;
    }

    public void setPayment(Ws_Payment payment) {
        this.payment = payment;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }
}
