/*
 * Maps eleven update kinds to one-letter codes read through getCode(). This enum has no reverse
 * lookup from a code back to its constant.
 */
package com.sellarel.api.obj.ctg;

public enum CtgStatusUpdateType {

    DISPATCH("D"),
    EN_ROUTE("A"),
    ON_LOCATION("L"),
    PICK_UP("P"),
    DROP_OFF("K"),
    NO_SHOW("O"),
    RE_DISPATCH("R"),
    GPS("G"),
    SWITCH_VENDOR("W"),
    DISPATCH_NOTE("T"),
    CANCEL("X");


    private String code;

    private CtgStatusUpdateType(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }



}
