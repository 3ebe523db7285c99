package com.welrora.vision

import android.graphics.Bitmap

/**
 * A frame a scanner captured.
 */
data class ScannerImage(
    val bitmap: Bitmap,
)
