/*
 * Decodes a face video task's two JSON flags, show_intro and show_video_confirmation, into Boolean
 * properties.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FaceVideoTaskConfig(
    @SerialName("show_intro")
    val showIntro: Boolean,
    @SerialName("show_video_confirmation")
    val showVideoConfirmation: Boolean,
)
