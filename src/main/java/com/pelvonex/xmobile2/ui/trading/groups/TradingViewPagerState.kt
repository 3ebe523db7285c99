/*
 * Holds the selected pager index and the ordered pages, each pairing a name and an optional icon
 * drawable with an instrument group.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.annotation.DrawableRes
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup

data class TradingViewPagerState(
    val currentPosition: Int,
    val pages: List<TradingViewPage>
) {
    data class TradingViewPage(
        val name: String,
        val instrumentGroup: InstrumentGroup,
        @DrawableRes val iconRes: Int?
    )
}
