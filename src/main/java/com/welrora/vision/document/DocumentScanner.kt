package com.welrora.vision.document

import android.view.View

/**
 * Internal contract for a scanner that is shown through a single platform View.
 */
internal interface DocumentScanner {
    /**
     * View of the document scanner; a fragment's own getView serves it, null until created.
     */
    fun getView(): View?
}
