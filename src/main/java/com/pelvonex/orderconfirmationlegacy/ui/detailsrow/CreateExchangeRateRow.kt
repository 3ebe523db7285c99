/*
 * Builds an optional details row showing the conversion rate from instrument currency to account
 * currency. The row is always constructed first. takeIf then drops it when ShouldShowExchangeRate
 * returns false, so callers receive null in that case and must handle a missing row.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExchangeRate
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateExchangeRateRow constructor(
    private val stringFormatter: IStringFormatter,
    private val shouldShowExchangeRate: ShouldShowExchangeRate,
) {
    /**
     * The title joins the two currency codes with a slash, then a space and the localized label.
     * The rate keeps its trailing zeros and is decorated with a "≈" prefix, or shows "-" when the
     * rate is null.
     */
    fun create(
        detailsRowType: ExchangeRate,
        conversionRate: BigDecimal?,
        assetClass: AssetClass,
        instrumentCurrency: String,
        accountCurrency: String
    ): DetailsRow? = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = instrumentCurrency + "/" + accountCurrency + " " + stringFormatter.getString(
            R.string.V5
        ),
        value = ReturnValue.Default(
            conversionRate?.formatKeepingZeros()
                ?.let { decorate(it, prefix = "≈") } ?: "-"
        )
    ).takeIf {
        // This runs after the row is built, and only a true result keeps the row.
        shouldShowExchangeRate(assetClass, instrumentCurrency, accountCurrency)
    }
}
