/*
 * Runs ML Kit text recognition on a frame and turns its callback-based task into a suspending
 * call. On success, the recognized text is built into a detection root, corrected against the
 * image size and passed to the caller's mapping function. On failure, the error is translated into
 * a domain failure before the coroutine is resumed with it.
 */
package com.welrora.vision.internal

import com.welrora.vision.document.DocumentScannerStepWarning
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.text.TextRecognizer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A [TextDetector] implementation that uses ML Kit to detect text in an image.
 */
internal class MlKitTextDetector(
    private val detector: TextRecognizer,
    private val detectionAdapter: DetectionRootBuilder,
    private val detectionCorrector: DetectionRootCorrector,
    private val playServicesAvailable: PlayServicesAvailability,
    private val failureStrategy: FailureStrategy = FailureStrategy.FAIL,
) : TextDetector() {

    override suspend fun awaitDetection(
        imageFrame: ImageFrame,
        toDetections: (Detection.DetectionRoot) -> List<Detection>
    ): List<Detection> = suspendCoroutine { continuation ->
        detector.process(imageFrame.image)
            .addOnSuccessListener { recognizedText ->
                val detectionRoot = detectionCorrector.correct(
                    detectionAdapter.buildDetectionRoot(recognizedText),
                    imageFrame.image.getSize()
                )
                continuation.resume(toDetections(detectionRoot))
            }
            .addOnFailureListener { error ->
                val newError = when {
                    failureStrategy == FailureStrategy.DISABLE ->
                        Failure.DisabledFailure
                    error is MlKitException && error.errorCode == MlKitException.UNAVAILABLE ->
                        Failure.WarningsFailure(listOf(DocumentScannerStepWarning.RECOGNITION_MODELS_NOT_DOWNLOADED))
                    !playServicesAvailable.get() ->
                        Failure.WarningsFailure(listOf(DocumentScannerStepWarning.GOOGLE_PLAY_SERVICES_NOT_AVAILABLE))
                    else -> error
                }
                continuation.resumeWithException(newError)
            }
    }

    override fun close() = detector.close()

    /**
     * FAIL lets errors through as mapped failures, while DISABLE turns every recognition error
     * into DisabledFailure.
     */
    enum class FailureStrategy {
        FAIL,
        DISABLE
    }
}
