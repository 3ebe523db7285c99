/*
 * Resolves the localized trade button title for a trade button error.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.common

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonError
import javax.inject.Inject

class GetTradeButtonTitleByError @Inject constructor(private val stringFormatter: IStringFormatter) {
    /**
     * Each listed error picks its own string resource, and the string formatter resolves the
     * chosen id once after the when. Because the when is an expression without an else, a new
     * error case needs a resource here before this compiles.
     */
    fun getTitle(tradeButtonError: TradeButtonError) =
        when (tradeButtonError) {
            TradeButtonError.InsufficientLiquidity -> R.string.trade_button_insufficient_liquidity
            TradeButtonError.NoCoverageInStocks -> R.string.trade_button_no_coverage_in_stocks
            TradeButtonError.ShortSellingNotAvailable -> R.string.trade_button_short_selling_not_available
            TradeButtonError.SetStopLoss -> R.string.trade_button_set_stop_loss
            TradeButtonError.SetTakeProfit -> R.string.trade_button_set_take_profit
        }.let(stringFormatter::getString)
}
