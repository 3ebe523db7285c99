/*
 * Carries the ready-to-render values for one hot-instrument row, including four price-change
 * periods, colors, badge flags and the selected top-movers period.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.ui.pricechange.PriceChangeItem

/**
 * Only instrumentsIds and period decide whether two items are the same row when diffing;
 * legacyInstrumentsIds and every other field play no part in that check.
 */
data class HotInstrumentItem(
    val legacyInstrumentsIds: List<Any?>,
    val instrumentsIds: List<Any?>,
    val name: String,
    val friendlyName: String,
    val description: String,
    val movement: String,
    val movementColor: Int,
    val showDescription: Boolean,
    val dailyChange: PriceChangeItem,
    val weeklyChange: PriceChangeItem,
    val monthlyChange: PriceChangeItem,
    val threeMonthlyChange: PriceChangeItem,
    val addToGroupIcon: Int,
    val logoUrl: String,
    val opacity: Float,
    val nameColorAttr: Int,
    val assetClassBadgeVisible: Boolean,
    val isAssetClassBadgeEnabled: Boolean,
    val period: TopMoversPeriod?,
    val categories: Map<String, String>,
)
