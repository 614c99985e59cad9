/*
 * Mutable holder for one misc charge's settings, filled through its setters after construction and
 * read back through its getters. Until they are set, the strings and the value are null and min,
 * max and step are zero. The context is kept for subclasses, which reach it through the protected
 * getter.
 */
package com.sellarel.jlimomapprototype.appdata.misccharges;

import android.content.Context;

import com.sellarel.ws.obj.Ws_Value;

/**
 * One misc charge as offered in the options grid: its code and type ("INT" or "BOOL"), labels,
 * icon name, the allowed range (min to max by step) and the value chosen, or null when none is.
 */
public class MiscChargeSettingDetails {
    /**
     * Fixed at construction; only subclasses and this package can read it.
     */
    private final Context context;
    private String code;
    private String type;
    private String name;
    private String icon;
    private String description;
    private String valueDescription;
    /**
     * min, max and step are stored exactly as given; nothing here checks that min does not exceed
     * max or that step is positive.
     */
    private int min;
    private int max;
    private int step;
    /**
     * The chosen value, null until setValue is called.
     */
    private Ws_Value value;

    public MiscChargeSettingDetails(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public Ws_Value getValue() {
        return value;
    }

    public void setValue(Ws_Value value) {
        this.value = value;
    }
}
