/*
 * One flattened mover: category code, ticker, period and direction.
 */
package com.pelvonex.topmovers.domain.model

data class TopMoversInstrument(
    val category: String,
    val ticker: String,
    val period: TopMoversPeriod,
    val direction: TopMoversDirection
)
