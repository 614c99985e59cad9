/*
 * Holds optional extra attributes of a ride as a mutable bean. Each field has one getter and one
 * setter that read or overwrite it with no checks, so any value, including null, is stored and
 * returned as given.
 */
package com.sellarel.api.obj.modivcare;

public class ModivCareAdditionalProperties {

    private String condition;
    /**
     * Carseats and copay are boxed Integer rather than int, so a new instance holds null in both.
     * Callers must handle null before unboxing them, for example before using them in arithmetic.
     */
    private Integer carseats;
    private Integer copay;
    private String member_number;
    private String ordering_medical_provider_name;
    private String ordering_medical_provider_npi;
    private String prior_auth_num;
    private String procedure_codes;
    private String region;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getCarseats() {
        return carseats;
    }

    public void setCarseats(Integer carseats) {
        this.carseats = carseats;
    }

    public Integer getCopay() {
        return copay;
    }

    public void setCopay(Integer copay) {
        this.copay = copay;
    }

    /**
     * Accessor names keep the snake_case of the fields, as in getMember_number. Any code that
     * derives property names from getters therefore sees member_number, not a camelCase name.
     */
    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getOrdering_medical_provider_name() {
        return ordering_medical_provider_name;
    }

    public void setOrdering_medical_provider_name(String ordering_medical_provider_name) {
        this.ordering_medical_provider_name = ordering_medical_provider_name;
    }

    public String getOrdering_medical_provider_npi() {
        return ordering_medical_provider_npi;
    }

    public void setOrdering_medical_provider_npi(String ordering_medical_provider_npi) {
        this.ordering_medical_provider_npi = ordering_medical_provider_npi;
    }

    public String getPrior_auth_num() {
        return prior_auth_num;
    }

    public void setPrior_auth_num(String prior_auth_num) {
        this.prior_auth_num = prior_auth_num;
    }

    public String getProcedure_codes() {
        return procedure_codes;
    }

    public void setProcedure_codes(String procedure_codes) {
        this.procedure_codes = procedure_codes;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
