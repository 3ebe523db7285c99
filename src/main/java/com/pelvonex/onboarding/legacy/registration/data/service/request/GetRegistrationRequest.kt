/*
 * Request body for the real-registration URL call, whose property names map to shorter wire keys,
 * such as formCountryCode to "country".
 */
package com.pelvonex.onboarding.legacy.registration.data.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The campaignData and tgt fields accept null.
 */
@Serializable
data class GetRegistrationRequest(
  @SerialName("country") val formCountryCode: String,
  @SerialName("language") val phoneLanguageCode: String,
  @SerialName("platform") val platform: String,
  @SerialName("campaign") val campaignData: String?,
  @SerialName("tgt") val tgt: String?
) {}
