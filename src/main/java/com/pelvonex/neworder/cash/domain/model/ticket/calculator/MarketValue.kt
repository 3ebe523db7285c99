package com.pelvonex.neworder.cash.domain.model.ticket.calculator

/**
 * Represents value of instrument calculation
 */
sealed interface MarketValue {

    /**
     * Value expressed in a single currency
     */
    data class Single(
        val value: CurrencyValue,
    ) : MarketValue

    /**
     * Value expressed in instrument currency and in account currency.
     */
    data class Pair(
        val valueInInstrumentCurrency: CurrencyValue,
        val valueInAccountCurrency: CurrencyValue,
    ) : MarketValue
}
