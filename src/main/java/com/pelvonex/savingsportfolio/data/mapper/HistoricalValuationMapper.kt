/*
 * Converts a historical valuation response into domain models: one HistoricalValuationInstrument
 * per ticker, each holding its daily points as DailyReturnDomain entries. Tickers and days keep
 * the order of the response lists.
 */
package com.pelvonex.savingsportfolio.data.mapper

import com.pelvonex.designsystem.profit.chart.DailyReturnDomain
import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import com.pelvonex.savingsportfolio.domain.model.HistoricalValuationInstrument
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.DailyTickerValuation
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetHistoricalTickerValuationResponse
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.HistoricalTickerValuation

fun GetHistoricalTickerValuationResponse.toHistoricalValuation() = HistoricalValuation(
    historicalTickerValuationList.map { it.toHistoricalValuationInstrument() }
)

fun HistoricalTickerValuation.toHistoricalValuationInstrument() = HistoricalValuationInstrument(
    ticker = ticker,
    dailyTickerValuationList = dailyTickerValuationList.map { it.toDailyReturn() }
)

/**
 * The timestamp stays in milliseconds, and the valuation is passed through without conversion.
 */
fun DailyTickerValuation.toDailyReturn() = DailyReturnDomain(
    timestamp = timestampMillis,
    value = tickerValuation
)
