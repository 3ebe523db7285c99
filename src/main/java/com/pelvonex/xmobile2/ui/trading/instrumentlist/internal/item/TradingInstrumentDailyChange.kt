/*
 * Holds a row's daily-change text, defaulting to "-%", and its colour attribute.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import androidx.annotation.AttrRes

data class TradingInstrumentDailyChange(
    val dailyChange: String = "-%",
    @AttrRes val dailyChangeColorAttr: Int,
)
