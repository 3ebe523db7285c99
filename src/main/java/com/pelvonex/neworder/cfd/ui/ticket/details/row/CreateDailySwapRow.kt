/*
 * Renders the daily swap as a two-value row, with the sell value first and the buy value second,
 * each carrying a prefix text and its currency.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.DailySwap
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import javax.inject.Inject

internal class CreateDailySwapRow @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Unlike the other rows, takeIf sits inside decorate here. On input errors, the number becomes
     * nullToDash output and the prefix becomes null before decorating, so the row shows decorate's
     * result for those inputs rather than nullToDash of the whole. Numbers use formatRemovingZeros
     * instead of a fixed precision.
     */
    fun createRow(dailySwap: DailySwap, hasInputsErrors: Boolean): TicketDetailsRow {
        // The sell side pairs with the daily_swap_short string and the buy side with
        // daily_swap_long; both currencies stay visible regardless of errors.
        return TicketDetailsRow.Double(
            label = stringFormatter.getString(R.string.ticket_details_daily_swap),
            testTag = "TicketDetailsRowDailySwap",

            firstValue = decorate(
                value = dailySwap
                    .sellValue
                    .value
                    ?.formatRemovingZeros()
                    .takeIf { !hasInputsErrors }
                    .nullToDash(),
                prefix = stringFormatter
                    .getString(R.string.ticket_details_daily_swap_short)
                    .takeIf { !hasInputsErrors },
            ),
            firstAdditionInfo = dailySwap.sellValue.currency.nullToDash(),

            secondValue = decorate(
                value = dailySwap
                    .buyValue
                    .value
                    ?.formatRemovingZeros()
                    .takeIf { !hasInputsErrors }
                    .nullToDash(),
                prefix = stringFormatter
                    .getString(R.string.ticket_details_daily_swap_long)
                    .takeIf { !hasInputsErrors },
            ),
            secondAdditionalInfo = dailySwap.buyValue.currency.nullToDash()
        )
    }
}
