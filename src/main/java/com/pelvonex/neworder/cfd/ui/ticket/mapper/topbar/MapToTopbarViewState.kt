package com.pelvonex.neworder.cfd.ui.ticket.mapper.topbar

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.topbar.DisplayAssetClass
import com.pelvonex.neworder.cfd.domain.model.topbar.TopbarData
import com.pelvonex.neworder.cfd.ui.ticket.mapper.MapToMarketState
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrderViewState
import javax.inject.Inject

/**
 * Builds the CFD ticket's top bar state from domain data, as the cash ticket's mapper does: the
 * market state comes from the session type, and the asset class becomes a localized label.
 */
internal class MapToTopbarViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapToMarketState: MapToMarketState,
) {

    fun map(topbarData: TopbarData, isAddedToGroup: Boolean): TopbarNewOrderViewState =
        with(topbarData) {
            TopbarNewOrderViewState(
                instrumentName = instrumentName,
                description = description,
                displayAssetClass = when (displayAssetClass) {
                    DisplayAssetClass.UNKNOWN -> stringFormatter.getString(R.string.asset_class_unknown)
                    DisplayAssetClass.CFD -> stringFormatter.getString(R.string.asset_class_cfd)
                    DisplayAssetClass.SYNTH -> stringFormatter.getString(R.string.asset_class_synth)
                },
                marketState = mapToMarketState.toMarketState(sessionType),
                isAddedToGroup = isAddedToGroup,
            )
        }
}
