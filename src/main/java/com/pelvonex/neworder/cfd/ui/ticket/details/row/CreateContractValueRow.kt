/*
 * Builds the contract value row and picks its shape from the ContractValue variant: one amount for
 * Single, two for Pair. Each amount is formatted to two decimals with its currency beside it.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.ContractValue
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateContractValueRow @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Shared by every amount in this row; a null amount skips formatting and goes straight through
     * nullToDash.
     */
    private fun formatValue(value: BigDecimal?): String {
        return value?.formatWithPrecision(precision = 2).nullToDash()
    }

    fun createRow(contractValue: ContractValue, hasInputsErrors: Boolean): TicketDetailsRow {
        // This when covers both ContractValue variants with no else branch, so a new variant must
        // get its own branch here.
        return when (contractValue) {
            is ContractValue.Single -> {
                // Unlike the commission and pip value rows, this row adds the ≈ prefix
                // unconditionally, including to the nullToDash output for a missing amount. On
                // input errors, the whole decorated value is replaced by nullToDash of null.
                TicketDetailsRow.Single(
                    label = stringFormatter.getString(R.string.ticket_details_contract_value),
                    testTag = "TicketDetailsRowContractValue",
                    value = decorate(
                        value = formatValue(contractValue.value.value),
                        prefix = "≈",
                    ).takeIf { !hasInputsErrors }.nullToDash(),
                    additionalInfo = contractValue.value.currency.nullToDash(),
                )
            }

            is ContractValue.Pair -> {
                // The instrument-currency amount comes first and the account-currency amount
                // second. Each is hidden on input errors, while its currency label stays.
                TicketDetailsRow.Double(
                    label = stringFormatter.getString(R.string.ticket_details_contract_value),
                    testTag = "TicketDetailsRowContractValue",
                    firstValue = decorate(
                        value = formatValue(contractValue.valueInInstrumentCurrency.value),
                        prefix = "≈",
                    ).takeIf { !hasInputsErrors }.nullToDash(),
                    firstAdditionInfo = contractValue.valueInInstrumentCurrency.currency.nullToDash(),
                    secondValue = decorate(
                        value = formatValue(contractValue.valueInAccountCurrency.value),
                        prefix = "≈",
                    ).takeIf { !hasInputsErrors }.nullToDash(),
                    secondAdditionalInfo = contractValue.valueInAccountCurrency.currency.nullToDash()
                )
            }
        }
    }
}
