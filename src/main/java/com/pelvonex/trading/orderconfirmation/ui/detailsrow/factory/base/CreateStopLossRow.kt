/*
 * Builds the optional stop-loss row. The price is formatted keeping zeros, with a suffix chosen by
 * TakeCurrencyOrNull, the same way as the open-price and take-profit rows.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateStopLossRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {

    /**
     * A null stop loss returns null so the row is left out. Any set value is shown with the same
     * zero-keeping format and currency-suffix rule as the open price, so these rows stay
     * consistent.
     */
    fun create(stopLoss: BigDecimal?, assetClass: AssetClass, instrumentCurrency: String): DetailsRow? =
        when (stopLoss) {
            null -> null
            else -> DetailsRow(
                type = StopLoss,
                font = DetailsRowFont.REGULAR,
                title = stringFormatter.getString(R.string.n6),
                value = ReturnValue.Default(
                    stopLoss
                        .formatKeepingZeros()
                        .let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) },
                ),
            )
        }
}
