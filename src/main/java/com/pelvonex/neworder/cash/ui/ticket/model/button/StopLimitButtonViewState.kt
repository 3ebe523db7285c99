/*
 * Models the stop-limit trade button as a valid variant that is always visible or an invalid
 * variant whose visibility the caller sets. Unlike the market button it carries no price, but both
 * variants keep an order type.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.button

import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState

internal sealed interface StopLimitButtonViewState {
    val title: String
    val state: TradeButtonState
    val orderType: StopLimitOrderType
    val isVisible: Boolean

    data class Valid(
        override val title: String,
        override val state: TradeButtonState,
        override val orderType: StopLimitOrderType,
    ) : StopLimitButtonViewState {
        override val isVisible: Boolean = true
    }

    data class Invalid(
        override val title: String,
        override val orderType: StopLimitOrderType,
        private val visible: Boolean,
    ) : StopLimitButtonViewState {
        /**
         * Invalid still carries its order type but is fixed to DISABLED, so a hidden or blocked
         * button still reports which stop-limit order type it stands for.
         */
        override val state: TradeButtonState = TradeButtonState.DISABLED
        override val isVisible: Boolean
            get() = visible
    }
}
