/*
 * Declares the market tab's contract: price, amount and quantity setters that accept null, toggles
 * for input, take-profit and stop-loss, and suspend loaders that must run inside a coroutine.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface IMarketTabInteractions {

    fun setPriceValue(inputValue: BigDecimal?)

    fun onTabRefresh()

    fun onTabReset()

    fun setInputEnabled(selected: Boolean)

    fun onDismiss()

    fun setAmountValue(inputValue: BigDecimal?)

    fun setQuantityValue(inputValue: BigDecimal?)

    suspend fun loadInitialState()

    suspend fun refreshState()

    suspend fun loadStartValue(startValue: BigDecimal?)

    fun setTakeProfitSelected(selected: Boolean)

    fun setStopLossSelected(selected: Boolean)
}
