/*
 * Sealed market order outcome: a Success holding the order id, or a nested sealed Error carrying a
 * code and a message.
 */
package com.pelvonex.trading.cfd.domain.model.order.market

sealed interface MarketOrderResult {
    data class Success(
        val orderId: Long,
    ) : MarketOrderResult

    sealed interface Error : MarketOrderResult {
        data class Unknown(
            val code: Int,
            val message: String
        ) : Error
    }
}
