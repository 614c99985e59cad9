package com.beldalio.scan.ui

/**
 * Callbacks for the ways a scan can end without a result.
 */
interface ScanResultListener {

    /**
     * A camera exception occurred.
     */
    fun cameraError(cause: Throwable?)

    /**
     * An analyzer failure occurred.
     */
    fun analyzerFailure(cause: Throwable?)

    /**
     * The user has canceled the scan.
     */
    fun userCanceled()
}
