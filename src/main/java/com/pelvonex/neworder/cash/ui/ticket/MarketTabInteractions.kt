/*
 * Bundles the market tab's callbacks, covering size input, buy and sell taps, and details
 * expansion, plus an optional add-funds action that is null unless a caller supplies one.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.runtime.Immutable

import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions

@Immutable
data class MarketTabInteractions(
    val sizeInputInteractions: SizeInputViewInteractions,
    val onBuyClicked: () -> Unit,
    val onSellClicked: () -> Unit,
    val onDetailsExpandedChange: (expanded: Boolean) -> Unit,
    val onAddFundsClicked: (() -> Unit)? = null,
) {
    /**
     * The preview instance leaves onAddFundsClicked at its null default, and its size-input
     * callbacks ignore every value.
     */
    companion object {
        /** No-op interactions for the tab's preview. */
        val DummyMarketTabInteractions = MarketTabInteractions(
            sizeInputInteractions = SizeInputViewInteractions(onValueChanged = {}, onLeadingClicked = {}, onFocusChange = {}),
            onBuyClicked = {},
            onSellClicked = {},
            onDetailsExpandedChange = {},
        )
    }
}
