/*
 * Turns available funds into display text for its view state. The amount is formatted keeping
 * zeros, and both the amount and the currency fall back through nullToDash when they are null.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.common

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.common.utils.nullToDash
import javax.inject.Inject

class CreateAvailableFundsViewState @Inject constructor() {
    fun create(availableFunds: CurrencyValue): AvailableFundsViewState =
        AvailableFundsViewState(
            value = availableFunds.value?.formatKeepingZeros().nullToDash(),
            currency = availableFunds.currency.nullToDash(),
        )
}
