package com.ixsafen.android.sdk.capture.ui.camera.selfie

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The camera screen that takes a face photo. The camera is a device: its fragment is a plain
 * stand-in that shows nothing.
 */
object SelfieCaptureScreen : Screen {
    override fun createFragment() = Fragment()

    sealed class SelfieCaptureResult {
        /** The photo was taken and uploaded. */
        class Completed(val uploadedArtifact: UploadedArtifact) : SelfieCaptureResult()
    }
}
