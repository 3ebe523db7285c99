/*
 * Builds the regular-font details row that shows a commission in the account currency. The create
 * method always returns a row, never null, and shows a dash when the amount is missing.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Commission
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

internal class CreateCommissionRow(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The commission is formatted to two decimals and passed to decorate with the account currency
     * as suffix. A null commission skips both steps, and the value becomes "-".
     */
    fun create(
        detailsRowType: Commission,
        commission: BigDecimal?,
        accountCurrency: String
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.w5),
        value = ReturnValue.Default(
            commission?.formatWithPrecision(precision = 2)
                ?.let { decorate(it, suffix = accountCurrency) } ?: "-"
        )
    )
}
