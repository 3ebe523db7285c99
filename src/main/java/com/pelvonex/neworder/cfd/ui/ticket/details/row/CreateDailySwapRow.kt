package com.pelvonex.neworder.cfd.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.DailySwap
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate

class CreateDailySwapRow(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Here the error check sits inside decorate. On errors the number becomes a dash and the short
     * or long label is dropped. Values have trailing zeros removed instead of a fixed precision.
     */
    fun createRow(dailySwap: DailySwap, hasInputsErrors: Boolean): TicketDetailsRow {
        return TicketDetailsRow.Double(
            headerText = stringFormatter.getString(R.string.ticket_details_daily_swap),
            headerTestTag = "TicketDetailsRowDailySwap",

            valueText1 = decorate(
                text = dailySwap
                    .shortSwap
                    .value
                    ?.formatRemovingZeros()
                    .takeIf { !hasInputsErrors }
                    .nullToDash(),
                prefix = stringFormatter
                    .getString(R.string.ticket_details_daily_swap_short)
                    .takeIf { !hasInputsErrors },
            ),
            subvalueText1 = dailySwap.shortSwap.currency.nullToDash(),

            valueText2 = decorate(
                text = dailySwap
                    .longSwap
                    .value
                    ?.formatRemovingZeros()
                    .takeIf { !hasInputsErrors }
                    .nullToDash(),
                prefix = stringFormatter
                    .getString(R.string.ticket_details_daily_swap_long)
                    .takeIf { !hasInputsErrors },
            ),
            subvalueText2 = dailySwap.longSwap.currency.nullToDash()
        )
    }
}
