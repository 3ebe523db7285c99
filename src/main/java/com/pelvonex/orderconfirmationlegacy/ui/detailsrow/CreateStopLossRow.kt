/*
 * Builds the stop-loss details row, or null when no stop-loss level is set. The level is formatted
 * keeping its trailing zeros. It is then decorated with a suffix that TakeCurrencyOrNull picks
 * from the asset class and instrument currency.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateStopLossRow(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {
    /**
     * takeCurrencyOrNull gets its arguments by position, asset class first and instrument currency
     * second, in the same order the open-price row names them. A null stopLoss means no row, not a
     * dash.
     */
    fun create(
        detailsRowType: StopLoss,
        stopLoss: BigDecimal?,
        assetClass: AssetClass,
        instrumentCurrency: String
    ) = stopLoss?.let { loss ->
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.n6),
            value = ReturnValue.Default(
                loss.formatKeepingZeros()
                    .let { decorate(it, suffix =
                            takeCurrencyOrNull(assetClass, instrumentCurrency)) }
            )
        )
    }
}
