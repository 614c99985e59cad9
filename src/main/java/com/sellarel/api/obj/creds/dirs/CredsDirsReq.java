/*
 * Holds a directions request: an ordered waypoint list, a set of optional flags and an optional
 * feature mode name. The flags use Boolean rather than boolean, so each can be null when not
 * supplied, and readers must handle null as well as true and false. Apart from addWaypoint, every
 * member is a plain getter or setter with no checks.
 */
package com.sellarel.api.obj.creds.dirs;

import com.sellarel.api.obj.creds.matrix.CredsMatrixLoc;

import java.util.ArrayList;
import java.util.List;

public class CredsDirsReq {

    /**
     * Null until set or until the first addWaypoint call; order is the order of insertion.
     */
    private List<CredsMatrixLoc> waypoints;
    private Boolean useTraffic;
    private Boolean avoidHighways;
    private Boolean avoidFerries;
    private Boolean includeAlternatives;
    private Boolean useShortest;
    private Boolean includeCreds;
    private Boolean encoded;
    private Boolean includeExecuteTrace;
    /**
     * Free-text feature mode name; nothing here checks it against known modes.
     */
    private String useFeatureMode;

    public List<CredsMatrixLoc> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<CredsMatrixLoc> waypoints) {
        this.waypoints = waypoints;
    }

    public Boolean getUseTraffic() {
        return useTraffic;
    }

    public void setUseTraffic(Boolean useTraffic) {
        this.useTraffic = useTraffic;
    }

    public Boolean getAvoidHighways() {
        return avoidHighways;
    }

    public void setAvoidHighways(Boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }

    public Boolean getAvoidFerries() {
        return avoidFerries;
    }

    public void setAvoidFerries(Boolean avoidFerries) {
        this.avoidFerries = avoidFerries;
    }

    public Boolean getIncludeAlternatives() {
        return includeAlternatives;
    }

    public void setIncludeAlternatives(Boolean includeAlternatives) {
        this.includeAlternatives = includeAlternatives;
    }

    public Boolean getUseShortest() {
        return useShortest;
    }

    public void setUseShortest(Boolean useShortest) {
        this.useShortest = useShortest;
    }

    public Boolean getIncludeCreds() {
        return includeCreds;
    }

    public void setIncludeCreds(Boolean includeCreds) {
        this.includeCreds = includeCreds;
    }

    public Boolean getEncoded() {
        return encoded;
    }

    public void setEncoded(Boolean encoded) {
        this.encoded = encoded;
    }

    public String getUseFeatureMode() {
        return useFeatureMode;
    }

    public void setUseFeatureMode(String useFeatureMode) {
        this.useFeatureMode = useFeatureMode;
    }

    /**
     * Creates the list lazily, so the list is never null after the first call; null locations are
     * added as they are.
     */
    public void addWaypoint(CredsMatrixLoc loc) {
        if (waypoints == null) {
            waypoints = new ArrayList<>();
        }
        waypoints.add(loc);
    }

    public Boolean getIncludeExecuteTrace() {
        return includeExecuteTrace;
    }

    public void setIncludeExecuteTrace(Boolean includeExecuteTrace) {
        this.includeExecuteTrace = includeExecuteTrace;
    }
}
