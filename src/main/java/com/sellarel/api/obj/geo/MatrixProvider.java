/*
 * Describes where a matrix comes from as an algorithm paired with a source. The string parse reads
 * forms such as "DIRECT,BING" and falls back to reading a bare source name; the other parse
 * derives both parts from credential settings. toString writes the algorithm and source joined by
 * a comma, and equals and hashCode compare both.
 */
package com.sellarel.api.obj.geo;

import com.sellarel.api.obj.creds.matrix.CredsMatrixParams;
import com.sellarel.driver.utils.Source;

import java.util.Objects;

public class MatrixProvider {

    public enum Algorithm { DIRECT, HEATMAP, HEATMAP_SIMPLIFIED, HEATMANAGER, ISSAC, UPLOAD, OVERRIDE, LS_ESTIMATE }
    public enum Traffic { LIVE, HISTORICAL, NONE,HACK, FOR_DATE }
    public enum Cache { CACHED, NEW, HmDbCell }

    public final Algorithm algorithm;
    public final Source source;

    public MatrixProvider(Algorithm type, Source source) {
        this.algorithm = type;
        this.source = source;
    }

    /**
     * Tries each algorithm name as a prefix, in declaration order; any exception inside an attempt
     * is swallowed and the next name is tried.
     */
    public static MatrixProvider parse(String s) {
        if (s != null && !s.isEmpty()) {
            for (Algorithm alg: Algorithm.values()) {
                try {
                    if (s.startsWith(alg.name())) {
                        String vendor = null;
                        if (s.length() > alg.name().length())
                            vendor = s.substring(alg.name().length() + 1);
                        // A bare algorithm name such as "HEATMANAGER" gets Source.GOOGLE.
                        return new MatrixProvider(alg, vendor == null ? Source.GOOGLE : Source.valueOf(vendor));
                    }
                }
                catch (Throwable t) {
                    // continue
                }
            }
        }
        // Check if it's in Source not Algorithm
        try {
            // Reached when no algorithm prefix produced a provider, including for null or empty
            // input; any exception here makes the method return null.
            Source source = Source.parse(s);
            // Algorithm will always be DIRECT
            return new MatrixProvider(Algorithm.DIRECT,source);
        }
        catch (Throwable t) {
            // not a Source either
        }
        return null;
    }

    public static MatrixProvider parse(CredsMatrixParams cParams) {
        Algorithm algorithm;
        Source source;
        //== calculate algorithm from traffic mode
        algorithm = Algorithm.HEATMANAGER;
        // A switch on a null trafficMode throws NullPointerException, and any mode not listed
        // keeps HEATMANAGER.
        switch (cParams.trafficMode) {

            case LiveHeatmanager:  algorithm = Algorithm.HEATMANAGER;break;
            case LiveFromProvider:    algorithm = Algorithm.DIRECT;break;
            case Predictive:    algorithm = Algorithm.DIRECT;break;
            case OneYearHack:   algorithm = Algorithm.DIRECT;break;

        }

        //== calculate source from provider
        source = Source.BING;
        // A null provider also throws here, and any provider not listed keeps the BING default.
        switch (cParams.provider) {
            case Bing:source = Source.BING;break;
            case Google:source = Source.GOOGLE;break;
            case Apple:source = Source.APPLE;break;
            case LsApi:source = Source.LOCAL;break;
            case TomTom:source = Source.TOMTOM;break;
            case MapBox:source = Source.MBOX;break;
            case NextBillion:source = Source.NEXT_BILLION;break;
        }
        return new MatrixProvider(algorithm, source);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null; two instances match only on both algorithm and source,
        // and hashCode is overridden to agree.
        if (o == null || !(o instanceof MatrixProvider))
            return false;
        MatrixProvider mp = (MatrixProvider)o;
        return (this.algorithm == mp.algorithm && this.source == mp.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(algorithm, source);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (algorithm != null) {
            sb.append(algorithm);
        }
        if (source != null) {
            // Adds the comma only when an algorithm was written first, so a missing algorithm
            // yields just the source.
            if (!sb.toString().isEmpty())
                sb.append(",");
            sb.append(source);
        }
        return sb.toString();
    }

}
