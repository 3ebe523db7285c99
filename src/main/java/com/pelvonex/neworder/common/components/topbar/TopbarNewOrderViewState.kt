package com.pelvonex.neworder.common.components.topbar

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

/**
 * Represents the state of the top bar.
 *
 * @param instrumentName Instrument name displayed in the top bar.
 * @param description Instrument description.
 * @param displayAssetClass Instrument asset class displayed through the badge.
 * @param marketState The current market state of the instrument.
 * @param isAddedToGroup Whether the instrument is added to a group (list).
 */
@Immutable
data class TopbarNewOrderViewState(
    val instrumentName: String,
    val description: String,
    val displayAssetClass: String,
    val marketState: BadgeIndicator.MarketState,
    val isAddedToGroup: Boolean,
)
