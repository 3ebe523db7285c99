/*
 * Produces the conversion rate row, or no row at all when the calculator has no rate. The label
 * template is filled with the instrument and account currencies. The value is formatted with
 * formatKeepingZeros.
 */
package com.pelvonex.neworder.cash.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import javax.inject.Inject

internal class CreateConversionRateRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * The rate gets no approximation marker. This factory takes no error flag, so the rate stays
     * visible while inputs are invalid.
     */
    fun createRow(
        conversionRate: ConversionRate?
    ): TicketDetailsRow? {
        // A null rate yields a null row, which CreateDetailsViewState then drops from the list.
        if (conversionRate == null) return null

        // The map keys must match the placeholder names in the localized string.
        return TicketDetailsRow.Single(
            label = stringFormatter.getStringWithData(
                R.string.ticket_details_conversion_rate,
                mapOf(
                    "base_currency" to conversionRate.instrumentCurrency.nullToDash(),
                    "converted_currency" to conversionRate.accountCurrency.nullToDash()
                )
            ),
            testTag = "TicketDetailsRowConversionRate",
            value = decorate(conversionRate.value?.formatKeepingZeros().nullToDash())
        )
    }
}
