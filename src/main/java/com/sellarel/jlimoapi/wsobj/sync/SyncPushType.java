/*
 * Fixed numeric ids for the three push kinds, with parse mapping an id back to its constant.
 */
package com.sellarel.jlimoapi.wsobj.sync;

public enum SyncPushType {

    TripStatUpdate(1), AffLsnShare(2), LsnAff(3);

    private int id;
    private SyncPushType(int id) {
        this.id = id;				
    }
    public int getId() {
        return id;
    }
    
    /**
     * Returns null for a null id or an id that matches no constant; for example, parse(2) gives
     * AffLsnShare and parse(4) gives null.
     */
    static public SyncPushType parse(Integer id){
        if (id==null) return null;
        for (SyncPushType bean : SyncPushType.values()) {
            if (bean.id == id){
            return bean ;
            }
        }
        return null;
    } 
}
