package com.welrora.vision.internal

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welrora.vision.document.DocumentScannerStepWarning
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the QR codes of a frame, each as a [Detection.Code]; toDetections is not used, since codes
 * form no text blocks.
 */
internal class QrCodeTextDetector(
    private val scanner: BarcodeScanner,
    private val playServicesAvailable: PlayServicesAvailability,
) : TextDetector() {

    override suspend fun awaitDetection(
        imageFrame: ImageFrame,
        toDetections: (Detection.DetectionRoot) -> List<Detection>,
    ): List<Detection> = suspendCoroutine { continuation ->
        scanner.process(imageFrame.image)
            .addOnSuccessListener { barcodes ->
                continuation.resume(barcodes.mapNotNull { barcode ->
                    val value = barcode.rawValue ?: return@mapNotNull null
                    val box = barcode.boundingBox?.toRectangle() ?: return@mapNotNull null
                    Detection.Code(value, box)
                })
            }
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

    override fun close() = scanner.close()
}
