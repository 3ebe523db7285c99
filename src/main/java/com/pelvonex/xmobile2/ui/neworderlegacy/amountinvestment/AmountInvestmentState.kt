/*
 * Models the amount-investment part of the order form: the chosen volume, the amount kept in
 * price, the currency, whether amount mode is selected and the calculator state. Two factories
 * build it, one with everything unset for a given currency and one that maps a status and optional
 * inputs onto the fields.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment

import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

data class AmountInvestmentState(
    val volume: BigDecimal?,
    val price: BigDecimal?,
    val currency: String,
    val amountInvestmentSelected: Boolean,
    val amountInvestmentCalculatorState: AmountInvestmentCalculatorState
) {

    companion object {
        /**
         * Starting state: no volume or amount, amount mode off and the calculator's default state,
         * so only the currency carries over.
         */
        fun createWithCurrency(currency: String) = AmountInvestmentState(
            volume = null,
            price = null,
            currency = currency,
            amountInvestmentSelected = false,
            amountInvestmentCalculatorState = AmountInvestmentCalculatorState.getDefault()
        )

        /**
         * The state for the current status: amount mode is on only while amount investment is
         * selected; an empty volume or amount is unset.
         */
        fun create(
            currency: String,
            status: AmountInvestmentStatus,
            calculatorState: AmountInvestmentCalculatorState,
            volume: Optional<BigDecimal>,
            amount: Optional<BigDecimal>,
        ) = AmountInvestmentState(
            volume = volume.getOrNull(),
            price = amount.getOrNull(),
            currency = currency,
            amountInvestmentSelected = status is AmountInvestmentStatus.Available.Selected,
            amountInvestmentCalculatorState = calculatorState
        )
    }
}
