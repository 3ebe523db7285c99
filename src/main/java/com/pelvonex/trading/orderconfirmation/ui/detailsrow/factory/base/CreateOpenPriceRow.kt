/*
 * Builds the regular-font open-price row. The price is formatted keeping zeros, and its suffix is
 * chosen by TakeCurrencyOrNull from the asset class and instrument currency.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

/**
 * takeCurrencyOrNull is shared with the stop-loss and take-profit rows, so all three decide their
 * currency suffix the same way.
 */
class CreateOpenPriceRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {

    /**
     * openPrice is non-nullable, so this factory always produces a row and has no "-" fallback.
     * The instrument currency reaches the text only through takeCurrencyOrNull's result, which is
     * passed as the decorate suffix.
     */
    fun create(openPrice: BigDecimal, assetClass: AssetClass, instrumentCurrency: String) =
        DetailsRow(
            type = OpenPrice,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.f6),
            value = ReturnValue.Default(
                openPrice
                    .formatKeepingZeros()
                        .let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) },
            ),
        )
}
