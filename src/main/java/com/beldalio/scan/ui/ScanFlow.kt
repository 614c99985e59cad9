/*
 * Defines the contract for a scan flow, which is started with a context, a stream of camera
 * preview bitmaps, a view-finder rectangle, a lifecycle owner and a coroutine scope, and can be
 * stopped with cancelFlow.
 */
package com.beldalio.scan.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

import androidx.lifecycle.LifecycleOwner

import com.beldalio.scan.camera.CameraPreviewImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ScanFlow {

    /**
     * Start a scan flow.
     */
    fun startFlow(
        context: Context,
        imageStream: Flow<CameraPreviewImage<Bitmap>>,
        viewFinder: Rect,
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
    )

    /**
     * Signal that the flow should be stopped immediately.
     */
    fun cancelFlow()
}
