/*
 * Builds the optional take-profit row. The level is formatted keeping zeros, and its suffix is
 * decided by TakeCurrencyOrNull from the asset class and instrument currency.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateTakeProfitRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {

    /**
     * A null take profit returns null, so no row is shown and no placeholder is used. A set value
     * follows the same formatting path as the stop-loss and open-price rows, so a format change
     * should be applied to all three together.
     */
    fun create(takeProfit: BigDecimal?, assetClass: AssetClass, instrumentCurrency: String): DetailsRow? =
        when (takeProfit) {
            null -> null
            else -> DetailsRow(
                type = TakeProfit,
                font = DetailsRowFont.REGULAR,
                title = stringFormatter.getString(R.string.u6),
                value = ReturnValue.Default(
                    takeProfit
                        .formatKeepingZeros()
                        .let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) },
                ),
            )
        }
}
