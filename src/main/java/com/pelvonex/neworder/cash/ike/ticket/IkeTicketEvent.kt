/*
 * The MVI events the ticket sends: two kinds of reload, buy and sell clicks, the details toggle,
 * and size-input actions.
 */
package com.pelvonex.neworder.cash.ike.ticket

import com.pelvonex.architecture.flow.mvi.MviEvent
import java.math.BigDecimal

sealed interface IkeTicketEvent : MviEvent {

    data object GeneralReload : IkeTicketEvent
    data object Reload : IkeTicketEvent

    data object OnBuyClicked : IkeTicketEvent
    data object OnSellClicked : IkeTicketEvent

    /**
     * Carries the target expanded value rather than a toggle.
     */
    data class OnDetailsExpandedChange(val expanded: Boolean) : IkeTicketEvent

    data class SizeInputLeadingClicked(val startValue: BigDecimal?) : IkeTicketEvent

    data object SizeInputOnFocusChanged : IkeTicketEvent
    /**
     * Nullable, so the input value can be absent.
     */
    data class SizeInputValueChanged(val newValue: BigDecimal?) : IkeTicketEvent
}
