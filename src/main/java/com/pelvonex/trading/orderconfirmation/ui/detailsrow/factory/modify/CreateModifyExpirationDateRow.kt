/*
 * Builds an ExpirationDate details row that pairs the new date, shown as the value, with the
 * previous date, formatted into a subtitle line.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExpirationDate
import com.pelvonex.utils.formatDotDateTime
import java.util.Date
import javax.inject.Inject

internal class CreateModifyExpirationDateRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Both dates go through formatDotDateTime, and each null date becomes "-". The row therefore
     * always has two lines and is never omitted, even when both dates are null or equal.
     */
    fun create(expirationDate: Date?, previousExpirationDate: Date?): DetailsRow = DetailsRow(
        type = ExpirationDate,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.W5),
        value = ReturnValue.Default(expirationDate?.formatDotDateTime ?: "-"),
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(R.string.j6, previousExpirationDate?.formatDotDateTime ?: "-"),
        ),
    )
}
