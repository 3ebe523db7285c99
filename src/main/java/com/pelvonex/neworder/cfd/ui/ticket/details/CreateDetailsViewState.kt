/*
 * Builds the details section state. It checks the input error texts, asks
 * CreateTicketDetailsRowList for all rows, trims them when collapsed and picks the toggle title to
 * match.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button.HasInputsErrors
import com.pelvonex.neworder.cfd.ui.ticket.model.details.DetailsViewState
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class CreateDetailsViewState @Inject constructor(
    private val createTicketDetailsRowList: CreateTicketDetailsRowList,
    private val hasInputsErrors: HasInputsErrors,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * priceInputErrorText defaults to null, so callers without a price field can pass only the
     * size error.
     */
    fun createViewState(
        expanded: Boolean,
        calculator: Calculator,
        sizeInputErrorText: String?,
        priceInputErrorText: String? = null,
    ): DetailsViewState {
        val hasFormErrors = hasInputsErrors.hasErrors(sizeInputErrorText, priceInputErrorText)
        // The single error flag is handed to the value rows, so each of them can hide its figures
        // while the form is invalid.
        val rows = createTicketDetailsRowList.buildRows(calculator, hasFormErrors)
        // Collapsed details show only the first two rows
        val rowsFiltered = if (expanded) rows else rows.take(2)
        // Given the fixed row order of buildRows, the collapsed view keeps commission and contract
        // value; reordering that list changes what the collapsed view shows.
        return DetailsViewState(
            toggleTitle = if (expanded) {
                stringFormatter.getString(R.string.ticket_details_expanded_title)
            } else {
                stringFormatter.getString(R.string.ticket_details_collapsed_title)
            },
            detailsRows = rowsFiltered.toImmutableList()
        )
    }
}
