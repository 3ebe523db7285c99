package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

/**
 * The challenges a user performed while recording a liveness video.
 */
class LivenessPerformedChallenges : java.io.Serializable
