/*
 * Declares setting a price from an optional decimal input and clearing it.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface IPriceInputInteractions {
    fun setPrice(inputValue: BigDecimal?)
    fun clearPrice()
}
