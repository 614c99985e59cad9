package com.beldalio.scan.camera

/**
 * One frame of the camera preview, as the image type the stream carries.
 */
data class CameraPreviewImage<ImageType>(val image: ImageType)
