/*
 * Turns a domain daily change into display text and a theme colour attribute. The colour depends
 * on whether the instrument's session is trading, and the text is filled in only when a value
 * exists.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import javax.inject.Inject
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xui.extensions.getProfitColorAttr
import java.math.BigDecimal

class TradingInstrumentDailyChangeProvider @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Uses plain let, not ?.let, so a null change still yields an item: its colour is resolved
     * from null and its text stays at the "-%" default.
     */
    fun createDailyChange(dailyChange: DailyChange?, isSessionOnline: Boolean) =
        dailyChange?.value.let { change ->
            TradingInstrumentDailyChange(dailyChangeColorAttr = change.resolveColorAttr(isSessionOnline))
                .appendValueText(change)
        }

    private fun BigDecimal?.resolveColorAttr(isOnline: Boolean) =
        if (isOnline) this.getProfitColorAttr() else com.pelvonex.designsystem.profit.R.attr.sessionClosedColor

    private fun TradingInstrumentDailyChange.appendValueText(change: BigDecimal?) =
        if (change != null) {
            copy(dailyChange = change.toString() + stringFormatter.getString(R.string.percent_sign))
        } else {
            this
        }
}
