/*
 * Declares the market tab's lifecycle and input callbacks; setStartValue, refresh and resetState
 * suspend, while tab selection and input changes are plain calls.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface IMarketTabInteractions {
    suspend fun setStartValue(startValue: BigDecimal?)

    fun onTabSelected()
    fun onInputValueChanged(inputValue: BigDecimal?)
    suspend fun refresh()
    suspend fun resetState()
}
