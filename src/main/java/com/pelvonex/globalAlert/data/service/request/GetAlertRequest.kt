/*
 * Serializable body of the getAlert POST, carrying one language code.
 */
package com.pelvonex.globalAlert.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetAlertRequest(
    val languageCode: String
)
