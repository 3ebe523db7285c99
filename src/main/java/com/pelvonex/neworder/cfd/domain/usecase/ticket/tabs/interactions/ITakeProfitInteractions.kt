/*
 * Declares take-profit controls: enable toggle, clear, and a setter that accepts null.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface ITakeProfitInteractions {

    fun setTakeProfitEnabled(selected: Boolean)

    fun clearTakeProfit()

    fun setTakeProfitValue(inputValue: BigDecimal?)
}
