/*
 * Turns a side (buy or not) and a trade type into a localized label. It picks one of six string
 * resources and resolves it through the injected formatter.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.IGetSideLabelByTradeType

class GetSideLabelByTradeType @Inject constructor(private val stringFormatter: IStringFormatter) : IGetSideLabelByTradeType {

    override fun getSideLabel(isBuySide: Boolean, tradeType: TradeTransactionType): String {
        // With no else branch, this when must cover every trade type case to compile, so a new
        // case needs its own pair of labels here; e.g. isBuySide false with LIMIT picks
        // side_label_sell_limit.
        val resId = when (tradeType) {
            TradeTransactionType.MARKET -> if (isBuySide) {
                R.string.side_label_buy_market
            } else {
                R.string.side_label_sell_market
            }
            TradeTransactionType.LIMIT -> if (isBuySide) {
                R.string.side_label_buy_limit
            } else {
                R.string.side_label_sell_limit
            }
            TradeTransactionType.STOP -> if (isBuySide) {
                R.string.side_label_buy_stop
            } else {
                R.string.side_label_sell_stop
            }
        }
        // The text comes from the formatter, so it follows whatever locale that formatter resolves
        // for.
        return stringFormatter.getString(resId)
    }

}
