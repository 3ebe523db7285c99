/*
 * Chooses the localized trade button title for a trade button error.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.common

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonError
import javax.inject.Inject

/**
 * Titles are looked up through the injected formatter on every call, so they follow the current
 * localization.
 */
class GetTradeButtonTitleByError @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * An unknown error has no title; its button is hidden (see GetTradeButtonVisibilityByError).
     */
    fun getTitle(error: TradeButtonError): String =
        when (error) {
            // The when lists every TradeButtonError case without an else branch, so a new case
            // must be given a title here before it compiles.
            TradeButtonError.InsufficientLiquidity -> stringFormatter.getString(R.string.trade_button_insufficient_liquidity)
            TradeButtonError.NoCoverageInStocks -> stringFormatter.getString(R.string.trade_button_no_coverage_in_stocks)
            TradeButtonError.ShortSellingNotAvailable -> stringFormatter.getString(R.string.trade_button_short_selling_not_available)
            TradeButtonError.Unknown -> ""
        }
}
