/*
 * Holds a greeter type as a raw Integer id; LsnGreeterType.fromId maps ids 1 to 4 to constants and
 * throws for others.
 */
package com.sellarel.api.obj.lsnetwork.v2;

public class LsnAssistance {

    private Integer greeter_type_id;

    public LsnAssistance() {
    }

    public Integer getGreeter_type_id() {
        return greeter_type_id;
    }

    public void setGreeter_type_id(Integer greeter_type_id) {
        this.greeter_type_id = greeter_type_id;
    }
}
