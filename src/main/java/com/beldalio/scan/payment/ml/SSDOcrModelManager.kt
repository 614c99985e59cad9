/*
 * Holds the asset file names of two TensorFlow Lite OCR models.
 */
package com.beldalio.scan.payment.ml

/*
 * SSDOcr Model
 */
private const val OCR_ASSET_FULL = "darknite_1_1_1_16.tflite"

private const val OCR_ASSET_MINIMAL = "mb2_brex_metal_synthetic_svhnextra_epoch_3_5_98_8.tflite"
