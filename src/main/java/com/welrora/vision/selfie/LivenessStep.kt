package com.welrora.vision.selfie

import com.welrora.vision.OnVisionScannerEffect
import com.welrora.vision.VisionScannerEvent

/**
 * A liveness step the host hands the selfie scanner: an effect handler for the selfie result.
 */
typealias LivenessStep = OnVisionScannerEffect<SelfieScannerResult>

typealias VisionSelfieScannerEvent = VisionScannerEvent

typealias Warning = SelfieScannerWarning
