package com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment

import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import java.math.BigDecimal

data class AmountInvestmentState(
    val volume: BigDecimal?,
    val price: BigDecimal?,
    val currency: String,
    val amountInvestmentSelected: Boolean,
    val amountInvestmentCalculatorState: AmountInvestmentCalculatorState
) {

    companion object {
        /**
         * Starting state for a currency. Volume and price are unset, amount mode is off, and the
         * calculator state starts empty.
         */
        fun createWithCurrency(currency: String) = AmountInvestmentState(
            volume = null,
            price = null,
            currency = currency,
            amountInvestmentSelected = false,
            amountInvestmentCalculatorState = AmountInvestmentCalculatorState.getDefault()
        )
    }
}
