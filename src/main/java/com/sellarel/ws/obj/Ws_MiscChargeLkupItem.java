/*
 * Serializable lookup row for one kind of miscellaneous charge: code, type, icon, description text
 * and count bounds. Ws_MiscCharge copies code, type, icon, description and dfltCount from it; min,
 * max, step and valueDescription are only carried here.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_MiscChargeLkupItem implements Serializable {
    private String code;
    private String type;
    /**
     * The bounds and step are boxed and may each be null; nothing here checks that min is at most
     * max or that dfltCount lies between them.
     */
    private Integer min;
    private Integer max;
    private Integer step;
    /**
     * A null dfltCount is read as 0 when it is copied into Ws_MiscCharge.
     */
    private Integer dfltCount;
    private String icon;
    private String description;
    private String valueDescription;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getDfltCount() {
        return dfltCount;
    }

    public void setDfltCount(Integer dfltCount) {
        this.dfltCount = dfltCount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValueDescription() {
        return valueDescription;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }
}
