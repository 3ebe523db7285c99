/*
 * Builds the regular-font expiration-date row. The row is left out entirely when the order has no
 * expiration date.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExpirationDate
import com.pelvonex.utils.formatDotDateTime
import java.util.Date
import javax.inject.Inject

class CreateExpirationDateRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * A null date returns null so callers can skip the row. Any other date is rendered through the
     * formatDotDateTime extension, so changing that formatter changes this row's text.
     */
    fun create(expirationDate: Date?): DetailsRow? =
        when (expirationDate) {
            null -> null
            else -> DetailsRow(
                type = ExpirationDate,
                font = DetailsRowFont.REGULAR,
                title = stringFormatter.getString(R.string.W5),
                value = ReturnValue.Default(expirationDate.formatDotDateTime),
            )
        }
}
