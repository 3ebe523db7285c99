/*
 * Turns the calculator's commission into a single details row with a label, a test tag, the
 * formatted amount and its currency.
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

internal class CreateCommissionRow @Inject constructor(
    private val stringFormatter: IStringFormatter
)  {

    /**
     * The amount is formatted to two decimals. It gets the ≈ prefix only when isNonNullNonZero
     * holds, so a null or zero commission gets no prefix. When hasInputsErrors is true, takeIf
     * yields null and the value shows whatever nullToDash gives for null; the currency stays
     * visible.
     */
    fun createRow(commission: CurrencyValue, hasInputsErrors: Boolean): TicketDetailsRow {
        return TicketDetailsRow.Single(
            label = stringFormatter.getString(R.string.ticket_details_commission),
            testTag = "TicketDetailsRowCommission",
            value = decorate(
                value = commission.value?.formatWithPrecision(precision = 2).nullToDash(),
                prefix = if (commission.value.isNonNullNonZero()) "≈" else null,
            ).takeIf { !hasInputsErrors }.nullToDash(),
            additionalInfo = commission.currency.nullToDash()
        )
    }
}
