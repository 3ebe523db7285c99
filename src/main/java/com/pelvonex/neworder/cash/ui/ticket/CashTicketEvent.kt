/*
 * Defines every event a cash order ticket can emit as an MVI event. Ticket-wide events sit at the
 * top level. Market-tab and stop-limit-tab events sit in two nested sealed groups, so a `when`
 * over one group can be exhaustive without handling the other tab's events.
 */
package com.pelvonex.neworder.cash.ui.ticket

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import java.math.BigDecimal
import java.time.Instant

sealed interface CashTicketEvent : MviEvent {

    data object Reload : CashTicketEvent

    data object GeneralReload : CashTicketEvent

    data object OnAddFundsClicked : CashTicketEvent

    data class OnTabSelected(val tab: TicketTab) : CashTicketEvent

    /**
     * Market buy and sell carry no order type, unlike their stop-limit counterparts.
     */
    sealed interface MarketTabEvent : CashTicketEvent {

        data object OnBuyClicked : MarketTabEvent

        data object OnSellClicked : MarketTabEvent

        data class OnDetailsExpandedChange(val expanded: Boolean) : MarketTabEvent

        data object SizeInputOnFocusChanged : MarketTabEvent

        /**
         * startValue is nullable, so this event may arrive with no current size.
         */
        data class SizeInputLeadingClicked(val startValue: BigDecimal?) : MarketTabEvent

        data class SizeInputValueChanged(val newValue: BigDecimal?) : MarketTabEvent
    }

    /**
     * Stop-limit buy and sell carry the chosen StopLimitOrderType. This group alone adds price
     * input, expiration toggle and date events.
     */
    sealed interface StopLimitTabEvent : CashTicketEvent {
        data class OnBuyClicked(val orderType: StopLimitOrderType) : StopLimitTabEvent

        data class OnSellClicked(val orderType: StopLimitOrderType) : StopLimitTabEvent

        data class OnDetailsExpandedChange(val expanded: Boolean) : StopLimitTabEvent

        data object PriceInputOnFocusChanged : StopLimitTabEvent

        data object SizeInputOnFocusChanged : StopLimitTabEvent

        data class PriceInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        data class SizeInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        data class SizeInputLeadingClicked(val startValue: BigDecimal?) : StopLimitTabEvent

        data class ToggleOrderExpiration(val selected: Boolean) : StopLimitTabEvent

        /**
         * The date arrives as an Instant, a point in time with no time zone attached.
         */
        data class OnDateSelected(val date: Instant) : StopLimitTabEvent
    }
}
