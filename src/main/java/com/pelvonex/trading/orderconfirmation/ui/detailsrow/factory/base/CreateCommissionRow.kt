/*
 * Builds the regular-font commission row for the order details, turning an optional commission
 * amount into display text tied to the account currency.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Commission
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

class CreateCommissionRow @Inject constructor(private val stringFormatter: IStringFormatter) {
    /**
     * A null commission shows "-". Otherwise the amount is formatted with precision 2, and the
     * account currency is passed to decorate as a suffix. The row itself is always returned, so it
     * appears even when the commission is unknown.
     */
    fun create(commission: BigDecimal?, accountCurrency: String): DetailsRow =
        DetailsRow(
            type = Commission,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.w5),
            value = ReturnValue.Default(commission?.formatWithPrecision(2)?.let { decorate(it, suffix = accountCurrency) } ?: "-"),

        )
}
