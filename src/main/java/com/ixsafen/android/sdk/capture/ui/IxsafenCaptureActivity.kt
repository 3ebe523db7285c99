package com.ixsafen.android.sdk.capture.ui

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for the camera capture screens, which need a camera device: it ends at once as if the
 * user had left, so the caller's exit path runs.
 */
class IxsafenCaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
