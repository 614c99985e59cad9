/*
 * Holds the limits applied to one stop of a geofenced share: a radius and an ETA cap, plus a
 * separate radius used for ETA calculation. The units are carried only by the field names; nothing
 * here converts or validates values.
 */
package com.sellarel.api.obj.limosyscentral.lsnbill;

public class LsnBillTripShareGeofencingJobStop {

    private Double maxRadiusMiles;
    private Integer maxEtaMinutes;
    private Double maxAirRadiusForEtaCalcMiles;
    public Double getMaxRadiusMiles() {
        return maxRadiusMiles;
    }
    public void setMaxRadiusMiles(Double maxRadiusMiles) {
        this.maxRadiusMiles = maxRadiusMiles;
    }
    public Integer getMaxEtaMinutes() {
        return maxEtaMinutes;
    }
    public void setMaxEtaMinutes(Integer maxEtaMinutes) {
        this.maxEtaMinutes = maxEtaMinutes;
    }
    public Double getMaxAirRadiusForEtaCalcMiles() {
        return maxAirRadiusForEtaCalcMiles;
    }
    public void setMaxAirRadiusForEtaCalcMiles(Double maxAirRadiusForEtaCalcMiles) {
        this.maxAirRadiusForEtaCalcMiles = maxAirRadiusForEtaCalcMiles;
    }
    
    
}
