/*
 * Produces the commission row: a localized label, the commission amount formatted with precision
 * 2, and the commission currency as extra info.
 */
package com.pelvonex.neworder.cash.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNonNullNonZero
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import javax.inject.Inject

internal class CreateCommissionRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun createRow(
        commission: CurrencyValue,
        hasInputsErrors: Boolean
    ): TicketDetailsRow =
        TicketDetailsRow.Single(
            label = stringFormatter.getString(R.string.ticket_details_commission),
            testTag = "TicketDetailsRowCommission",
            value = decorate(commission.value?.formatWithPrecision(2).nullToDash(), if (commission.value.isNonNullNonZero()) "\u2248" else null)
                .takeIf { !hasInputsErrors }
                .nullToDash(),
            additionalInfo = commission.currency.nullToDash()
        )
}
