package com.pelvonex.portfolio.data.position.model

/**
 * Reconnecting marks a stream restart; Unrecognized covers events that are neither Update nor
 * Close.
 */
sealed class PositionGroupResponse {
    data object Reconnecting : PositionGroupResponse()
    sealed class PositionGroupEvent : PositionGroupResponse() {
        data class Update(val payload: Map<*, *>) : PositionGroupEvent()
        data class Close(val payload: Map<*, *>) : PositionGroupEvent()
        data object Unrecognized : PositionGroupEvent()
    }
}
