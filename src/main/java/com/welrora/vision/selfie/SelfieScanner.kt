package com.welrora.vision.selfie

import android.view.View

/**
 * Exposes only the View that hosts the scanner.
 */
interface SelfieScanner {
    // A fragment's own getView serves it, null until created.
    fun getView(): View?
}
