package com.pelvonex.instruments.data.instrumentgroup.service.response

import kotlinx.serialization.Serializable

/**
 * Model of message to response for set instrument group.
 */
@Serializable
data class SetInstrumentsGroupsResponse(
	val token: String
)
