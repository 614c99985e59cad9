/*
 * Serializable preference entry pairing one affiliate with a checked boolean, plus the nested
 * Ws_Affiliate holding the affiliate's ids and name. Ws_CustAffPref gathers these entries into its
 * list.
 */
package com.sellarel.ws.obj.affiliate;

import java.io.Serializable;

public class Ws_CustAffPrefItem implements Serializable {
    private Ws_Affiliate affiliate;
    /**
     * Defaults to false, so an entry built without setChecked reads as unchecked.
     */
    private boolean checked;

    public Ws_Affiliate getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(Ws_Affiliate affiliate) {
        this.affiliate = affiliate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing Ws_CustAffPrefItem.
     */
    public static class Ws_Affiliate implements Serializable {
        private String affCompId;
        private String affSysComp;
        private String affName;

        public String getAffCompId() {
            return affCompId;
        }

        public void setAffCompId(String affCompId) {
            this.affCompId = affCompId;
        }

        public String getAffSysComp() {
            return affSysComp;
        }

        public void setAffSysComp(String affSysComp) {
            this.affSysComp = affSysComp;
        }

        public String getAffName() {
            return affName;
        }

        public void setAffName(String affName) {
            this.affName = affName;
        }
    }
}
