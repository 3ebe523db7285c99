/*
 * Declares stop-loss controls: enable toggle, clear, and a setter that accepts null.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface IStopLossInteractions {

    fun setStopLossEnabled(selected: Boolean)

    fun clearStopLoss()

    fun setStopLossValue(inputValue: BigDecimal?)
}
