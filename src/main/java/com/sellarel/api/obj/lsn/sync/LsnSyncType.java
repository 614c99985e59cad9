/*
 * Names the kinds of sync a request can ask for.
 */
package com.sellarel.api.obj.lsn.sync;

public enum LsnSyncType {
    JLimoApiUrl_TLtoAWS,
    CompInfo_AllEnabled,
    CompInfo_Selected
    ;

    /**
     * Exact, case-sensitive match on the constant name; null or unknown text returns null.
     */
    public static LsnSyncType parse(String sSyncType){
        for (LsnSyncType enm : LsnSyncType.values()) {
                if(enm.toString().equals(sSyncType)){
                    return enm;
                }
            }
        return null;
    }
}
