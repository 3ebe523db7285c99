/*
 * Turns calculator details from the calculator module into the cash ticket's Calculator model.
 * createCalculator sets the commission in the account currency and hands the market value to
 * createMarketValue. It adds a conversion rate only when the two currencies differ. Session type
 * and market state are passed through unchanged.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.calculator

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.MarketValue
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The class provides mapping of order calculator details to calculator content.
 */
class MapToCalculator @Inject constructor() {
    /**
     * Both currency codes are nullable and are compared by equality, so two null currencies count
     * as equal and give a single value.
     */
    private fun createMarketValue(
        accountCurrency: String?,
        instrumentCurrency: String?,
        orderValueInAccountCurrency: BigDecimal?,
        orderValueInInstrumentCurrency: BigDecimal?
    ): MarketValue {
        return if (accountCurrency != instrumentCurrency) {
            // When the currencies differ, both order values are shown, each with its own currency.
            // For example, an EUR account trading a USD instrument gives the USD value and the EUR
            // value.
            MarketValue.Pair(
                valueInInstrumentCurrency = CurrencyValue(orderValueInInstrumentCurrency, instrumentCurrency),
                valueInAccountCurrency = CurrencyValue(orderValueInAccountCurrency, accountCurrency)
            )
        } else {
            // When the currencies match, only the account-currency order value is used and the
            // instrument-currency value is dropped.
            MarketValue.Single(
                value = CurrencyValue(orderValueInAccountCurrency, accountCurrency)
            )
        }
    }

    /**
     * Creates order calculator.
     * @param calculatorDetails Available order calculator details to display.
     * @param sessionType Session type.
     * @param marketState Market state.
     */
    fun createCalculator(
        calculatorDetails: CalculatorState.Details,
        sessionType: SessionType,
        marketState: MarketState?,
    ): Calculator {
        // The conversion rate is null exactly when Single is chosen, because it uses the same
        // currency test as createMarketValue.
        return Calculator(
            commission = CurrencyValue(
                value = calculatorDetails.openCommissionInCurrency,
                currency = calculatorDetails.accountCurrency
            ),
            marketValue = createMarketValue(
                accountCurrency = calculatorDetails.accountCurrency,
                instrumentCurrency = calculatorDetails.instrumentCurrency,
                orderValueInAccountCurrency = calculatorDetails.orderValueInAccountCurrency,
                orderValueInInstrumentCurrency = calculatorDetails.orderValueInInstrumentCurrency
            ),
            // The conversion rate is shown only when the currencies differ.
            conversionRate = ConversionRate(
                accountCurrency = calculatorDetails.accountCurrency,
                instrumentCurrency = calculatorDetails.instrumentCurrency,
                value = calculatorDetails.conversionRate
            ).takeIf { calculatorDetails.accountCurrency != calculatorDetails.instrumentCurrency },
            sessionType = sessionType,
            marketState = marketState
        )
    }
}
