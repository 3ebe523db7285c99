/*
 * Builds the take-profit details row, or null when no take-profit level is set. The level is
 * formatted keeping its trailing zeros. It is then decorated with a suffix that TakeCurrencyOrNull
 * picks from the asset class and instrument currency.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateTakeProfitRow(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {
    /**
     * Apart from the title resource, this follows the stop-loss builder step for step.
     * takeCurrencyOrNull gets asset class first, then instrument currency, by position.
     */
    fun create(
        detailsRowType: TakeProfit,
        takeProfit: BigDecimal?,
        assetClass: AssetClass,
        instrumentCurrency: String
    ) = takeProfit?.let { profit ->
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.u6),
            value = ReturnValue.Default(
                profit.formatKeepingZeros()
                    .let { decorate(it, suffix =
                            takeCurrencyOrNull(assetClass, instrumentCurrency)) }
            )
        )
    }
}
