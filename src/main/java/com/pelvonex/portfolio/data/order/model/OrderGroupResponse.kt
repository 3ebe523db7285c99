package com.pelvonex.portfolio.data.order.model

/**
 * Payload keys identify groups; an Update entry replaces the group with that key.
 */
sealed class OrderGroupResponse {

    data class Snapshot(val payload: Map<Int, OrderGroupData>) : OrderGroupResponse()

    data class Update(val payload: Map<Int, OrderGroupData>) : OrderGroupResponse()

    data object Reconnecting : OrderGroupResponse()

    data object Unrecognized : OrderGroupResponse()
}
