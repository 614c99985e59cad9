/*
 * Mutable bean for one matrix cell. Its numbers are boxed Integers, so a value never set reads as
 * null rather than 0.
 */
package com.sellarel.driver.utils;

/**
 * One origin-destination result of a route matrix: time, distance and how it was computed.
 */
public class MatrixResItem {
    /**
     * Whole seconds and whole meters, each capped at 2,147,483,647; for example, 90 s and 1500 m
     * are stored exactly, but fractions are not.
     */
    private Integer timeSeconds;
    private Integer dist_meters;
    /**
     * src, algorithm and traffic are free text, and nothing restricts their values.
     */
    private String src;
    private String algorithm;
    private String traffic;

    public Integer getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(Integer timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public Integer getDist_meters() {
        return dist_meters;
    }

    public void setDist_meters(Integer dist_meters) {
        this.dist_meters = dist_meters;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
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
