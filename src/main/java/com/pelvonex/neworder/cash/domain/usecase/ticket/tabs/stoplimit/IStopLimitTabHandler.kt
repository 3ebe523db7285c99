/*
 * Defines the stop/limit tab's contract by combining the size, price, trade and expiration
 * interaction interfaces with two extra Flow streams. Callers push the panel's expanded flag
 * through setExpanded and read it back from observeExpanded. They observe the tab's details on a
 * separate stream.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IOrderExpirationInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IPriceInputInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.IStopLimitTradeInteractions
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import kotlinx.coroutines.flow.Flow

interface IStopLimitTabHandler : ISizeInputInteractions, IStopLimitTradeInteractions, IPriceInputInteractions, IOrderExpirationInteractions {
    fun setExpanded(isExpanded: Boolean)
    fun observeExpanded(): Flow<Boolean>

    fun observeStopLimitDetails(): Flow<StopLimitDetails>
}
