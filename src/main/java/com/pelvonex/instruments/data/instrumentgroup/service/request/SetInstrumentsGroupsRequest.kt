/*
 * Request body that replaces an account's instrument groups in one call, each group carrying its
 * own edit flags and the ids of its instruments. The read response reuses the nested group class,
 * so one shape travels both ways.
 */
package com.pelvonex.instruments.data.instrumentgroup.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Saves all instrument groups of an account; the token is the one the last read returned.
 */
@Serializable
data class SetInstrumentsGroupsRequest(
    @SerialName("tgt") val tgt: String,
    @SerialName("accountId") val accountId: String,
    @SerialName("serverCode") val serverCode: String,
    @SerialName("token") val token: String,
    @SerialName("instrumentsGroups") val instrumentsGroups: List<InstrumentsGroup>
) {

    /**
     * GetInstrumentsGroupsResponse parses into this class too, so renaming or adding a field here
     * also changes how read responses decode.
     */
    @Serializable
    data class InstrumentsGroup(
        @SerialName("id") val id: Int,
        @SerialName("name") val name: String,
        @SerialName("isMovable") val isMovable: Boolean,
        @SerialName("isRemovable") val isRemovable: Boolean,
        @SerialName("isNameEditable") val isNameEditable: Boolean,
        @SerialName("isInstrumentsListEditable") val isInstrumentsListEditable: Boolean,
        @SerialName("instrumentsIds") val instrumentsIds: List<String>,
        @SerialName("type") val type: String
    )
}
