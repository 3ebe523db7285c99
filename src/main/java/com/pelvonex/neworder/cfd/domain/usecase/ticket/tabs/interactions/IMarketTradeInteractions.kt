/*
 * Declares buy and sell as suspend actions, callable only from coroutines.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

interface IMarketTradeInteractions {

    suspend fun executeBuy()

    suspend fun executeSell()
}
