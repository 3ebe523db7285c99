package com.welrora.vision.internal

/**
 * Reads the text (or codes) of a frame; detect gives every block found.
 */
internal abstract class TextDetector : ImageDetector {
    abstract suspend fun awaitDetection(
        imageFrame: ImageFrame,
        toDetections: (Detection.DetectionRoot) -> List<Detection>,
    ): List<Detection>

    override suspend fun detect(imageData: FrameData): List<Detection> =
        awaitDetection(imageData as ImageFrame) { it.texts }
}
