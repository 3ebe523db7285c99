/*
 * Declares the two suspending order actions of a market tab: buy and sell.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

interface IMarketTradeInteractions {
    suspend fun buy()
    suspend fun sell()
}
