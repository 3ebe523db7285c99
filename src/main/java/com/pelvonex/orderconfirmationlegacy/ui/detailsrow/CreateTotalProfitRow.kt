/*
 * Builds the bold total-profit row, with the profit as its value and the percentage on a second
 * line. Both numbers are formatted to two decimals, and each falls back to "-" on its own when
 * null.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TotalProfit
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateTotalProfitRow(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The second line is the percentage text with a localized string appended. A value of 12.5
     * becomes its two-decimal form followed by that string, and a null percentage gives "-"
     * followed by the same string.
     */
    operator fun invoke(
        detailsRowType: TotalProfit,
        totalProfit: BigDecimal?,
        totalProfitPercentage: BigDecimal?,
        accountCurrency: String
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.BOLD,
        title = stringFormatter.getString(R.string.w6),
        lines = DetailsRowLines.Double(
            (totalProfitPercentage?.formatWithPrecision(2) ?: "-") +
                stringFormatter.getString(R.string.f5)
        ),
        value = totalProfit?.toReturnValue {
            // This block runs with the profit as receiver inside toReturnValue, so the extension
            // builds the ReturnValue. ReturnValue.Default is used only when the profit is null.
            formatWithPrecision(2)
                .let { decorate(it, suffix = accountCurrency) }
        } ?: ReturnValue.Default("-")
    )
}
