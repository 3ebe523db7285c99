/*
 * Joins the size input operations and the market buy and sell actions into one handler contract.
 * It adds a stream of MarketDetails for observers and a setter for the expanded flag.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market

import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IMarketTradeInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import kotlinx.coroutines.flow.Flow

interface IMarketTabHandler : ISizeInputInteractions, IMarketTradeInteractions {
    val flow: Flow<MarketDetails>
    fun setExpanded(isExpanded: Boolean)
}
