/*
 * Describes an authorised address by facility name, telephone, type id and description, plus a
 * customer-approval flag that starts false. The facility and tel getters turn null into an empty
 * string, isValid reads the raw facility field, and formatDisplayStr builds displayStr from those
 * two getters.
 */
package com.sellarel.ws.obj.geo;

public class AuthAddrObj {

    private String facility;
    private String tel;
    private int typeId;
    private String typeDesc;
    
    private String displayStr;
    
    private boolean isCustApproved =false;
    
    public AuthAddrObj() {
    }

    public String getFacility() {
        return (facility == null) ? "" : facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }
    public String getTel() {
        return (tel == null) ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
    
    public boolean isValid() {
        // A facility made only of whitespace counts as invalid, even though getFacility returns it
        // unchanged.
        return (facility != null &&  !facility.trim().isEmpty() );
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }
    
    public void formatDisplayStr() {
        // Uses the null-safe getters, so facility "Depot" with no tel gives "Depot " with a
        // trailing space; displayStr stays null until this or setDisplayStr runs.
        displayStr = this.getFacility() + " " + this.getTel();
    }

    public boolean isCustApproved() {
        return isCustApproved;
    }

    public void setCustApproved(boolean isCustApproved) {
        this.isCustApproved = isCustApproved;
    }

    
}
