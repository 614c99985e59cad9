/*
 * Gives six vehicle kinds fixed, non-contiguous integer ids and maps an id back to its constant.
 */
package com.sellarel.api.obj.ctg;

public enum CtgVehicleType {

    Sedan(1),
    Mini_Van(3),
    SUV(8),
    RearRampWAV(17),
    Ambulette(18),
    SideRampWAV(22);

    private int id;

    private CtgVehicleType(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    /**
     * Unboxes id only after the null check. A null id or an unknown one such as 2 returns null,
     * while 17 returns RearRampWAV.
     */
    public static CtgVehicleType getValue(Integer id){

        if(id != null){
            for(CtgVehicleType type : CtgVehicleType.values()){
                if(type.getId() == id){
                    return type;
                }
            }
        }

        return null;

    }

}
