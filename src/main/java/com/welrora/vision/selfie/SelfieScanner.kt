package com.welrora.vision.selfie

import android.view.View

/**
 * Exposes only the View that hosts the scanner.
 */
interface SelfieScanner {
    val view: View
}
