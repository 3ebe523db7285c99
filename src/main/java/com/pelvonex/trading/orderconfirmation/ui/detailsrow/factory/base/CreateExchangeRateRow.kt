/*
 * Builds the exchange-rate row for the instrument/account currency pair. The row is dropped when
 * ShouldShowExchangeRate rejects the asset class and currency combination, so callers must handle
 * a null result.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.exchangerate.ShouldShowExchangeRate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExchangeRate
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateExchangeRateRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val shouldShowExchangeRate: ShouldShowExchangeRate,
) {
    /**
     * The caller passes both currencies. The instrument currency comes first in the title, so
     * instrument USD and account EUR give "USD/EUR " followed by the localized label.
     */
    fun create(conversionRate: BigDecimal?, assetClass: AssetClass, instrumentCurrency: String, accountCurrency: String): DetailsRow? {
        // The row is built before the visibility check, so the string lookup and formatting run
        // even when null is returned. A null rate shows "-". Otherwise the rate is formatted
        // keeping zeros and given the "≈" prefix.
        val exchangeRateRow = DetailsRow(
            type = ExchangeRate,
            font = DetailsRowFont.REGULAR,
            title = "${instrumentCurrency}/$accountCurrency ${stringFormatter.getString(R.string.V5)}",
            value = ReturnValue.Default(conversionRate?.formatKeepingZeros()?.let { decorate(it, prefix = "≈") } ?: "-"),
        )

        // Only shouldShow decides visibility: a null conversion rate does not hide the row, it
        // just shows "-".
        return when {
            shouldShowExchangeRate.shouldShow(assetClass, instrumentCurrency, accountCurrency) -> exchangeRateRow
            else -> null
        }
    }
}
