/*
 * Holds a town or area list together with a listType value and the inherited error fields. Nothing
 * in the class ties listType to which list is filled, so readers must check listType and the lists
 * for null themselves. The nested item classes are Serializable so that their items do not block
 * serializing the whole object, whose Ws_Base parent is Serializable.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;
import java.util.List;

public class Ws_BTHTownList extends Ws_Base {
    private ListType listType;
    private List<TownItem> townList;
    private List<PuDoLocType> areaList;

    public ListType getListType() {
        return listType;
    }

    public void setListType(ListType listType) {
        this.listType = listType;
    }

    public List<TownItem> getTownList() {
        return townList;
    }

    public void setTownList(List<TownItem> townList) {
        this.townList = townList;
    }

    public List<PuDoLocType> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<PuDoLocType> areaList) {
        this.areaList = areaList;
    }

    public enum ListType {
        EMPTY, TOWN, AREA
    }

    /**
     * One town entry: a name, a display id and an area code, all strings that stay null until set.
     */
    public static class TownItem implements Serializable {
        private String townName;
        private String townDisplayId;
        private String areaCd;

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getTownDisplayId() {
            return townDisplayId;
        }

        public void setTownDisplayId(String townDisplayId) {
            this.townDisplayId = townDisplayId;
        }

        public String getAreaCd() {
            return areaCd;
        }

        public void setAreaCd(String areaCd) {
            this.areaCd = areaCd;
        }
    }

    /**
     * One area entry with a code, a description and a boxed zone id that may be null.
     */
    public static class PuDoLocType implements Serializable {
        private String code;
        private String description;
        private Integer zoneId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getZoneId() {
            return zoneId;
        }

        public void setZoneId(Integer zoneId) {
            this.zoneId = zoneId;
        }
    }
}
