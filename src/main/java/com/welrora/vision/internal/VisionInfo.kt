package com.welrora.vision.internal

import android.util.Size

/**
 * The geometry of the camera frames, for the converters, the preview and the recording.
 */
interface VisionInfo {
    val previewSize: Size

    val analysisSize: Size

    val rotationDegrees: Int

    val isFrontFacing: Boolean
}

/**
 * The upright size of the analysed frames, the frame that detections are given in.
 */
val VisionInfo.uprightAnalysisSize: Size
    get() = if (rotationDegrees % 180 == 0) analysisSize else Size(analysisSize.height, analysisSize.width)

internal class CameraVisionInfo(private val cameraInfoProvider: CameraInfoProvider) : VisionInfo {
    override val previewSize: Size
        get() = cameraInfoProvider.previewSize

    override val analysisSize: Size
        get() = cameraInfoProvider.analysisSize

    override val rotationDegrees: Int
        get() = cameraInfoProvider.rotationDegrees

    override val isFrontFacing: Boolean
        get() = cameraInfoProvider.isFrontFacing
}
