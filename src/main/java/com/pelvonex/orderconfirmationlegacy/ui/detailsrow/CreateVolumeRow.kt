/*
 * Turns a RowData into the Volume entry of the details list, formatting each number with
 * formatRemovingZeros(true) and reading text through the injected IStringFormatter. No state is
 * kept between calls beyond the formatter.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.RowData
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Volume

internal class CreateVolumeRow(private val stringFormatter: IStringFormatter) {

    /**
     * A null subtitleValue gives a Single-line row, while any other value gives a Double row whose
     * subtitle is that number put into the R.string.v6 template. The question-mark icon is set
     * only when hasAction is true, so the action flag and the icon always go together.
     */
    operator fun invoke(detailsRowType: Volume, rowData: RowData): DetailsRow =
        DetailsRow(
            type = detailsRowType,
            font = DetailsRowFont.REGULAR,
            title = stringFormatter.getString(R.string.z6),
            value = ReturnValue.Default(rowData.value.formatRemovingZeros(true)),
            hasAction = rowData.hasAction,
            lines = rowData.subtitleValue
                ?.let {
                    DetailsRowLines.Double(
                        subtitle = stringFormatter
                            .getFormattedString(R.string.v6, it.formatRemovingZeros(true)),
                    )
                }
                ?: DetailsRowLines.Single,
            explanationIcon = ProfitIcons.QuestionMark.icon.takeIf { rowData.hasAction },
        )
}
