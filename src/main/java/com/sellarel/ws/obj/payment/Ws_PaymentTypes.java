/*
 * Returns the list of selectable payment types, each a PaymentType with a code, description, type
 * code, type description and icon. The wrapper extends Ws_Base, while the entries are plain
 * serializable beans. The list is stored and returned as given, so null means none were set.
 */
package com.sellarel.ws.obj.payment;

import com.sellarel.ws.obj.Ws_Base;
import java.io.Serializable;
import java.util.List;

public class Ws_PaymentTypes extends Ws_Base {
    private List<PaymentType> paymentTypes;

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * Static, so it can be built without an enclosing Ws_PaymentTypes instance. It is Serializable
     * on its own, so entries can travel apart from the wrapper.
     */
    public static class PaymentType implements Serializable {
        private String fopCd;
        private String fopDesc;
        private String fopTypeCd;
        private String fopTypeDesc;
        private String icon;

        public String getFopCd() {
            return fopCd;
        }

        public void setFopCd(String fopCd) {
            this.fopCd = fopCd;
        }

        public String getFopDesc() {
            return fopDesc;
        }

        public void setFopDesc(String fopDesc) {
            this.fopDesc = fopDesc;
        }

        public String getFopTypeCd() {
            return fopTypeCd;
        }

        public void setFopTypeCd(String fopTypeCd) {
            this.fopTypeCd = fopTypeCd;
        }

        public String getFopTypeDesc() {
            return fopTypeDesc;
        }

        public void setFopTypeDesc(String fopTypeDesc) {
            this.fopTypeDesc = fopTypeDesc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
