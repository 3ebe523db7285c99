/*
 * Models position group stream results: a reconnecting marker, or an event that updates or closes
 * groups keyed by instrument id, or is unrecognized.
 */
package com.pelvonex.portfolio.data.position.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

sealed class PositionGroupResponse {
    data object Reconnecting : PositionGroupResponse()
    sealed class PositionGroupEvent : PositionGroupResponse() {
        data class Update(val payload: Map<InstrumentId, PositionGroupData>) : PositionGroupEvent()
        data class Close(val payload: Map<InstrumentId, PositionGroupCloseData>) : PositionGroupEvent()
        data object Unrecognized : PositionGroupEvent()
    }
}
