/*
 * Carries one fleet document's details: type and number, expiry instant, issuing country and
 * state, and a set of integer resource ids. It is a plain mutable bean with the default
 * constructor, so every field starts null and nothing is validated.
 */
package com.sellarel.api.obj.fleetmanagement;

import java.time.Instant;
import java.util.Set;

public class FleetDocument {

    private String docType;
    private String docNumber;
    private Instant docExpirationDate;
    private String issuedCountry;
    private String issuedState;
    private Set<Integer> resources;


    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public Instant getDocExpirationDate() {
        return docExpirationDate;
    }

    public void setDocExpirationDate(Instant docExpirationDate) {
        this.docExpirationDate = docExpirationDate;
    }

    public String getIssuedCountry() {
        return issuedCountry;
    }

    public void setIssuedCountry(String issuedCountry) {
        this.issuedCountry = issuedCountry;
    }

    public String getIssuedState() {
        return issuedState;
    }

    public void setIssuedState(String issuedState) {
        this.issuedState = issuedState;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * Returns the very set given to setResources, not a copy, so changes made through either
     * reference show in both.
     */
    public Set<Integer> getResources() {
        return resources;
    }

    public void setResources(Set<Integer> resources) {
        this.resources = resources;
    }
}
