/*
 * CaptureResult is sealed, so a when over it covers both cases without an else branch.
 */
package com.ixsafen.workflow.internal.workflow.model

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/**
 * What a capture activity hands back to the workflow.
 */
sealed class CaptureResult {
    data class DocumentUpload(
        val stepData: CaptureStepDataBundle,
        val payload: DocumentUploadPayload,
    ) : CaptureResult()

    /**
     * A plain class, unlike DocumentUpload, so two results are equal only when they are the same
     * object.
     */
    class FaceUploadVideo(
        val uploadPath: String,
        val performedChallenges: LivenessPerformedChallenges,
    ) : CaptureResult()
}
