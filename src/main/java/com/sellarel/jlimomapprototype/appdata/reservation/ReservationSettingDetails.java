/*
 * Holds one reservation setting: its code, its display text, the values it may take, the value
 * chosen, and a priority. The constructor loads the normal and selected icons once, from the icon
 * paths the code supplies. Background colours are not stored; they are read from the code on each
 * call. Identity rests on the code alone, so two instances with the same code are equal and share
 * a hash. isSet treats a boolean value as set only when it is true.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

import android.content.Context;
import android.graphics.Bitmap;

import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.Ws_Value;

import java.util.ArrayList;
import java.util.List;

public class ReservationSettingDetails
{

    private Context context;

    private ReservationSettingCode code;

    private String name,
                   description;

    private Bitmap icon=null,
            iconSelected=null;

    private List<Ws_Value> availableValues;
    /**
     * Fixed in the constructor with no setter, so an instance's target type never changes.
     */
    private     final Ws_Value.ValueType targetType;

    /**
     * Starts null, and reset puts it back to null; null counts as "not set" in isSet.
     */
    private Ws_Value value;

    private int priority;


    public ReservationSettingDetails(Context context,
                                     ReservationSettingCode code,
                                     String name,
                                     String description,
                                     Ws_Value.ValueType targetType,
                                     List<Ws_Value> values,
                                     int priority)
    {
        // setAvailableValues below replaces this empty list with whatever list the caller passed,
        // including null.
        this.availableValues=new ArrayList<>();
        this.value=null;

        this.context=context;
        setCode(code);
        setName(name);
        setDescription(description);
        setAvailableValues(values);

        this.targetType=targetType;

        setPriority(priority);

        // getIconPath is called on code here, so the constructor needs a non-null code; setCode
        // later does not reload either icon.
        icon= IconUtils.loadIcon(getContext(),code.getIconPath());
        iconSelected=IconUtils.loadIcon(getContext(),code.getIconSelectedPath());
    }


    protected Context getContext() {
        return context;
    }


    public ReservationSettingCode getCode() {
        return code;
    }

    public void setCode(ReservationSettingCode code) {
        this.code = code;
    }


    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name=name;
    }


    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description=description;
    }


    public List<Ws_Value> getAvailableValues()
    {
        return availableValues;
    }

    public void setAvailableValues(List<Ws_Value> availableValues)
    {
        this.availableValues=availableValues;
    }


    /**
     * Both colour getters ask the current code each time, so they follow any later setCode.
     */
    public int getBackgroundColor() {
        return code.getBackgroundColor();
    }

    public int getBackgroundColorSelected() {
        return code.getBackgroundColorSelected();
    }

    public Bitmap getIcon()
    {
        return icon;
    }


    public void setValue(Ws_Value value)
    {
        this.value=value;
    }

    public Ws_Value getValue()
    {
        return value;
    }


    /**
     * Example: a BOOLEAN value holding false gives false, while any non-boolean value gives true
     * whatever its content.
     */
    public boolean isSet()
    {
        // A boolean value counts as set only when it is true
        return value == null ? false
                             : value.getType()==Ws_Value.ValueType.BOOLEAN ? value.getBoolean()
                                                                           : true;
    }


    /**
     * Clears only the chosen value; the available values, priority and icons are kept.
     */
    public void reset()
    {
        this.value=null;
    }


    public Ws_Value.ValueType getTargetType()
    {
        return targetType;
    }


    @Override
    public boolean equals(Object obj) {
        // Codes are compared with ==, so a match needs the very same code object; this agrees with
        // hashCode, which hashes that code.
        return obj instanceof ReservationSettingDetails
               && ((ReservationSettingDetails)obj).getCode() == getCode();
    }

    @Override
    public int hashCode() {
        // A null code makes this throw, so instances need a code before they go into hash-based
        // collections.
        return getCode().hashCode();
    }


    public Bitmap getIconSelected() {
        return iconSelected;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

}
