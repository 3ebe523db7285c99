/*
 * Declares setting a price, which may be null, and clearing it.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import java.math.BigDecimal

interface IPriceInputInteractions {

    fun setPrice(inputValue: BigDecimal?)

    fun clearPrice()
}
