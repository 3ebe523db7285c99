package com.welrora.vision.internal

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import com.welrora.vision.document.DocumentScannerStepWarning
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the face detector on a frame; subclasses turn the faces into their [FaceInfo] kind.
 */
internal abstract class FaceDetectorBase(
    private val detector: FaceDetector,
    private val playServicesAvailable: PlayServicesAvailability,
) : PhotoDetector {

    abstract suspend fun detect(frame: ImageFrame): List<FaceInfo>

    override suspend fun detect(imageData: FrameData): List<FaceInfo> = detect(imageData as ImageFrame)

    protected suspend fun <T> awaitDetection(frame: ImageFrame, transform: (List<Face>) -> List<T>): List<T> =
        suspendCoroutine { continuation ->
            detector.process(frame.image)
                .addOnSuccessListener { faces -> continuation.resume(transform(faces)) }
                .addOnFailureListener { error ->
                    continuation.resumeWithException(
                        if (!playServicesAvailable.get()) {
                            Failure.WarningsFailure(listOf(DocumentScannerStepWarning.GOOGLE_PLAY_SERVICES_NOT_AVAILABLE))
                        } else {
                            error
                        }
                    )
                }
        }

    override fun close() = detector.close()
}

/**
 * Both eyes count as open when the detector cannot tell.
 */
internal fun Face.areEyesOpen(): Boolean =
    (leftEyeOpenProbability ?: 1f) >= EYE_OPEN_PROBABILITY && (rightEyeOpenProbability ?: 1f) >= EYE_OPEN_PROBABILITY

private const val EYE_OPEN_PROBABILITY = 0.4f

/**
 * The detector for the selfie: each face with its head pose.
 */
internal class FastFaceDetector(
    detector: FaceDetector,
    playServicesAvailable: PlayServicesAvailability,
) : FaceDetectorBase(detector, playServicesAvailable) {
    override suspend fun detect(frame: ImageFrame): List<FaceInfo.Detected> =
        awaitDetection(frame) { faces ->
            faces.map { FaceInfo.Detected(it.boundingBox.toFaceBox(), it.areEyesOpen(), it.headEulerAngleY) }
        }
}
