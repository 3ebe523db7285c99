/*
 * Builds the bold total-profit row: the profit amount in account currency on the first line, and
 * the profit percentage plus a localized string on a second line.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TotalProfit
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateTotalProfitRow @Inject constructor(private val stringFormatter: IStringFormatter) {
    /**
     * Always returns a row. A null profit becomes ReturnValue.Default("-"). Otherwise
     * toReturnValue wraps the amount, formatted with precision 2 and suffixed with the account
     * currency. Because let is called without a safe call, a null percentage still reaches the
     * fallback, so it gives "-" followed by the f5 string.
     */
    fun create(totalProfit: BigDecimal?, totalProfitPercentage: BigDecimal?, accountCurrency: String): DetailsRow =
        DetailsRow(
            type = TotalProfit,
            font = DetailsRowFont.BOLD,
            title = stringFormatter.getString(R.string.w6),
            value = totalProfit?.toReturnValue { this.formatWithPrecision(2).let { decorate(it, suffix = accountCurrency) } } ?: ReturnValue.Default("-"),
            lines = DetailsRowLines.Double(
                totalProfitPercentage?.formatWithPrecision(2).let { it ?: "-" } + "${stringFormatter.getString(R.string.f5)}",
            ),
        )
}
