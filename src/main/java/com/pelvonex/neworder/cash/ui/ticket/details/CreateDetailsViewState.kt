/*
 * Builds the ticket's details section. It asks CreateTicketDetailsRowList for the rows, passing
 * one flag that says whether the size or price input has an error. It then drops null rows and
 * picks the toggle title from the expanded state. When collapsed, it keeps only the leading rows.
 */
package com.pelvonex.neworder.cash.ui.ticket.details

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button.HasInputsErrors
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class CreateDetailsViewState @Inject constructor(
    private val createTicketDetailsRowList: CreateTicketDetailsRowList,
    private val hasInputsErrors: HasInputsErrors,
    private val stringFormatter: IStringFormatter
) {
    /**
     * priceInputErrorText defaults to null, so callers without a price input pass only the size
     * error. Rows are filtered before the collapsed cut. The commission and market value rows are
     * never null, so a collapsed section always shows exactly those two rows, even when the
     * conversion rate row is absent.
     */
    fun createViewState(
        expanded: Boolean,
        calculator: Calculator,
        sizeInputErrorText: String?,
        priceInputErrorText: String? = null
    ): DetailsViewState {
        val rows = createTicketDetailsRowList.buildRows(
            calculator,
            hasInputsErrors = hasInputsErrors.hasAnyError(sizeInputErrorText, priceInputErrorText)
        ).filterNotNull()
        return DetailsViewState(
            toggleTitle = stringFormatter.getString(
                if (expanded) R.string.ticket_details_expanded_title else R.string.ticket_details_collapsed_title
            ),
            // Collapsed details show only the first two rows.
            detailsRows = (if (expanded) rows else rows.take(2)).toImmutableList()
        )
    }
}
