/*
 * Ws_Base subclass returning car classes twice, as a flat list and as a map from a String key to
 * lists, together with a separate list of misc-charge lookup items.
 */
package com.sellarel.ws.obj.car;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import java.util.List;
import java.util.Map;

public class Ws_CarClassList extends Ws_Base {
    private List<Ws_CarClass> carClasses;
    /**
     * Nothing keeps this map in step with carClasses, so the same Ws_CarClass may appear in both
     * or in only one.
     */
    private Map<String, List<Ws_CarClass>> compCarClassMap;
    private List<Ws_MiscChargeLkupItem> miscChargeLkupItemList;

    public List<Ws_CarClass> getCarClasses() {
        return carClasses;
    }

    public void setCarClasses(List<Ws_CarClass> carClasses) {
        this.carClasses = carClasses;
    }

    public Map<String, List<Ws_CarClass>> getCompCarClassMap() {
        return compCarClassMap;
    }

    public void setCompCarClassMap(Map<String, List<Ws_CarClass>> compCarClassMap) {
        this.compCarClassMap = compCarClassMap;
    }

    public List<Ws_MiscChargeLkupItem> getMiscChargeLkupItemList() {
        return miscChargeLkupItemList;
    }

    public void setMiscChargeLkupItemList(List<Ws_MiscChargeLkupItem> miscChargeLkupItemList) {
        this.miscChargeLkupItemList = miscChargeLkupItemList;
    }
}
