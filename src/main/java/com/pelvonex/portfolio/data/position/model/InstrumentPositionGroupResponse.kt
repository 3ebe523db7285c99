/*
 * Wraps a stream result as either a reconnecting marker or one raw instrument position group event
 * from gRPC.
 */
package com.pelvonex.portfolio.data.position.model

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.InstrumentPositionGroupEvent

sealed class InstrumentPositionGroupResponse {
    data object Reconnecting : InstrumentPositionGroupResponse()
    data class Data(val data: InstrumentPositionGroupEvent) : InstrumentPositionGroupResponse()
}
