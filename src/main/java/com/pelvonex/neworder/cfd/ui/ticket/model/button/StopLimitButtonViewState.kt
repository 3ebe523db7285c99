/*
 * Describes a stop-limit trade button for the UI as a Valid or Invalid variant. Each variant
 * carries a title, an order type, a trade button state and an enabled flag.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.button

import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState

sealed interface StopLimitButtonViewState {

    val orderType: StopLimitOrderType
    val state: TradeButtonState
    val title: String
    val isEnabled: Boolean

    data class Valid(
        override val title: String,
        override val state: TradeButtonState,
        override val orderType: StopLimitOrderType,
    ) : StopLimitButtonViewState {
        override val isEnabled: Boolean = true
    }

    /**
     * Invalid still takes its order type from the caller, but fixes its state at DISABLED.
     */
    data class Invalid(
        override val title: String,
        override val orderType: StopLimitOrderType
    ) : StopLimitButtonViewState {
        override val isEnabled: Boolean = true
        override val state: TradeButtonState = TradeButtonState.DISABLED
    }
}
