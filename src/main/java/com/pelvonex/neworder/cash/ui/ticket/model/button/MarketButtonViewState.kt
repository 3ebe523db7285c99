/*
 * Models the market trade button as one of two variants, each with a title. The valid variant
 * carries a caller-supplied price and state and is always visible. The invalid variant's
 * visibility is passed in by the caller.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.button

import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState

internal sealed interface MarketButtonViewState {

    val title: String
    val state: TradeButtonState
    val price: String?
    val isVisible: Boolean

    data class Valid(
        override val title: String,
        override val price: String?,
        override val state: TradeButtonState,
    ) : MarketButtonViewState {
        override val isVisible: Boolean = true
    }

    data class Invalid(
        override val title: String,
        private val visible: Boolean,
    ) : MarketButtonViewState {
        override val price: String? = null
        /**
         * An invalid button is always disabled and has no price, so the caller sets only its title
         * and visibility.
         */
        override val state: TradeButtonState = TradeButtonState.DISABLED
        override val isVisible: Boolean
            get() = visible
    }
}
