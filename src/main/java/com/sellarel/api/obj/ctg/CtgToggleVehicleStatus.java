/*
 * Carries a company number, a VIN string and a Deactivate string. Deactivate is free text, so this
 * class imposes no flag format, and every field starts null until its setter runs.
 */
package com.sellarel.api.obj.ctg;

public class CtgToggleVehicleStatus {

    private Integer Company;
    private String VIN;
    private String Deactivate;

    public Integer getCompany() {
        return Company;
    }

    public void setCompany(Integer company) {
        Company = company;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String vIN) {
        VIN = vIN;
    }

    public String getDeactivate() {
        return Deactivate;
    }

    public void setDeactivate(String deactivate) {
        Deactivate = deactivate;
    }

}
