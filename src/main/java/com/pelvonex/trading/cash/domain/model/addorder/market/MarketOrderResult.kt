/*
 * Models a market order outcome as either success with the new order id or one of two errors, so a
 * when over it can be exhaustive.
 */
package com.pelvonex.trading.cash.domain.model.addorder.market

sealed interface MarketOrderResult {
    data class Success(val orderId: Long) : MarketOrderResult

    sealed interface Error : MarketOrderResult {
        data object KidConsentRequired : Error
        data class Unknown(val code: Int, val message: String) : Error
    }
}
