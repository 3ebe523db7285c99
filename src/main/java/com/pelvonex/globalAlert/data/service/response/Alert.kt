/*
 * Serializable alert payload from the service. endDate is nullable, so it may be absent.
 */
package com.pelvonex.globalAlert.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class Alert (
    val id: String,
    val title: String,
    val url: String,
    val date: Long,
    val endDate: Long?
)
