package com.welrora.vision.internal

import android.util.Size
import com.google.mlkit.vision.common.InputImage

/**
 * What an [ObjectDetector] reads.
 */
abstract class FrameData

/**
 * A camera frame in the form the ML Kit detectors take, with the detection area it was cut to, if
 * any, in upright image pixels.
 */
class ImageFrame(
    val image: InputImage,
    val detectionArea: Quad? = null,
) : FrameData()

/**
 * The size of the upright image, the frame its detections are given in.
 */
fun InputImage.getSize(): Size =
    if (rotationDegrees % 180 == 0) Size(width, height) else Size(height, width)
