package com.ixsafen.android.sdk.capture.ui.camera.liveness

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen

/** The screen that hosts the liveness screens: the session they upload in, and where their results go. */
interface LivenessHost {
    val sdkComponent: SdkComponent
    fun onLivenessCaptureResult(result: LivenessCaptureScreen.LivenessCaptureResult)
    fun onLivenessConfirmationResult(result: LivenessConfirmationFragment.LivenessConfirmationResult)
}
