/*
 * Assembles the five rows of the ticket details from a Calculator. Each row comes from its own
 * factory, and the shared input-error flag goes to all of them except the market phase row.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details

import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cfd.ui.ticket.details.row.CreateCommissionRow
import com.pelvonex.neworder.cfd.ui.ticket.details.row.CreateContractValueRow
import com.pelvonex.neworder.cfd.ui.ticket.details.row.CreateDailySwapRow
import com.pelvonex.neworder.cfd.ui.ticket.details.row.CreateMarketPhaseRow
import com.pelvonex.neworder.cfd.ui.ticket.details.row.CreatePipValueRow
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import javax.inject.Inject

internal class CreateTicketDetailsRowList @Inject constructor(
    private val createCommissionRow: CreateCommissionRow,
    private val createMarketPhaseRow: CreateMarketPhaseRow,
    private val createContractValueRow: CreateContractValueRow,
    private val createDailySwapRow: CreateDailySwapRow,
    private val createPipValueRow: CreatePipValueRow,
) {

    /**
     * The market phase row takes no error flag, so its content does not depend on whether the
     * inputs are valid.
     */
    fun buildRows(
        calculator: Calculator,
        hasInputsErrors: Boolean
    ): List<TicketDetailsRow> {
        // The list order is the display order, and it matters elsewhere. CreateDetailsViewState
        // keeps only the first two entries, commission and contract value, when collapsed, so
        // swapping rows changes what the collapsed view shows.
        return listOf(
            createCommissionRow.createRow(
                calculator.commission,
                hasInputsErrors
            ),
            createContractValueRow.createRow(
                calculator.contractValue,
                hasInputsErrors
            ),
            createDailySwapRow.createRow(
                calculator.dailySwap,
                hasInputsErrors
            ),
            createPipValueRow.createRow(
                calculator.pipValue,
                hasInputsErrors
            ),
            createMarketPhaseRow.createRow(calculator.sessionType)
        )
    }
}
