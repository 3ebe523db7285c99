/*
 * Turns calculator details into the ticket's Calculator model, pairing each amount with a currency
 * label. createCalculator is the only public entry point, and the private createContractValue
 * chooses between one contract value and two. Session type and market state are passed through
 * untouched, and no amount is rounded or converted here.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.calculator

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.ContractValue
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.DailySwap
import java.math.BigDecimal
import javax.inject.Inject

internal class MapToCalculator @Inject constructor() {

    /**
     * Compares the two currency codes as nullable strings. Equal codes, including both null, give
     * Single with the account value. Any difference, including only one being null, gives Pair.
     * Example: a USD account and a EUR instrument give Pair(EUR value, USD value), while USD and
     * USD give Single(USD value).
     */
    private fun createContractValue(
        accountCurrency: String?,
        instrumentCurrency: String?,
        orderValueInAccountCurrency: BigDecimal?,
        orderValueInInstrumentCurrency: BigDecimal?,
    ): ContractValue =
        if (accountCurrency != instrumentCurrency) {
            // Null amounts stay null; nothing here substitutes a default.
            val accountValue = CurrencyValue(
                value = orderValueInAccountCurrency,
                currency = accountCurrency,
            )

            val instrumentValue = CurrencyValue(
                value = orderValueInInstrumentCurrency,
                currency = instrumentCurrency,
            )

            // Pair keeps both amounts, so the instrument figure and the account figure each keep
            // their own currency label.
            ContractValue.Pair(
                valueInInstrumentCurrency = instrumentValue,
                valueInAccountCurrency = accountValue,
            )
        } else {
            // Only the account-currency amount is used; orderValueInInstrumentCurrency is ignored
            // in this branch.
            ContractValue.Single(
                value = CurrencyValue(
                    value = orderValueInAccountCurrency,
                    currency = accountCurrency,
                )
            )
        }

    /**
     * Commission, both swaps and pip value are always labelled with the account currency; only the
     * contract value may carry the instrument currency.
     */
    fun createCalculator(
        calculatorDetails: CalculatorState.Details,
        sessionType: SessionType,
        marketState: MarketState?,
    ): Calculator =
        Calculator(
            commission = CurrencyValue(
                value = calculatorDetails.openCommissionInCurrency,
                currency = calculatorDetails.accountCurrency
            ),
            contractValue = createContractValue(
                accountCurrency = calculatorDetails.accountCurrency,
                instrumentCurrency = calculatorDetails.instrumentCurrency,
                orderValueInAccountCurrency = calculatorDetails.orderValueInAccountCurrency,
                orderValueInInstrumentCurrency = calculatorDetails.orderValueInInstrumentCurrency,
            ),
            dailySwap = DailySwap(
                buyValue = CurrencyValue(
                    value = calculatorDetails.dailySwapBuyInCurrency,
                    currency = calculatorDetails.accountCurrency
                ),
                sellValue = CurrencyValue(
                    value = calculatorDetails.dailySwapSellInCurrency,
                    currency = calculatorDetails.accountCurrency
                ),
            ),
            pipValue = CurrencyValue(
                value = calculatorDetails.pipValueInCurrency,
                currency = calculatorDetails.accountCurrency,
            ),
            sessionType = sessionType,
            marketState = marketState,
        )
}
