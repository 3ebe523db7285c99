/*
 * Converts account-performance gRPC responses into domain performance details.
 * toPeriodPerformanceDetails drives the rest: it maps each period return and each daily portfolio
 * value through their own converters, resolves the period length, and pairs the cumulative profit
 * with the cumulative rate. Profits and values arrive in hundredths and move two places left, and
 * rates are rebuilt from their decimal text.
 */
package com.pelvonex.savingsportfolio.data.mapper

import com.pelvonex.savingsportfolio.domain.model.CumulativeValue
import com.pelvonex.savingsportfolio.domain.model.PeriodPerformanceDetails
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.domain.model.PortfolioValue
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.CommonPerformance
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.CommonPerformance.PeriodicValues
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.GetPeriodPerformanceDetailsResponse

/**
 * The period length is matched by constant name first. valueOf throws IllegalArgumentException
 * when the domain enum has no such name, and the fallback then maps the four listed constants and
 * sends any other value to PERIOD_UNKNOWN.
 */
private fun PeriodicValues.PeriodLength.toPeriodLength(): PeriodLength =
    try {
        PeriodLength.valueOf(name)
    } catch (e: Exception) {
        when (this) {
            PeriodicValues.PeriodLength.PERIOD_1_DAY -> PeriodLength.PERIOD_1_DAY
            PeriodicValues.PeriodLength.PERIOD_7_DAYS -> PeriodLength.PERIOD_7_DAYS
            PeriodicValues.PeriodLength.PERIOD_MONTH -> PeriodLength.PERIOD_MONTH
            PeriodicValues.PeriodLength.PERIOD_YEAR -> PeriodLength.PERIOD_YEAR
            else -> PeriodLength.PERIOD_UNKNOWN
        }
    }

/**
 * first is truncated to a Long of hundredths, so 250 gives 2.50. second goes through its double
 * text, so a rate of 1.5 stays exactly 1.5.
 */
private fun Pair<Number, Number>.toCumulativeValue() =
    CumulativeValue(
        netProfit = BigDecimal.valueOf(this.first.toLong()).movePointLeft(2),
        timeWeightedRatePercent = BigDecimal(second.toDouble().toString())
    )


fun GetPeriodPerformanceDetailsResponse.toPeriodPerformanceDetails() = PeriodPerformanceDetails(
    periodReturnValues = this.periodicValues.periodReturnValueList.map {
        it.toPeriodReturnValue()
    },
    periodLength = this.periodicValues.periodLength.toPeriodLength(),
    dailyPortfolioValue = this.dailyPortfolioValueList.map {
        it.toPortfolioValue()
    },
    cumulative = (cumulativeNetProfit to cumulativeTimeWeightedRatePercent).toCumulativeValue()
)

fun CommonPerformance.PeriodReturnValue.toPeriodReturnValue() = PeriodReturnValue(
    fromDate = fromDateTime,
    entToDate = toDateTime,
    netProfit = BigDecimal.valueOf(netProfit).movePointLeft(2),
    timeWeightedRatePercent = BigDecimal(timeWeightedRatePercent.toString())
)

fun CommonPerformance.PortfolioValueDaily.toPortfolioValue() = PortfolioValue(
    date = this.dateTime,
    portfolioValue = BigDecimal.valueOf(portfolioValue).movePointLeft(2)
)
