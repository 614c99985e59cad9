/*
 * Immutable result of one car-list request, handed to Callback.onRequestFinished. It carries the
 * loader that made the request, the elapsed milliseconds, the RequestStatus and an error message.
 */
package com.sellarel.jlimomapprototype.utils.carloader.impl;

import com.sellarel.jlimomapprototype.utils.carloader.CarInfoLoader;
import com.sellarel.jlimomapprototype.utils.carloader.CarInfoLoaderResult;

public class JlimoCarInfoLoaderResult implements CarInfoLoaderResult {
    private final long duration;
    private final RequestStatus status;
    private final CarInfoLoader loader;
    private final String errorMsg;

    public JlimoCarInfoLoaderResult(CarInfoLoader loader, long duration, RequestStatus status) {
        // Statuses without a message get "" here, so getErrorMsg is non-null for them. The
        // four-argument form passes on whatever message it is given, which may be null.
        this(loader, duration, status, "");
    }

    public JlimoCarInfoLoaderResult(CarInfoLoader loader, long duration, RequestStatus status, String errorMsg) {
        this.loader = loader;
        // Milliseconds from the task start to the moment its outcome was reported.
        this.duration = duration;
        this.status = status;
        this.errorMsg = errorMsg;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public RequestStatus getStatus() {
        return status;
    }

    @Override
    public CarInfoLoader getLoader() {
        return loader;
    }

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

}
