/*
 * Models a contract value as either one amount or a pair, in the instrument currency and the
 * account currency.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.calculator

sealed interface ContractValue {
    data class Single(
        val value: CurrencyValue,
    ) : ContractValue

    data class Pair(
        val valueInInstrumentCurrency: CurrencyValue,
        val valueInAccountCurrency: CurrencyValue,
    ) : ContractValue
}
