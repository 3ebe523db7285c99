package com.pelvonex.instruments.data.instrumentgroup.service.response

import com.pelvonex.instruments.data.instrumentgroup.service.request.SetInstrumentsGroupsRequest.InstrumentsGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Instrument groups of an account, with the token a later save must send.
 */
@Serializable
data class GetInstrumentsGroupsResponse(
    @SerialName("token") val token: String,
    @SerialName("instrumentsGroups") val instrumentsGroups: List<InstrumentsGroup>
)
