/*
 * Requests a job by numeric id for a device, with two booleans selecting whether car information
 * and route data are asked for.
 */
package com.sellarel.ws.obj.param;

import java.io.Serializable;

public class Ws_ParamJobInfo implements Serializable {
    private int jobId;
    private String deviceId;
    private boolean withCarInfo;
    private boolean withRoute;

    /**
     * Both flags default to false here, so an object built this way and given only a job id asks
     * for neither extra.
     */
    public Ws_ParamJobInfo() {
    }

    public Ws_ParamJobInfo(int jobId, String deviceId, boolean withCarInfo, boolean withRoute) {
        this.jobId = jobId;
        this.deviceId = deviceId;
        this.withCarInfo = withCarInfo;
        this.withRoute = withRoute;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Boolean getters use the is-prefix, giving bean properties withCarInfo and withRoute.
     */
    public boolean isWithCarInfo() {
        return withCarInfo;
    }

    public void setWithCarInfo(boolean withCarInfo) {
        this.withCarInfo = withCarInfo;
    }

    public boolean isWithRoute() {
        return withRoute;
    }

    public void setWithRoute(boolean withRoute) {
        this.withRoute = withRoute;
    }
}
