package com.sellarel.jlimomapprototype.utils.carloader;

/**
 * Outcome of one car list request of a CarInfoLoader.
 */
public interface CarInfoLoaderResult {
    enum RequestStatus {
        OK, ERROR, NOT_ACTUAL_RESPONSE, EMPTY_RESPONSE, RESPONSE_PROCESS_EXCEPTION, JSON_RPC_EXCEPTION, JSON_EXCEPTION
    }

    long getDuration();

    RequestStatus getStatus();

    CarInfoLoader getLoader();

    String getErrorMsg();
}
