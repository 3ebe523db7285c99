/*
 * Declares suspending buy and sell actions for stop-limit orders, each taking the
 * StopLimitOrderType to place.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType

interface IStopLimitTradeInteractions {
    suspend fun buyStopLimit(orderType: StopLimitOrderType)
    suspend fun sellStopLimit(orderType: StopLimitOrderType)
}
