/*
 * Pairs two response statuses with fixed integer ids: 100 for OK and 101 for ERROR.
 */
package com.sellarel.api.obj.ctg;

public enum CtgProviderResponseStatusType {

    OK(100),
    ERROR(101);

    private int id;

    private CtgProviderResponseStatusType(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

}
