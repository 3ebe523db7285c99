/*
 * Builds the given-amount details row, or null when no amount is supplied. A present amount is
 * formatted to two decimals and decorated with the account currency as suffix. There is no dash
 * fallback because the null case returns no row at all.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.GivenAmount
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateGivenAmountRow(
    private val stringFormatter: IStringFormatter,
) {
    fun create(
        detailsRowType: GivenAmount,
        givenAmount: BigDecimal?,
        accountCurrency: String
    ) = givenAmount?.let { amount ->
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.s5),
            value = ReturnValue.Default(
                amount.formatWithPrecision(precision = 2)
                    .let { decorate(it, suffix = accountCurrency) }
            )
        )
    }
}
