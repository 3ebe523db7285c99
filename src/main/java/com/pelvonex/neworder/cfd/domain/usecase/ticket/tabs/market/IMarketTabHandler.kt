/*
 * Combines the size input, market buy and sell, take-profit, stop-loss and trailing-stop contracts
 * into one market tab handler, then adds a MarketDetails stream and an expanded flag setter.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market

import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IMarketTradeInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IStopLossInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ITakeProfitInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ITrailingStopInteractions

import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import kotlinx.coroutines.flow.Flow

interface IMarketTabHandler : ISizeInputInteractions,
    IMarketTradeInteractions,
    ITakeProfitInteractions,
    IStopLossInteractions,
    ITrailingStopInteractions {

    /**
     * Callers must collect the returned Flow inside a coroutine to receive MarketDetails values.
     */
    fun observeMarketDetails(): Flow<MarketDetails>

    fun setExpanded(isExpanded: Boolean)
}
