/*
 * Declares the stop-limit tab operations on top of expiration handling: selecting the tab; setting
 * the stop, limit and stop price values; resetting; and selecting or confirming a
 * StopLimitOrderType, the last two suspending.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import java.math.BigDecimal

interface IStopLimitTabInteractions : IOrderExpirationInteractions {
    fun onStopLimitSelected()
    suspend fun setStopValue(startValue: BigDecimal?)
    fun setLimitValue(inputValue: BigDecimal?)
    fun resetStopLimit()
    fun setStopPrice(inputValue: BigDecimal?)
    suspend fun selectOrderType(orderType: StopLimitOrderType)
    suspend fun confirmOrderType(orderType: StopLimitOrderType)
}
