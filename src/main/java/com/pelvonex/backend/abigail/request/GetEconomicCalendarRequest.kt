/*
 * Economic calendar query whose languageCode serializes as "language"; the numeric fields become
 * query parameters.
 */
package com.pelvonex.backend.abigail.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEconomicCalendarRequest(
    @SerialName("language")
    val languageCode: String,
    val from: Long,
    val to: Long,
    val page: Long,
    val size: Long,
)
