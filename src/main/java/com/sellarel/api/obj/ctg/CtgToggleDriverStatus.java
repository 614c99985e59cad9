/*
 * Carries a company number, an SSN string and a Deactivate string. Deactivate is free text, so
 * this class imposes no flag format, and every field starts null until its setter runs.
 */
package com.sellarel.api.obj.ctg;

public class CtgToggleDriverStatus {

    private Integer Company;
    private String SSN;
    private String Deactivate;

    public Integer getCompany() {
        return Company;
    }

    public void setCompany(Integer company) {
        Company = company;
    }

    public String getSSN() {
        return SSN;
    }

    public void setSSN(String sSN) {
        SSN = sSN;
    }

    public String getDeactivate() {
        return Deactivate;
    }

    public void setDeactivate(String deactivate) {
        Deactivate = deactivate;
    }

}
