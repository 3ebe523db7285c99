/*
 * Describes a market-order trade button for the UI as one of two variants, Valid or Invalid, that
 * share a title, price, state and enabled flag.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.button

import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState

sealed interface MarketButtonViewState {

    val state: TradeButtonState
    val title: String
    val price: String?
    val isEnabled: Boolean

    data class Valid(
        override val title: String,
        override val price: String?,
        override val state: TradeButtonState,
    ) : MarketButtonViewState {
        override val isEnabled: Boolean = true
    }

    /**
     * Invalid takes only a title, and fixes its price at null and its state at DISABLED.
     */
    data class Invalid(
        override val title: String,
    ) : MarketButtonViewState {
        override val isEnabled: Boolean = true
        override val price: String? = null
        override val state: TradeButtonState = TradeButtonState.DISABLED
    }
}
