/*
 * Builds the trailing-stop details row, or null when no trailing stop is set. The value is the
 * number formatted keeping zeros with no decoration, so no currency or prefix is added, unlike the
 * stop-loss and take-profit rows.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TrailingStop
import java.math.BigDecimal

internal class CreateTrailingStopRow(
    private val stringFormatter: IStringFormatter,
) {
    fun create(
        detailsRowType: TrailingStop,
        trailingStop: BigDecimal?
    ) = trailingStop?.let { trailing ->
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.x6),
            value = ReturnValue.Default(trailing.formatKeepingZeros())
        )
    }
}
