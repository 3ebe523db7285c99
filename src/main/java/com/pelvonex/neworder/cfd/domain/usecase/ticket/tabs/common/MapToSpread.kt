/*
 * Copies spread figures from the calculator details into a Spread, pairing the currency amount
 * with the account currency and keeping the pip value as is.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.spread.Spread
import javax.inject.Inject

class MapToSpread @Inject constructor() {

    /**
     * No conversion happens here; both numbers come straight from the same details.
     */
    fun toSpread(calculatorDetails: CalculatorState.Details) = Spread(
        valueInCurrency = CurrencyValue(
            value = calculatorDetails.spreadInCurrency,
            currency = calculatorDetails.accountCurrency
        ),
        valueInPips = calculatorDetails.spreadInPips
    )
}
