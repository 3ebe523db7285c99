/*
 * Request body sent to both consent endpoints, serialized with kotlinx.serialization.
 */
package com.pelvonex.kidConsent.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class ConsentRequest(val tgt: String)
