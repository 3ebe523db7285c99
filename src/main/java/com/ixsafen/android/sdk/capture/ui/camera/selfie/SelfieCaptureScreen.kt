package com.ixsafen.android.sdk.capture.ui.camera.selfie

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.CaptureFragment

/**
 * The camera screen that takes a face photo ([CaptureFragment]).
 */
object SelfieCaptureScreen : Screen {
    override fun createFragment(): Fragment = CaptureFragment(this)

    sealed class SelfieCaptureResult {
        /** The photo was taken and uploaded. */
        class Completed(val uploadedArtifact: UploadedArtifact) : SelfieCaptureResult()
    }
}
