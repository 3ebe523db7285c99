/*
 * Body of the accept-consent POST, serialized by kotlinx.serialization from person id and branch.
 */
package com.pelvonex.education.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class AcceptEducationConsentRequest(
    val personId: String,
    val branch: String
)
