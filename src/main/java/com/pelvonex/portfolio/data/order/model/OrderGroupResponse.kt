/*
 * One event from the order group stream: a full snapshot, a partial update keyed by instrument, a
 * reconnect signal, or Unrecognized, which the repository filters out.
 */
package com.pelvonex.portfolio.data.order.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

sealed class OrderGroupResponse {

    data class Snapshot(val payload: Map<InstrumentId, OrderGroupData>) : OrderGroupResponse()

    data class Update(val payload: Map<InstrumentId, OrderGroupData>) : OrderGroupResponse()

    data object Reconnecting : OrderGroupResponse()

    data object Unrecognized : OrderGroupResponse()
}
