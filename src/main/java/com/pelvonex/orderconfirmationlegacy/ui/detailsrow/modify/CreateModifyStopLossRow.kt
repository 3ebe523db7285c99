/*
 * Builds the stop-loss row for an order modification, or returns null for cash instruments. The
 * new and previous levels are formatted keeping zeros and decorated with the currency suffix. They
 * are then shown as the value and the subtitle, and a missing level becomes "-". Callers receive a
 * nullable row.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

/**
 * Apart from the title resource and row type, this uses the same dependencies and chain as the
 * take-profit builder.
 */
internal class CreateModifyStopLossRow(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {
    /**
     * takeUnless runs after the row is fully built, so a cash asset still pays for formatting and
     * then yields null. For example, with stopLoss null and a previous level on a non-cash asset,
     * the value is "-" and the subtitle holds the decorated previous level.
     */
    fun createStopLossRow(
        detailsRowType: StopLoss,
        stopLoss: BigDecimal?,
        previousStopLoss: BigDecimal?,
        assetClass: AssetClass,
        instrumentCurrency: String,
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.n6),
        value = stopLoss
            ?.formatKeepingZeros()
            ?.let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) }
            .let { ReturnValue.Default(it ?: "-") },
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousStopLoss
                    ?.formatKeepingZeros()
                    ?.let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) }
                    ?: "-",
            ),
        ),
    ).takeUnless { assetClass.isCash }
}
