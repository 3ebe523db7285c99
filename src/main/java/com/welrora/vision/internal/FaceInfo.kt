package com.welrora.vision.internal

import android.graphics.PointF

/**
 * A face a detector found in a frame, in upright image pixels.
 */
sealed class FaceInfo {
    abstract val faceBox: Quad

    /**
     * A face with its outline, for checking a document's photo.
     */
    data class FaceDetection(
        override val faceBox: Quad,
        val eyesOpen: Boolean,
        val landmarks: List<PointF>,
    ) : FaceInfo()

    /**
     * A face with its head pose, for the selfie warnings and the head-turn steps. A positive yaw
     * is a turn to the person's left.
     */
    data class Detected(
        override val faceBox: Quad,
        val eyesOpen: Boolean,
        val yaw: Float,
    ) : FaceInfo()
}
