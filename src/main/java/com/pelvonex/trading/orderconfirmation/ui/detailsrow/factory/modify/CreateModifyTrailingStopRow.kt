/*
 * Builds the TrailingStop row, with the new trailing stop as the value and the previous one in a
 * subtitle, and returns it only when trailing stop is enabled.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateModifyTrailingStopRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Unlike the price rows, neither value gets a currency suffix. Each is only formatted keeping
     * zeros, and a null value shows "-".
     */
    fun create(isTrailingStopEnabled: Boolean, trailingStop: BigDecimal?, previousTrailingStop: BigDecimal?): DetailsRow? = DetailsRow(
        type = TrailingStop,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.x6),
        value = ReturnValue.Default(trailingStop?.formatKeepingZeros() ?: "-"),
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(R.string.j6, previousTrailingStop?.formatKeepingZeros() ?: "-"),
        ),
    ).takeIf {
        // The flag alone decides visibility. A disabled flag gives null even when values are
        // present, and an enabled flag with both values null still yields a row of dashes.
        isTrailingStopEnabled
    }
}
