/*
 * Builds the regular-font row for the given amount in account currency. The row is omitted when no
 * given amount is supplied.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.GivenAmount
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateGivenAmountRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Null input returns null rather than a "-" placeholder, unlike the commission row. Callers
     * therefore drop the row when the amount is missing.
     */
    fun create(givenAmount: BigDecimal?, accountCurrency: String): DetailsRow? =
        when (givenAmount) {
            // Any non-null amount, zero included, still produces a row. It is formatted with
            // precision 2 and suffixed with the account currency.
            null -> null
            else -> DetailsRow(
                type = GivenAmount,
                font = DetailsRowFont.REGULAR,
                title = stringFormatter.getString(R.string.s5),
                value = ReturnValue.Default(givenAmount.formatWithPrecision(2).let { decorate(it, suffix = accountCurrency) }),
            )
        }
}
