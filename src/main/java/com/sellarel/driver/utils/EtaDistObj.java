/*
 * Carries one travel-time and distance result, copied from a MatrixResItem's time, distance,
 * source, algorithm and traffic values. An optional flag marks the main result.
 */
package com.sellarel.driver.utils;

public class EtaDistObj {

    private Integer etaSeconds;
    private Integer distMeters;
    private String source;
    private String algorithm;
    private String traffic;

    /**
     * Boxed, so it stays null under the no-argument and single-argument constructors. Only the
     * two-argument constructor or the setter sets it.
     */
    private Boolean isMainResult;

    public EtaDistObj() {}

    /**
     * Reads each value once from res, so a null res throws NullPointerException.
     */
    public EtaDistObj(MatrixResItem res) {
        this.etaSeconds = res.getTimeSeconds();
        this.distMeters = res.getDist_meters();
        this.source = res.getSrc();
        this.algorithm = res.getAlgorithm();
        this.traffic = res.getTraffic();
    }

    public EtaDistObj(MatrixResItem res, Boolean isMainResult) {
        // Delegates the copying to the single-argument constructor, so a new copied field only
        // needs adding there.
        this(res);
        this.isMainResult = isMainResult;
    }


    public Integer getEtaSeconds() {
        return etaSeconds;
    }

    public void setEtaSeconds(Integer etaSeconds) {
        this.etaSeconds = etaSeconds;
    }

    public Integer getDistMeters() {
        return distMeters;
    }

    public void setDistMeters(Integer distMeters) {
        this.distMeters = distMeters;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Boolean getIsMainResult() {
        return isMainResult;
    }

    public void setIsMainResult(Boolean isMainResult) {
        this.isMainResult = isMainResult;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }
}
