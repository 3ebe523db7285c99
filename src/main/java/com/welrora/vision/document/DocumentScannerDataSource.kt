/*
 * Supplies the scanner config, the auto-start flag and the detection area.
 */
package com.welrora.vision.document

import android.graphics.Rect

internal interface DocumentScannerDataSource {
    val config: DocumentScannerConfig
    val shouldStartAutomatically: Boolean
    val detectionArea: Rect
}
