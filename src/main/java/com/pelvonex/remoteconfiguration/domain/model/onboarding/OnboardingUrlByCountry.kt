/*
 * Serializable onboarding data: a registration URL plus a nested activation endpoint, also
 * serializable.
 */
package com.pelvonex.remoteconfiguration.domain.model.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingUrlByCountry(
    val registrationURL: String,
    val activationEndpoint: ActivationEndpoint,
)
