/*
 * Declares a toggle for order expiry and a setter taking an expiry Instant.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import java.time.Instant

interface IOrderExpirationInteractions {

    fun setExpirationEnabled(selected: Boolean)

    fun setExpirationTime(value: Instant)
}
