/*
 * Declares setters for an order's expiration instant and for whether expiration is selected.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import java.time.Instant

interface IOrderExpirationInteractions {
    fun setExpiration(expiration: Instant)
    fun setExpirationSelected(selected: Boolean)
}
