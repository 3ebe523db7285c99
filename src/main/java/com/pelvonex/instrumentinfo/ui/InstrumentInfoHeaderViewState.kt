/*
 * Immutable header content for the instrument info screen, with an optional marketState that
 * defaults to null.
 */
package com.pelvonex.instrumentinfo.ui

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

data class InstrumentInfoHeaderViewState(
    val name: String,
    val assetClass: String,
    val description: String,
    val marketState: BadgeIndicator.MarketState? = null,
)
