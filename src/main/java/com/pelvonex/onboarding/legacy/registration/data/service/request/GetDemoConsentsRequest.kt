/*
 * Request body for the demo-consents call, serialized with one "language" key.
 */
package com.pelvonex.onboarding.legacy.registration.data.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetDemoConsentsRequest(
  @SerialName("language") val language: String
) {}
