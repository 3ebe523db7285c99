package com.welrora.vision.internal

import com.welrora.vision.document.DocumentScannerStepWarning

/**
 * What a frame processor throws to tell the scanner why a frame gave no result.
 */
sealed class Failure(message: String? = null) : Exception(message) {
    /**
     * The detector is switched off by the feature config; frames pass without detections.
     */
    data object DisabledFailure : Failure()

    /**
     * The detector could not run; the warnings say why.
     */
    data class WarningsFailure(val warnings: List<DocumentScannerStepWarning>) : Failure()

    /**
     * Ends the step or the scan with the given error.
     */
    class TimeoutFailure(val error: ErrorType, message: String? = null) : Failure(message ?: error.name)

    sealed class Trigger : Failure() {
        /**
         * A manual step waits for the snapshot trigger.
         */
        data object NotTriggeredYet : Trigger()
    }
}
