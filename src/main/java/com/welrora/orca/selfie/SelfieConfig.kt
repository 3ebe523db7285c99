/*
 * Bundles the liveness check type, recording type and an optional randomness page source as selfie
 * product configuration.
 */
package com.welrora.orca.selfie

import com.welrora.orca.core.ProductConfig
import com.welrora.orca.internal.PageSource
import com.welrora.vision.RecordingType
import com.welrora.vision.selfie.LivenessCheckType

data class SelfieConfig(
    val livenessCheckType: LivenessCheckType,
    val recordingType: RecordingType,
    val randomnessConfig: PageSource?,
) : ProductConfig
