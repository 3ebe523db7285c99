/*
 * Builds the optional trailing-stop row, shown only when a trailing-stop value exists.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import java.math.BigDecimal
import javax.inject.Inject

class CreateTrailingStopRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * A null value returns null. A set value is formatted keeping zeros with no decorate call, so
     * unlike the stop-loss and take-profit rows it carries no currency suffix and needs no asset
     * class or currency.
     */
    fun create(trailingStop: BigDecimal?): DetailsRow? =
        when (trailingStop) {
            null -> null
            else -> DetailsRow(
                type = TrailingStop,
                font = DetailsRowFont.REGULAR,
                title = stringFormatter.getString(R.string.x6),
                value = ReturnValue.Default(trailingStop.formatKeepingZeros()),
            )
        }
}
