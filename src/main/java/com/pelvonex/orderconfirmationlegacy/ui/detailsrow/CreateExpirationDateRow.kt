/*
 * Builds the expiration-date details row, returning null when no date is given so callers can
 * leave the row out.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExpirationDate
import com.pelvonex.utils.formatDotDateTime
import java.util.Date

internal class CreateExpirationDateRow(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The localized title is fetched only when a date exists. The value is the date rendered by
     * formatDotDateTime, with no fallback text.
     */
    fun create(
        detailsRowType: ExpirationDate,
        expirationDate: Date?
    ) = expirationDate?.let { date ->
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.W5),
            value = ReturnValue.Default(date.formatDotDateTime)
        )
    }
}
