/*
 * Holds the display state of one instrument card, combining identity, market badge, expansion
 * flags, asset class and a details variant.
 */
package com.pelvonex.portfolio.common.ui.model

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass

@Immutable
data class InstrumentState(
    val id: Int,
    val instrumentType: InstrumentType,
    val marketType: BadgeIndicator.MarketState,
    val isOtherExpanded: Boolean,
    val isExpanded: Boolean, // True if card is expanded so that user can see the details
    val name: String,
    val description: String,
    val logoUrl: String,
    val displayAssetClass: DisplayAssetClass,
    val details: InstrumentDetails,
    val aggregatedItems: AggregatedItems,
)
