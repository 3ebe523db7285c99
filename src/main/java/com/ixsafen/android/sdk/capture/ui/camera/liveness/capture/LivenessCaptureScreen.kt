package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/**
 * The camera screen that records a liveness video. The camera is a device: its fragment is a plain
 * stand-in that shows nothing.
 */
object LivenessCaptureScreen : Screen {
    override fun createFragment() = Fragment()

    sealed class LivenessCaptureResult {
        class Completed(val videoPath: String, val performedChallenges: LivenessPerformedChallenges) : LivenessCaptureResult()
    }
}
