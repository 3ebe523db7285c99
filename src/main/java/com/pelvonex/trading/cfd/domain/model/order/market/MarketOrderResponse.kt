/*
 * Pairs a market order result with the trace identifier sent alongside it.
 */
package com.pelvonex.trading.cfd.domain.model.order.market

data class MarketOrderResponse(
    val traceId: String,
    val result: MarketOrderResult
)
