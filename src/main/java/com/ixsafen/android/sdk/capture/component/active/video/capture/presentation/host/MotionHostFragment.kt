package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/**
 * Records and uploads a face motion video with the camera, a device: a plain stand-in that shows
 * nothing.
 */
class MotionHostFragment : Fragment() {

    sealed class AvcHostResult {
        class Completed(val uploadedArtifact: UploadedArtifact) : AvcHostResult()
    }
}
