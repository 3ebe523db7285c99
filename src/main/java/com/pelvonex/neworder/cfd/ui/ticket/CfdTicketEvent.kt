/*
 * Defines the closed set of MVI events a CFD order ticket screen can emit, grouped as sealed
 * interfaces. The top level holds screen-wide events such as reloads, tab selection and adding
 * funds. Market-tab and stop/limit-tab inputs sit in separate nested hierarchies, so a `when` over
 * `CfdTicketEvent` can branch by tab first and still be checked for exhaustiveness by the
 * compiler.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import java.math.BigDecimal
import java.time.Instant

/**
 * Being sealed, adding a case here makes every exhaustive `when` over this type fail to compile
 * until it handles the new event.
 */
sealed interface CfdTicketEvent : MviEvent {
    data object Reload : CfdTicketEvent
    data object GeneralReload : CfdTicketEvent

    /**
     * Same-named cases under the two tab interfaces are distinct types, so a handler must match on
     * the tab interface to tell them apart.
     */
    data class OnTabSelected(val tab: TicketTab) : CfdTicketEvent
    data object OnAddFundsClicked : CfdTicketEvent

    sealed interface MarketTabEvent : CfdTicketEvent {
        /** Size input events **/
        data class SizeInputLeadingClicked(val startValue: BigDecimal?) : MarketTabEvent
        /**
         * Focus events carry no payload, so the event type alone says which field changed focus,
         * not whether it gained or lost it.
         */
        data object SizeInputOnFocusChanged : MarketTabEvent
        /**
         * The value is nullable, so any handler must accept a missing amount as well as a number.
         */
        data class SizeInputValueChanged(val newValue: BigDecimal?) : MarketTabEvent

        /** Toggle change events **/
        data class ToggleTakeProfit(val selected: Boolean) : MarketTabEvent
        data class ToggleStopLoss(val selected: Boolean) : MarketTabEvent
        /**
         * Trailing stop exists only on the market tab; the stop/limit tab has no such toggle.
         */
        data class ToggleTrailingStop(val selected: Boolean) : MarketTabEvent

        /** TP input events **/
        data object TpInputOnFocusChanged : MarketTabEvent
        data class TpInputValueChanged(val newValue: BigDecimal?) : MarketTabEvent

        /** SL input events **/
        data object SlInputOnFocusChanged : MarketTabEvent
        data class SlInputValueChanged(val newValue: BigDecimal?) : MarketTabEvent

        /** Buy/Sell Buttons */
        data object OnBuyClicked : MarketTabEvent
        data object OnSellClicked : MarketTabEvent

        /** Details section events **/
        data class OnDetailsExpandedChange(val expanded: Boolean) : MarketTabEvent
    }

    /**
     * Beyond the market-tab inputs, this tab adds order expiration and an entry price.
     */
    sealed interface StopLimitTabEvent : CfdTicketEvent {
        /** Size input events **/
        data class SizeInputLeadingClicked(val startValue: BigDecimal?) : StopLimitTabEvent
        data object SizeInputOnFocusChanged : StopLimitTabEvent
        data class SizeInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        /** Order Expiration events **/
        data class ToggleOrderExpiration(val selected: Boolean) : StopLimitTabEvent
        /**
         * The chosen expiry arrives as an `Instant`, a point on the UTC timeline.
         */
        data class OnDateSelected(val date: Instant) : StopLimitTabEvent

        /**  Price input events **/
        data object PriceInputOnFocusChanged : StopLimitTabEvent
        data class PriceInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        /** Toggle change events **/
        data class ToggleTakeProfit(val selected: Boolean) : StopLimitTabEvent
        data class ToggleStopLoss(val selected: Boolean) : StopLimitTabEvent

        /** TP input events **/
        data object TpInputOnFocusChanged : StopLimitTabEvent
        data class TpInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        /** SL input events **/
        data object SlInputOnFocusChanged : StopLimitTabEvent
        data class SlInputValueChanged(val newValue: BigDecimal?) : StopLimitTabEvent

        /** Buy/Sell Buttons */
        data class OnBuyClicked(val orderType: StopLimitOrderType) : StopLimitTabEvent
        data class OnSellClicked(val orderType: StopLimitOrderType) : StopLimitTabEvent

        /** Details section events **/
        data class OnDetailsExpandedChange(val expanded: Boolean) : StopLimitTabEvent
    }
}
