/*
 * Serializable wrapper holding the single Alert carried by a get-alert response.
 */
package com.pelvonex.globalAlert.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class GetAlertResponse(
    val alert: Alert
)
