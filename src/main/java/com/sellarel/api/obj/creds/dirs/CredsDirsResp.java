/*
 * Carries a directions response: the result, an error message, the credential features used, an
 * execute trace and the requested waypoints as strings, all filled in by callers through setters.
 */
package com.sellarel.api.obj.creds.dirs;

import com.sellarel.api.obj.creds.CredsFeature;
import com.sellarel.api.obj.geo.Directions;
import com.sellarel.api.obj.geo.DirectionsResult;

import java.util.List;

public class CredsDirsResp {
    private DirectionsResult dirs;

    private String errMsg;

    private CredsFeature creds;
    private CredsFeature geoCreds;

    /**
     * The setter stores the list reference it is given rather than a copy.
     */
    private List<String> executeTrace;
    private List<String> reqWaypoints;

    public List<String> getReqWaypoints() {
        return reqWaypoints;
    }

    public void setReqWaypoints(List<String> reqWaypoints) {
        this.reqWaypoints = reqWaypoints;
    }

    public DirectionsResult getDirs() {
        return dirs;
    }

    public void setDirs(DirectionsResult dirs) {
        this.dirs = dirs;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public CredsFeature getCreds() {
        return creds;
    }

    public void setCreds(CredsFeature creds) {
        this.creds = creds;
    }

    public CredsFeature getGeoCreds() {
        return geoCreds;
    }

    public void setGeoCreds(CredsFeature geoCreds) {
        this.geoCreds = geoCreds;
    }

    /**
     * A null input sets dirs to null, while an empty list gives an empty DirectionsResult. Either
     * way the previous result is replaced, and directions are added in list order.
     */
    public void initDirs(List<Directions> directions) {
        if (directions == null) {
            dirs = null;
        } else {
            dirs = new DirectionsResult();
            for (Directions direction : directions) {
                dirs.add(direction);
            }
        }
    }

    public List<String> getExecuteTrace() {
        return executeTrace;
    }

    public void setExecuteTrace(List<String> executeTrace) {
        this.executeTrace = executeTrace;
    }
}
