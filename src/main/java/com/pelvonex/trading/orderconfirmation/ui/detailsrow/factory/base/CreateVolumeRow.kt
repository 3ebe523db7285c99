/*
 * Builds the Volume details row from an optional volume, an optional total position size and a row
 * action. The volume becomes the row value, the position size decides whether a second line is
 * added, and the action decides whether the explanation icon is attached.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.RowAction
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateVolumeRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * A null volume is shown as "-". The defaults for totalPositionSize and rowAction give callers
     * that omit them a single-line row with no action and no icon.
     */
    fun create(
        volume: BigDecimal?,
        totalPositionSize: BigDecimal? = null,
        rowAction: RowAction = RowAction.None,
    ): DetailsRow = DetailsRow(
        type = Volume,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.z6),
        value = ReturnValue.Default(volume?.formatRemovingZeros(true) ?: "-"),
        action = rowAction,
        lines = totalPositionSize?.let {
            // Any non-null size, zero included, switches the row to two lines. A null size falls
            // back to DetailsRowLines.Single.
            DetailsRowLines.Double(stringFormatter.getFormattedString(R.string.v6, it.formatRemovingZeros(true)))
        } ?: DetailsRowLines.Single,
        // The question mark icon is only shown when the row has an action
        explanationIcon = ProfitIcons.QuestionMark.icon.takeIf { rowAction != RowAction.None },
    )
}
