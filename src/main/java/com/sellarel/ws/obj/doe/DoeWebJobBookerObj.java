/*
 * Pairs a booker's name with a customer id kept as an Integer, so a missing id is null rather than
 * 0.
 */
package com.sellarel.ws.obj.doe;

public class DoeWebJobBookerObj {
    private Integer custId;
    private String name;

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
