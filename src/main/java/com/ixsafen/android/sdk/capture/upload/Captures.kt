package com.ixsafen.android.sdk.capture.upload

import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen

/**
 * What a completed capture flow hands back to its listener: for a workflow's launch, the one
 * capture it asked for (a document side, uploaded, or a recorded liveness video); else empty.
 */
class Captures(
    val document: DocumentCaptureScreen.DocumentCaptureResult.Completed? = null,
    val livenessVideo: LivenessCaptureScreen.LivenessCaptureResult.Completed? = null,
) : java.io.Serializable
