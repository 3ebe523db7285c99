/*
 * Serializable body of the getInstrumentsGroups call. Each SerialName fixes the JSON key, so
 * renaming a property does not change the wire format.
 */
package com.pelvonex.instruments.data.instrumentgroup.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetInstrumentsGroupsRequest(
    @SerialName("tgt") val tgt: String,
    @SerialName("accountId") val accountId: String,
    @SerialName("token") val token: String,
    @SerialName("serverCode") val serverCode: String
)
