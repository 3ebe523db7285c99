/*
 * Builds the trailing-stop row for an order modification and returns null unless the trailing stop
 * is enabled. The new and previous values are formatted keeping zeros but get no currency suffix,
 * unlike the price rows, and null values show as "-".
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TrailingStop
import java.math.BigDecimal

internal class CreateModifyTrailingStopRow(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * takeIf runs after the row is built, so the flag only gates the result. With
     * isTrailingStopEnabled false the caller gets null even when both values are set.
     */
    fun createTrailingStopRow(
        isTrailingStopEnabled: Boolean,
        detailsRowType: TrailingStop,
        trailingStop: BigDecimal?,
        previousTrailingStop: BigDecimal?,
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.x6),
        value = trailingStop
            ?.formatKeepingZeros()
            .let { ReturnValue.Default(it ?: "-") },
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousTrailingStop
                    ?.formatKeepingZeros()
                    ?: "-",
            ),
        ),
    ).takeIf { isTrailingStopEnabled }
}
