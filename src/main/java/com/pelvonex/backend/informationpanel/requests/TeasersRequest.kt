/*
 * Serializable payload holding a single platform string for JSON encoding.
 */
package com.pelvonex.backend.informationpanel.requests

import kotlinx.serialization.Serializable

@Serializable
data class TeasersRequest(
    val platform: String,
)
