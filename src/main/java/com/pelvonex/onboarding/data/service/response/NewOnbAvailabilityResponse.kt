/*
 * Holds the serializable payload returned by the availability endpoint.
 */
package com.pelvonex.onboarding.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two flags are non-null with no defaults, so decoding fails if either JSON field is missing.
 */
@Serializable
data class NewOnbAvailabilityResponse(
    val country: String?,
    val branch: String?,
    @SerialName("newOnboardingAvailable") val available: Boolean,
    @SerialName("cfdAllowed") val cfdAvailable: Boolean,
)
