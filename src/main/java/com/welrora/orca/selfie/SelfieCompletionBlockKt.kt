package com.welrora.orca.selfie

import com.welrora.kyc.Attachment
import com.welrora.vision.selfie.SelfieScannerResult

/**
 * Overwrites image, capture date, location and face box from the scanner result.
 */
internal fun Attachment.Selfie.applySelfieResult(result: SelfieScannerResult) {
    image = result.image.bitmap
    captureDate = result.metadata.date.time
    location = result.metadata.coordinate
    faceBox = result.faceBox
}
