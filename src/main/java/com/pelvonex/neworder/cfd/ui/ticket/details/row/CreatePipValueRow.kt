/*
 * Formats the calculator's pip value into a single details row, following the same rules as the
 * commission row.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNonNullNonZero
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import javax.inject.Inject

internal class CreatePipValueRow @Inject constructor(
    private val stringFormatter: IStringFormatter
)  {

    /**
     * The value is formatted to two decimals, with ≈ only when isNonNullNonZero holds. When
     * hasInputsErrors is true, the decorated value is dropped and nullToDash takes over, while the
     * currency is kept.
     */
    fun createRow(pipValue: CurrencyValue, hasInputsErrors: Boolean): TicketDetailsRow {
        return TicketDetailsRow.Single(
            label = stringFormatter.getString(R.string.ticket_details_pip_value),
            testTag = "TicketDetailsRowPipValue",
            value = decorate(
                value = pipValue.value?.formatWithPrecision(precision = 2).nullToDash(),
                prefix = if (pipValue.value.isNonNullNonZero()) "≈" else null,
            ).takeIf { !hasInputsErrors }.nullToDash(),
            additionalInfo = pipValue.currency.nullToDash()
        )
    }
}
