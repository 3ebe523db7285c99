package com.pelvonex.savingsportfolio.domain.model

/**
 * Daily valuations of the funds of an allocation, one list per ticker.
 */
data class HistoricalValuation(
    val historicalPriceList: List<HistoricalValuationInstrument>,
) {
    /**
     * The tickers whose valuations are held.
     */
    val tickers: List<String> get() = historicalPriceList.map { it.ticker }
}
