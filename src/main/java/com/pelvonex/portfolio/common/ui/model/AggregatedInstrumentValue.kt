/*
 * Carries one display string in value, taken from the market value for Cash or the contract value
 * for Cfd.
 */
package com.pelvonex.portfolio.common.ui.model

sealed class AggregatedInstrumentValue(val value: String) {

    data class Cash(private val marketValue: String) : AggregatedInstrumentValue(marketValue)

    data class Cfd(private val contractValue: String) : AggregatedInstrumentValue(contractValue)
}
