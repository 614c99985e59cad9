/*
 * Maps four trip status kinds to one-letter codes, with parse() for the reverse lookup.
 */
package com.sellarel.api.obj.ctg;

public enum CtgUpdateTripStatusType {

    ASSIGN("D"),
    RE_DISPATCH("R"),
    DROPPED_OFF("K"),
    NOS("O");

    private String code;

    private CtgUpdateTripStatusType(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }

    /**
     * Linear scan with case-sensitive equals; a null, lower-case or unknown code such as "d" or
     * "X" returns null rather than throwing.
     */
    public static CtgUpdateTripStatusType parse(String code){
        for(CtgUpdateTripStatusType status: CtgUpdateTripStatusType.values()){
            if(status.getCode().equals(code))
                return status;
        }
        return null;
    }


}
