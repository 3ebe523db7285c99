/*
 * Decodes one Boolean from the JSON key record_audio into the property audioEnabled.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotionTaskConfig(
    @SerialName("record_audio")
    val audioEnabled: Boolean,
)
