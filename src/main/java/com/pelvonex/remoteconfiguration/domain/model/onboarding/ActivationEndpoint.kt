/*
 * A kotlinx.serialization value pairing an activation URL with its service string.
 */
package com.pelvonex.remoteconfiguration.domain.model.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class ActivationEndpoint(
    val url: String,
    val service: String,
)
