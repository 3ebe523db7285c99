/*
 * Holds one composable lambda that stacks four topbarNewOrder calls, each with fixed sample data
 * and empty callbacks. The calls differ in market state, the isShort flag, displayBuySell, and
 * whether onSearchClick or viewState is null, so one render shows these combinations together. The
 * calls share no state.
 */
package com.pelvonex.neworder.common.components.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

/**
 * Because lambda1 is a val on an object, the lambda is built once when the object is initialised
 * and the same instance is reused on every access.
 */
internal object ComposableSingletonsTopbarNewOrderKt {
    // Preview content: the top bar in several market states, stacked with 10dp spacing
    val lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // OPEN market with isShort true and displayBuySell false; this is the only call here
            // that hides the buy/sell controls.
            topbarNewOrder(
                viewState = TopbarNewOrderViewState(
                    displayName = "Apple",
                    description = "On the way to the moon!",
                    category = "STC",
                    marketState = BadgeIndicator.MarketState.OPEN,
                    isShort = true
                ),
                displayBuySell = false,
                onInfoClick = {},
                onBackClick = {},
                onShortClick = {},
                onLongClick = {},
                onSearchClick = {}
            )
            // Same instrument as above but CLOSED, isShort false and buy/sell shown, so any visual
            // difference comes only from these values.
            topbarNewOrder(
                viewState = TopbarNewOrderViewState(
                    displayName = "Apple",
                    description = "On the way to the hell!",
                    category = "STC",
                    marketState = BadgeIndicator.MarketState.CLOSED,
                    isShort = false
                ),
                displayBuySell = true,
                onInfoClick = {},
                onBackClick = {},
                onShortClick = {},
                onLongClick = {},
                onSearchClick = {}
            )
            // PRE_OPEN market with onSearchClick set to null; this is the only call here without a
            // search callback.
            topbarNewOrder(
                viewState = TopbarNewOrderViewState(
                    displayName = "Apple",
                    description = "Do not move!",
                    category = "STC",
                    marketState = BadgeIndicator.MarketState.PRE_OPEN,
                    isShort = false
                ),
                displayBuySell = true,
                onInfoClick = {},
                onBackClick = {},
                onShortClick = {},
                onLongClick = {},
                onSearchClick = null
            )
            // A null viewState with every callback present covers the case where no instrument
            // data is available.
            topbarNewOrder(
                viewState = null,
                displayBuySell = true,
                onInfoClick = {},
                onBackClick = {},
                onShortClick = {},
                onLongClick = {},
                onSearchClick = {}
            )
        }
    }
}
