/*
 * Declares the stop-limit tab contract, which adds to the inherited expiration controls:
 * stop-limit and limit toggles, stop, offset, expiry and limit price setters that accept null, and
 * confirm, hide, refresh and clear actions.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType

import java.math.BigDecimal

interface IStopLimitTabInteractions : IOrderExpirationInteractions {

    fun setStopLimitEnabled(selected: Boolean)

    fun refreshStopLimit()

    fun clearStopLimit()

    fun onStopLimitConfirm()

    fun onStopLimitHidden()

    fun setStopPrice(inputValue: BigDecimal?)

    /**
     * Loading and submitting an order type, and loading a stop price, are suspend calls and need a
     * coroutine.
     */
    suspend fun loadOrderType(orderType: StopLimitOrderType)

    suspend fun loadStopPrice(startValue: BigDecimal?)

    fun setOffsetValue(inputValue: BigDecimal?)

    fun setLimitEnabled(selected: Boolean)

    fun setExpiryPrice(inputValue: BigDecimal?)

    fun setLimitPrice(inputValue: BigDecimal?)

    suspend fun submitOrderType(orderType: StopLimitOrderType)
}
