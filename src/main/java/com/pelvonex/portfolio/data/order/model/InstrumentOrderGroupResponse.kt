/*
 * Wraps one stream item as either a reconnect signal or a received instrument order group event.
 */
package com.pelvonex.portfolio.data.order.model

import pl.pelvonex.ipax.pub.grpc.order.v1.InstrumentOrderGroupEvent

sealed class InstrumentOrderGroupResponse {

    data object Reconnecting : InstrumentOrderGroupResponse()
    data class Data(val data: InstrumentOrderGroupEvent) : InstrumentOrderGroupResponse()
}
