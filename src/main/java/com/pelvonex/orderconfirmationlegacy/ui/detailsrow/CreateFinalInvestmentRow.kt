/*
 * Builds the bold final-investment details row, with a second line that shows the commission.
 * invoke is the entry point: it sets whether the question icon and row action appear from whether
 * a given amount exists, then delegates to the private builder with the injected formatter.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateFinalInvestmentRow constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * givenAmount is used only to check for null, and its value never reaches the row.
     */
    operator fun invoke(
        detailsRowType: FinalInvestmentAmount,
        accountCurrency: String,
        finalAmount: BigDecimal?,
        commission: BigDecimal?,
        givenAmount: BigDecimal?
    ) = orderConfirmationFinalInvestmentRow(
        detailsRowType = detailsRowType,
        stringFormatter = stringFormatter,
        accountCurrency = accountCurrency,
        finalAmount = finalAmount,
        commission = commission,
        isQuestionIconVisible = givenAmount != null,
    )

    /**
     * One flag drives both hasAction and explanationIcon, so the row has an action exactly when
     * the question icon is shown. The final amount is formatted to two decimals and passed to
     * decorate with "≈" and the account currency. The commission is formatted the same way with
     * only a currency suffix and inserted into the second-line format string. Each shows "-"
     * independently when null.
     */
    private fun orderConfirmationFinalInvestmentRow(
        detailsRowType: FinalInvestmentAmount,
        stringFormatter: IStringFormatter,
        accountCurrency: String,
        finalAmount: BigDecimal?,
        commission: BigDecimal?,
        isQuestionIconVisible: Boolean,
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.BOLD,
        title = stringFormatter.getString(R.string.X5),
        value = ReturnValue.Default(
            finalAmount?.formatWithPrecision(2)
                ?.let { decorate(it, "≈", accountCurrency) } ?: "-"
        ),
        hasAction = isQuestionIconVisible,
        lines = DetailsRowLines.Double(
            stringFormatter.getFormattedString(
                R.string.Y5,
                commission?.formatWithPrecision(2)
                    ?.let { decorate(it, suffix = accountCurrency) } ?: "-",
            )
        ),
        explanationIcon = ProfitIcons.QuestionMark.icon.takeIf { isQuestionIconVisible },
    )
}
