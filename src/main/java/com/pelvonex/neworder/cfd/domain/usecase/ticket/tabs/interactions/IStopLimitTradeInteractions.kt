/*
 * Declares stop-limit buy and sell as suspend actions, each taking the StopLimitOrderType to
 * execute.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType

interface IStopLimitTradeInteractions {

    suspend fun executeStopLimitBuy(orderType: StopLimitOrderType)

    suspend fun executeStopLimitSell(orderType: StopLimitOrderType)
}
