/*
 * Maps domain topbar data plus a group-membership flag into the view state the order ticket's
 * topbar renders. Instrument name and description pass through unchanged, the asset class enum
 * becomes a localized label through the injected string formatter, and the session type becomes a
 * badge market state through MapToMarketState. The class keeps no state of its own.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.topbar

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.topbar.DisplayAssetClass
import com.pelvonex.neworder.cash.domain.model.topbar.TopbarData
import com.pelvonex.neworder.cash.ui.ticket.mapper.MapToMarketState
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrderViewState
import javax.inject.Inject

internal class MapToTopbarViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapToMarketState: MapToMarketState,
) {

    /**
     * The group flag is not part of TopbarData, so callers supply it separately and it is copied
     * straight into the result.
     */
    fun map(topbarData: TopbarData, isAddedToGroup: Boolean): TopbarNewOrderViewState =
        with(topbarData) {
            // The session type is resolved before the constructor call so the badge state is ready
            // as a named value.
            val marketState: BadgeIndicator.MarketState = mapToMarketState.map(sessionType)
            TopbarNewOrderViewState(
                instrumentName = instrumentName,
                description = description,
                displayAssetClass = when (displayAssetClass) {
                    // This when covers every DisplayAssetClass value with no else branch, so a new
                    // enum value fails to compile until it gets its own string here.
                    DisplayAssetClass.UNKNOWN -> stringFormatter.getString(R.string.asset_class_unknown)
                    DisplayAssetClass.STOCK -> stringFormatter.getString(R.string.asset_class_stock)
                    DisplayAssetClass.ETF -> stringFormatter.getString(R.string.asset_class_etf)
                },
                marketState = marketState,
                isAddedToGroup = isAddedToGroup,
            )
        }
}
