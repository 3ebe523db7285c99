/*
 * Assembles the detail rows in a fixed order: commission, market value, conversion rate, market
 * phase. Each row comes from its own factory, using fields read from the Calculator. Only the
 * commission and market value factories receive the input-error flag, so only those rows react to
 * invalid input.
 */
package com.pelvonex.neworder.cash.ui.ticket.details

import com.pelvonex.neworder.cash.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cash.ui.ticket.details.row.CreateCommissionRow
import com.pelvonex.neworder.cash.ui.ticket.details.row.CreateConversionRateRow
import com.pelvonex.neworder.cash.ui.ticket.details.row.CreateMarketPhaseRow
import com.pelvonex.neworder.cash.ui.ticket.details.row.CreateMarketValueRow
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import javax.inject.Inject

internal class CreateTicketDetailsRowList @Inject constructor(
    private val createCommissionRow: CreateCommissionRow,
    private val createMarketValueRow: CreateMarketValueRow,
    private val createConversionRateRow: CreateConversionRateRow,
    private val createMarketPhaseRow: CreateMarketPhaseRow
) {
    /**
     * Only the conversion rate entry can be null. The list type therefore allows nulls, and
     * callers must filter them out. Reordering this list changes which two rows
     * CreateDetailsViewState keeps when collapsed.
     */
    fun buildRows(
        calculator: Calculator,
        hasInputsErrors: Boolean
    ): List<TicketDetailsRow?> = listOf(
        createCommissionRow.createRow(
            commission = calculator.commission,
            hasInputsErrors = hasInputsErrors
        ),
        createMarketValueRow.createRow(
            marketValue = calculator.marketValue,
            hasInputsErrors = hasInputsErrors
        ),
        createConversionRateRow.createRow(calculator.conversionRate),
        createMarketPhaseRow.createRow(sessionType = calculator.sessionType)
    )
}
