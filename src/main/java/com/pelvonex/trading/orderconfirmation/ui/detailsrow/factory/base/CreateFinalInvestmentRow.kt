/*
 * Builds the bold final-investment row. It shows the final amount with a "≈" prefix and has a
 * second line stating the commission included. For amount-based input it also gets a question-mark
 * explanation icon and an action that shows the fluctuations warning.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.RowAction
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateFinalInvestmentRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Always returns a row. A missing finalAmount and a missing commission each fall back to "-"
     * on their own, so one can be shown while the other is "-".
     */
    fun create(accountCurrency: String, finalAmount: BigDecimal?, commission: BigDecimal?, input: Input): DetailsRow {
        // Only Input.Amount turns on the fluctuations-warning action and the explanation icon.
        // Every other Input subtype gets RowAction.None and a null icon.
        val isAmount = input is Input.Amount
        // The commission is formatted with precision 2 and suffixed with the account currency, or
        // "-" when null, then substituted into the Y5 format string for the second line.
        val includingCommission = stringFormatter.getFormattedString(R.string.Y5, commission?.formatWithPrecision(2)?.let { decorate(it, suffix = accountCurrency) } ?: "-")

        // The final amount is decorated with "≈" and the account currency passed positionally to
        // decorate, unlike the named prefix and suffix used by the other rows.
        return DetailsRow(
            type = FinalInvestmentAmount,
            font = DetailsRowFont.BOLD,
            title = stringFormatter.getString(R.string.X5),
            value = ReturnValue.Default(finalAmount?.formatWithPrecision(2)?.let { decorate(it, "≈", accountCurrency) } ?: "-"),
            action = if (isAmount) RowAction.ShowFluctuationsWarning else RowAction.None,
            lines = DetailsRowLines.Double(includingCommission),
            explanationIcon = ProfitIcons.QuestionMark.icon.takeIf { isAmount },
        )
    }
}
