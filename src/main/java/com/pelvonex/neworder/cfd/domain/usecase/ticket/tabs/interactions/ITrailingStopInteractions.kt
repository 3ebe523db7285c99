/*
 * Declares one toggle that switches trailing stop on or off.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

interface ITrailingStopInteractions {

    fun setTrailingStopEnabled(selected: Boolean)
}
