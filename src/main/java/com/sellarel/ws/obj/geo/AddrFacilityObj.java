/*
 * Carries one facility tied to an address: numeric id and type id, name, type text, customer
 * approval code, member count, telephone and a GPS address string id. With no constructor of its
 * own it is filled through setters, so id and typeId default to 0 while the boxed and String
 * fields default to null.
 */
package com.sellarel.ws.obj.geo;

public class AddrFacilityObj {

    private int id;
    private String name;
    private int typeId;
    private String typeTxt;
    private String custApprovedCd;
    /**
     * Boxed, so null can mean the count was never set, unlike the int fields that read 0.
     */
    private Integer memberCount;
    private String tel;
    private Integer gpsAddrStrId;
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    

    public Integer getGpsAddrStrId() {
        return gpsAddrStrId;
    }

    public void setGpsAddrStrId(Integer gpsAddrStrId) {
        this.gpsAddrStrId = gpsAddrStrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public void setTypeTxt(String typeTxt) {
        this.typeTxt = typeTxt;
    }

    public String getCustApprovedCd() {
        return custApprovedCd;
    }

    public void setCustApprovedCd(String custApprovedCd) {
        this.custApprovedCd = custApprovedCd;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
