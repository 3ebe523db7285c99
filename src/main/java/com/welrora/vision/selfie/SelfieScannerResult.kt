/*
 * Selfie scan output: image, metadata and an optional video recording.
 */
package com.welrora.vision.selfie

import com.welrora.core.VideoRecording
import com.welrora.vision.ScannerImage

public data class SelfieScannerResult(
    val image: ScannerImage,
    val metadata: SelfieScannerMetadata,
    val videoRecording: VideoRecording?,
)
