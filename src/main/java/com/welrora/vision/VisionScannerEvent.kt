package com.welrora.vision

import androidx.annotation.RestrictTo

/**
 * Events which can be sent to a vision scanner.
 */
@RestrictTo
sealed class VisionScannerEvent {
    /**
     * Start the scanner.
     */
    internal object StartScanner : VisionScannerEvent()

    /**
     * Restart the scanner.
     */
    internal object RestartScanner : VisionScannerEvent()

    /**
     * Move to the next step of the scanner.
     */
    internal object MoveToNextStep : VisionScannerEvent()
    /**
     * Reset the current step.
     */
    internal object ResetCurrentStep : VisionScannerEvent()

    /**
     * Take a snapshot of the current frame.
     */
    internal object TakeSnapshot : VisionScannerEvent()
}
