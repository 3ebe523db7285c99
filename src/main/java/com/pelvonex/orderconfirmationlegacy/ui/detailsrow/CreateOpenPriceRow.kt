/*
 * Builds the open-price details row, whose value ends with a suffix chosen from the asset class
 * and instrument currency. invoke forwards its arguments, plus the injected stringFormatter and
 * TakeCurrencyOrNull, to a private builder. The builder formats the price keeping its trailing
 * zeros and decorates it with that suffix.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateOpenPriceRow constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {
    /**
     * openPrice is non-null, so this always yields a row. The stop-loss and take-profit builders,
     * by contrast, return null for a missing value.
     */
    operator fun invoke(
        detailsRowType: OpenPrice,
        openPrice: BigDecimal,
        assetClass: AssetClass,
        instrumentCurrency: String
    ) = orderConfirmationOpenPriceRow(
        detailsRowType = detailsRowType,
        stringFormatter = stringFormatter,
        openPrice = openPrice,
        takeCurrencyOrNull = takeCurrencyOrNull,
        assetClass = assetClass,
        instrumentCurrency = instrumentCurrency
    )

    /**
     * The suffix is whatever takeCurrencyOrNull returns for this asset class and instrument
     * currency, passed straight to decorate. The title uses the regular font and a localized
     * string.
     */
    private fun orderConfirmationOpenPriceRow(
        detailsRowType: OpenPrice,
        stringFormatter: IStringFormatter,
        openPrice: BigDecimal,
        takeCurrencyOrNull: TakeCurrencyOrNull,
        assetClass: AssetClass,
        instrumentCurrency: String
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.f6),
        value = ReturnValue.Default(
            openPrice.formatKeepingZeros()
                .let { decorate(it, suffix =
                        takeCurrencyOrNull(
                            assetClass = assetClass,
                            instrumentCurrency = instrumentCurrency
                        )) }
        )
    )
}
