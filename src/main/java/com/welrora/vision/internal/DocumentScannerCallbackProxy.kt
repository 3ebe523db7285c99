/*
 * Turns scanner lifecycle events into calls on the host's document callback, reading the callback
 * and config lambdas afresh for each event. Step errors build up in a set that is cleared on every
 * step change and reset. Each successful side snapshots that set into its result, which is stored
 * under its image holder. The final result looks up the stored results in the scan's own holder
 * order, so a side has to reach onStepResult before onResult to appear in it.
 */
package com.welrora.vision.internal

import com.welrora.core.VideoRecording
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.internal.Try
import com.welrora.core.location.LocationProvider
import com.welrora.vision.document.DocumentScannerCallback
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerError
import com.welrora.vision.document.DocumentScannerMetadata
import com.welrora.vision.document.DocumentScannerResult
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.document.DocumentScannerStepError
import com.welrora.vision.document.DocumentScannerStepMetadata
import com.welrora.vision.document.DocumentScannerStepResult
import com.welrora.vision.document.DocumentScannerStepWarning

/**
 * Reports a document scan to the host's [DocumentScannerCallback]. Errors go out as step errors
 * where the step-level converter knows them, otherwise as scanner errors; each side's result
 * carries the step errors seen while it was taken.
 */
internal class DocumentScannerCallbackProxy(
    private val callback: () -> DocumentScannerCallback,
    private val config: () -> DocumentScannerConfig,
    private val timestampProvider: TimestampProvider,
    private val locationProvider: LocationProvider,
    private val errorConverter: ErrorConverter,
    private val fallbackErrorConverter: ErrorConverter,
    private val analytics: VisionAnalytics,
) : ScannerLifecycle() {
    /**
     * These are the step errors since the last step change. Being a set, a repeated error is
     * recorded once.
     */
    private val stepErrors = mutableSetOf<DocumentScannerStepError>()
    /**
     * Results are keyed by holder. Since the holders are data classes, lookups in onResult go by
     * value equality.
     */
    private val stepResults = LinkedHashMap<ImageHolder, DocumentScannerStepResult>()

    /**
     * Clearing both collections keeps errors and results from a previous scan out of the next one.
     */
    override fun reset() {
        super.reset()
        stepErrors.clear()
        stepResults.clear()
    }

    override fun onStepsSizeUpdate(size: Int) = callback().onCountChanged(size)

    override fun onStepChanged(step: Any) {
        // Errors are cleared even for a step that is not a DocumentScannerStep, which is not
        // forwarded.
        stepErrors.clear()
        if (step is DocumentScannerStep) callback().onStepChanged(step)
    }

    /**
     * Warnings that are not DocumentScannerStepWarning are dropped before they reach the host.
     */
    override fun onWarnings(warnings: List<Any>) = callback().onWarnings(warnings.filterIsInstance<DocumentScannerStepWarning>())

    override fun onError(error: DetectionError) {
        // Analytics sees every error, whichever converter ends up handling it.
        analytics.onError(error)
        try {
            // documentStepErrorConverter throws IllegalArgumentException for any error other than
            // its four step errors. That exception sends the error to the fallback and onError
            // path instead.
            val stepError = errorConverter.convertError(error) as DocumentScannerStepError
            stepErrors += stepError
            callback().onStepError(stepError)
        } catch (e: IllegalArgumentException) {
            callback().onError(fallbackErrorConverter.convertError(error) as DocumentScannerError)
        }
    }

    override fun onStepResult(result: Try<ImageHolder>) {
        when (result) {
            is Try.Success<*> -> {
                // The cast requires the success value to be a DocumentImageHolder.
                val holder = result.value as DocumentImageHolder
                val stepResult = DocumentScannerStepResult(
                    image = holder.image,
                    metadata = DocumentScannerStepMetadata(
                        timestamp = timestampProvider.currentDate,
                        location = locationProvider.location,
                        fileSide = holder.step.fileSide,
                        isAngled = holder.step.isAngled,
                    ),
                    validationErrors = stepErrors.toSet(),
                )
                // The result is stored before the host is told, so it is already available to
                // onResult when the host reacts.
                stepResults[holder] = stepResult
                callback().onStepCompleted(stepResult)
            }
            is Try.Failure -> onStepUpdate(DetectionError.UNKNOWN)
        }
    }

    override fun onResult(result: ScanResult) {
        val config = config()
        // Analytics counts the sides in the final scan, including any that have no stored result.
        analytics.onResult(result.stepResults.size)
        // The MRZ info is taken from the first side that carries one. Sides with no stored result
        // are left out of stepResults.
        callback().onResult(
            DocumentScannerResult(
                videoRecording = result.video?.let { VideoRecording(it, config.videoDuration) },
                mrzInfo = result.stepResults.firstNotNullOfOrNull { it.mrzInfo },
                documentType = config.type,
                stepResults = result.stepResults.mapNotNull { stepResults[it] },
                metadata = DocumentScannerMetadata(result.timestamp, result.location, result.motionData),
            )
        )
    }
}

/**
 * The step-level errors of the document scanner; anything else is refused.
 */
internal val documentStepErrorConverter = ErrorConverter { error ->
    when (error) {
        // Only these four errors map to step errors. Everything else throws in the else branch.
        DetectionError.TAKE_SNAPSHOT_NOT_ALLOWED -> DocumentScannerStepError.TAKE_SNAPSHOT_NOT_ALLOWED
        DetectionError.RESET_CURRENT_STEP_NOT_ALLOWED -> DocumentScannerStepError.RESET_CURRENT_STEP_NOT_ALLOWED
        DetectionError.MOVE_TO_NEXT_STEP_NOT_ALLOWED -> DocumentScannerStepError.MOVE_TO_NEXT_STEP_NOT_ALLOWED
        DetectionError.INVALID_CONTENT_DETECTION_AREA -> DocumentScannerStepError.INVALID_CONTENT_DETECTION_AREA
        else -> throw IllegalArgumentException("$error is not a step error")
    }
}

/**
 * This converter never throws: TIMEOUT becomes TIMEOUT and every other error becomes UNKNOWN.
 */
internal val documentErrorConverter = ErrorConverter { error ->
    when (error) {
        DetectionError.TIMEOUT -> DocumentScannerError.TIMEOUT
        else -> DocumentScannerError.UNKNOWN
    }
}
