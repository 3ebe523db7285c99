/*
 * Profit slice of a row; its defaults (" - ", hidden, neutral icon) stand for a missing profit.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import androidx.annotation.DrawableRes
import com.pelvonex.xui.R

data class TradingInstrumentProfit(
    val profitText: String = " - ",
    val isProfitVisible: Boolean = false,
    @DrawableRes val profitDrawable: Int = R.drawable.ic_profit_neutral,
)
