/*
 * Holds one language with its video URL, serializable through kotlinx.serialization.
 */
package com.pelvonex.remoteconfiguration.domain.model.welcomevideo

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeVideo(
    val language: String,
    val url: String,
)
