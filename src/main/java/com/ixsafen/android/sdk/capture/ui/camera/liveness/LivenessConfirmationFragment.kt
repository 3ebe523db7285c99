package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/**
 * Plays back a recorded liveness video and uploads it. Stand-in: the video comes from the camera,
 * a device, so this shows nothing.
 */
class LivenessConfirmationFragment : Fragment() {

    sealed class LivenessConfirmationResult {
        /** The user chose to record again. */
        object Exit : LivenessConfirmationResult()

        class VideoUploadedSuccessfully(val uploadResult: UploadedArtifact) : LivenessConfirmationResult()

        sealed class OnError : LivenessConfirmationResult() {
            class OnInvalidCertificate : OnError()

            object OnTokenExpired : OnError()
        }
    }
}
