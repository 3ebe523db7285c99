/*
 * Holds the display state of one top-movers details row: the instrument's identifiers and names,
 * its price changes over four periods, and styling values such as logo, opacity and movement
 * colour.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.ui.pricechange.PriceChangeItem

/**
 * Equality as a data class covers every field, so the mutable analyticsParameters map takes part
 * in comparisons; the id lists and categories are star-projected, so their element types are not
 * fixed here.
 */
data class TopMoversDetailsItem(
    val legacyInstrumentsIds: List<*>,
    val instrumentsIds: List<*>,
    val categories: Map<*, *>,
    val name: String = "",
    val friendlyName: String = "",
    val friendlyDescription: String = "",
    val showDescription: Boolean,
    val period: TopMoversPeriod? = null,
    val dailyChange: PriceChangeItem,
    val weeklyChange: PriceChangeItem,
    val monthlyChange: PriceChangeItem,
    val threeMonthlyChange: PriceChangeItem,
    val priceChangeData: PriceChangeData? = null,
    val addToGroupIcon: Int,
    val logoUrl: String,
    val opacity: Float,
    val nameColorAttr: Int = 0,
    val movement: String,
    val movementColor: Int,
    val analyticsParameters: MutableMap<String, Any> = LinkedHashMap()
)
