/*
 * Pairs a market order result with the trace id of the request that produced it.
 */
package com.pelvonex.trading.cash.domain.model.addorder.market

data class MarketOrderResponse(
    val traceId: String,
    val result: MarketOrderResult,
)
