package com.welrora.vision.selfie

import android.graphics.Rect

/**
 * A data source object for configuration and app-specific data used during selfie scanning.
 */
interface SelfieScannerDataSource {
    /**
     * The selfie scanner config.
     */
    val config: SelfieScannerConfig

    /**
     * The bounds of the selfie's content detection area.
     */
    val contentDetectionRect: Rect
}
