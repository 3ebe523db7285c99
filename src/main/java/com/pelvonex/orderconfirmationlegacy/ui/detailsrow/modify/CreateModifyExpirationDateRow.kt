/*
 * Builds the row shown when an order's expiration date is modified, with the new date as the value
 * and the previous date placed in a subtitle template shared with the other modify rows; a missing
 * date shows as "-".
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExpirationDate
import com.pelvonex.utils.formatDotDateTime
import java.util.Date

internal class CreateModifyExpirationDateRow(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * A null expirationDate skips formatDotDateTime but still reaches the plain let, which swaps
     * in "-"; for example, a null new date and a set previous date give value "-" with the
     * formatted old date in the subtitle.
     */
    fun createExpirationDateRow(
        detailsRowType: ExpirationDate,
        expirationDate: Date?,
        previousExpirationDate: Date?,
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.W5),
        value = expirationDate
            ?.formatDotDateTime
            .let { ReturnValue.Default(it ?: "-") },
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousExpirationDate
                    ?.formatDotDateTime
                    ?: "-",
            ),
        ),
    )
}
