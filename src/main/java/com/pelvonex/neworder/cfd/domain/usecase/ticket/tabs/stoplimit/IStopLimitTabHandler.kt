/*
 * Defines the contract for the stop/limit tab of the CFD order ticket. It combines the size,
 * trade, price, expiration, take-profit and stop-loss interaction interfaces with expansion
 * control and a stream of tab details.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IOrderExpirationInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IPriceInputInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IStopLimitTradeInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.IStopLossInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ITakeProfitInteractions
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import kotlinx.coroutines.flow.Flow

interface IStopLimitTabHandler : ISizeInputInteractions, IStopLimitTradeInteractions,
    IPriceInputInteractions, IOrderExpirationInteractions, ITakeProfitInteractions,
    IStopLossInteractions {

    fun setExpanded(isExpanded: Boolean)

    /**
     * Emits StopLimitDetails as a Kotlin Flow, so consumers collect it from a coroutine.
     */
    fun observeStopLimitDetails(): Flow<StopLimitDetails>

}
