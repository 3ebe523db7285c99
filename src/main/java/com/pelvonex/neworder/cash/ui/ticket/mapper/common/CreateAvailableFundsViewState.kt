/*
 * Turns the calculator's available funds into display text for the ticket, formatting the amount
 * with its trailing zeros kept.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.common

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.common.utils.nullToDash
import javax.inject.Inject

/**
 * Stateless. The value is formatted only when present; otherwise nullToDash handles it, separately
 * from the currency.
 */
internal class CreateAvailableFundsViewState @Inject constructor() {

    /**
     * Value and currency fall back to a dash independently.
     */
    fun map(availableFunds: CurrencyValue): AvailableFundsViewState =
        AvailableFundsViewState(
            value = availableFunds.value?.formatKeepingZeros().nullToDash(),
            currency = availableFunds.currency.nullToDash(),
        )
}
