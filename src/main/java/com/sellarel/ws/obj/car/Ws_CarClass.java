/*
 * Serializable vehicle class record with an id, description, icon, luggage and passenger capacity,
 * the misc-charge lookup items that apply to it, several boolean flags and two codes.
 * Ws_CarClassList holds these records both as a flat list and grouped in a map.
 */
package com.sellarel.ws.obj.car;

import com.sellarel.ws.obj.Ws_Icon;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import java.io.Serializable;
import java.util.List;

public class Ws_CarClass implements Serializable {
    private String carClassId;
    private String carClassDesc;
    private Ws_Icon icon;
    /**
     * The capacities are primitive ints that start at 0, and nothing rejects negative values.
     */
    private int luggageQty;
    /**
     * The field and its accessors keep the spelling passangerQty, so any code matching on property
     * names must use it as written.
     */
    private int passangerQty;
    /**
     * Holds the same Ws_MiscChargeLkupItem type that Ws_MiscCharge can copy from; it is null until
     * set.
     */
    private List<Ws_MiscChargeLkupItem> miscChargeList;
    /**
     * Every flag defaults to false, so a class built without calling the setters has none of them
     * set.
     */
    private boolean noCash;
    private boolean noCC;
    private boolean noCh;
    private boolean meetAndGreetInd;
    /**
     * Plain strings with no checks; nothing here relates them to carClassId.
     */
    private String assignCarClassCode;
    private String serviceLevelCode;

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public String getCarClassDesc() {
        return carClassDesc;
    }

    public void setCarClassDesc(String carClassDesc) {
        this.carClassDesc = carClassDesc;
    }

    public Ws_Icon getIcon() {
        return icon;
    }

    public void setIcon(Ws_Icon icon) {
        this.icon = icon;
    }

    public int getLuggageQty() {
        return luggageQty;
    }

    public void setLuggageQty(int luggageQty) {
        this.luggageQty = luggageQty;
    }

    public int getPassangerQty() {
        return passangerQty;
    }

    public void setPassangerQty(int passangerQty) {
        this.passangerQty = passangerQty;
    }

    public List<Ws_MiscChargeLkupItem> getMiscChargeList() {
        return miscChargeList;
    }

    public void setMiscChargeList(List<Ws_MiscChargeLkupItem> miscChargeList) {
        this.miscChargeList = miscChargeList;
    }

    public boolean isNoCash() {
        return noCash;
    }

    public void setNoCash(boolean noCash) {
        this.noCash = noCash;
    }

    public boolean isNoCC() {
        return noCC;
    }

    public void setNoCC(boolean noCC) {
        this.noCC = noCC;
    }

    public boolean isNoCh() {
        return noCh;
    }

    public void setNoCh(boolean noCh) {
        this.noCh = noCh;
    }

    public boolean isMeetAndGreetInd() {
        return meetAndGreetInd;
    }

    public void setMeetAndGreetInd(boolean meetAndGreetInd) {
        this.meetAndGreetInd = meetAndGreetInd;
    }

    public String getAssignCarClassCode() {
        return assignCarClassCode;
    }

    public void setAssignCarClassCode(String assignCarClassCode) {
        this.assignCarClassCode = assignCarClassCode;
    }

    public String getServiceLevelCode() {
        return serviceLevelCode;
    }

    public void setServiceLevelCode(String serviceLevelCode) {
        this.serviceLevelCode = serviceLevelCode;
    }
}
