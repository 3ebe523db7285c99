package com.welrora.orca.selfie

import com.welrora.kyc.Attachment
import com.welrora.vision.selfie.SelfieScannerResult

/**
 * Overwrites image, capture date and location from the scanner result.
 */
internal fun Attachment.Selfie.applySelfieResult(result: SelfieScannerResult) {
    image = result.image.bitmap
    captureDate = result.metadata.timestamp.time
    location = result.metadata.location
}
