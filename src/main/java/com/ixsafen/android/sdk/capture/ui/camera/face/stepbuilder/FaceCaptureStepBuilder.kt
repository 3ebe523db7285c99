package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder

import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.options.FaceCaptureStep
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * Builds the face capture step: a video or a photo, with or without the intro screen.
 */
class FaceCaptureStepBuilder private constructor(private val captureType: CaptureType) {
    private var showIntro = false

    fun withIntro(showIntro: Boolean) = apply { this.showIntro = showIntro }

    fun build(): FlowStep = FaceCaptureStep(captureType, showIntro)

    companion object {
        @JvmStatic
        fun forVideo() = FaceCaptureStepBuilder(CaptureType.VIDEO)

        @JvmStatic
        fun forPhoto() = FaceCaptureStepBuilder(CaptureType.FACE)
    }
}
