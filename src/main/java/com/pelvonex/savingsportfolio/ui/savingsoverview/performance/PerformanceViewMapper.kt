/*
 * Turns chart data, a list of per-period returns and the chosen range into a
 * PerformanceState.Content. Each PeriodReturnValue becomes three parallel strings: a signed profit
 * or loss, a time-weighted rate with a percent sign, and an axis label shaped by PeriodLength. The
 * two totals become ReturnValue objects. The range is two medium dates joined by " - ". Every date
 * is formatted with isUTC = true, so labels follow UTC calendar days.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength
import com.pelvonex.utils.extensions.capitalizeFirst
import com.pelvonex.utils.formatDayOfMonth
import com.pelvonex.utils.formatDayOfWeek
import com.pelvonex.utils.formatMediumDate
import com.pelvonex.utils.formatMonthNumber
import com.pelvonex.utils.time.ITime

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

@Singleton
class PerformanceViewMapper @Inject constructor(
    private val month: IMonth,
    private val time: ITime,
) : IPerformanceViewMapper {
    /**
     * Produces exactly one label per period in list order, so labels stay aligned with the value
     * lists built in map.
     */
    private fun performanceChartLabelList(
        periodReturnValueList: List<PeriodReturnValue>,
        periodLength: PeriodLength,
    ) = periodReturnValueList.map {
        when (periodLength) {
            // A one-day period is labelled by the capitalized weekday of its fromDate.
            PeriodLength.PERIOD_1_DAY -> Date(it.fromDate).formatDayOfWeek(isUTC = true)
                .capitalizeFirst()

            // A week that starts and ends on the same day shows "day month". A span shows both
            // days and takes the month from the end date. For example, 29 January to 4 February
            // reads "29-4" followed by February's name.
            PeriodLength.PERIOD_7_DAYS -> if (it.fromDate == it.entToDate) {
                Date(it.fromDate).formatDayOfMonth(isUTC = true) + " " +
                    month.getMonthName(
                        Date(it.fromDate).formatMonthNumber(isUTC = true)
                            .toInt(),
                    ).capitalizeFirst()
            } else {
                Date(it.fromDate).formatDayOfMonth(isUTC = true) + "-" +
                    Date(it.entToDate).formatDayOfMonth(isUTC = true) + " " +
                    month.getMonthName(
                        Date(it.entToDate).formatMonthNumber(isUTC = true)
                            .toInt(),
                    ).capitalizeFirst()
            }

            // The month number is parsed from the formatted UTC date and turned into a name by
            // IMonth, and no year is shown.
            PeriodLength.PERIOD_MONTH -> month.getMonthName(
                Date(it.fromDate).formatMonthNumber(isUTC = true).toInt(),
            ).capitalizeFirst()

            PeriodLength.PERIOD_YEAR -> time.getYearFromGivenDate(Date(it.fromDate), true)
                .toString()

            // Unknown lengths give an empty label per period, which keeps the list length equal to
            // the value lists.
            PeriodLength.PERIOD_UNKNOWN -> ""
        }
    }.toList().toPersistentList()

    /**
     * A "+" is prepended only when isPositive holds, so zero and negative values get no added
     * prefix.
     */
    private fun BigDecimal.formatSignedValue(): String {
        return (if (isPositive()) "+" else "") + this.formatWithPrecision(2)
    }

    /**
     * The rate gets a trailing "%" but, unlike profit or loss, no added plus sign.
     */
    private fun BigDecimal.formatPercentage(): String {
        return this.formatWithPrecision(2) + "%"
    }

    /**
     * The totals use the same two-precision formatting as the per-period strings, wrapped by
     * toReturnValue. The rate total also gets the "%" suffix.
     */
    private fun BigDecimal.getTotalPeriodProfitLoss(): ReturnValue =
        this.toReturnValue { formatWithPrecision(2) }

    private fun BigDecimal.getTotalPeriodTWRR(): ReturnValue =
        this.toReturnValue { formatWithPrecision(2) + "%" }

    /**
     * chosenToDate comes before chosenFromDate here, the reverse of Content's field order.
     */
    override fun map(
        performanceChartLineData: LineChartData,
        profitLossBarChartData: BarChartData,
        twrrBarChartData: BarChartData,
        periodReturnValueList: ImmutableList<PeriodReturnValue>,
        periodLength: PeriodLength,
        firstDepositDateTime: Long,
        chosenToDate: Date,
        chosenFromDate: Date,
        totalPeriodTimeWeightedRateValue: BigDecimal,
        totalPeriodProfitLoss: BigDecimal,
    ): PerformanceState {
        // Content is built by position, so arguments must follow its constructor order. Swapping
        // same-typed values, such as the two bar charts or the two dates, would compile without
        // error.
        return PerformanceState.Content(
            performanceChartLineData,
            profitLossBarChartData,
            twrrBarChartData,
            periodReturnValueList.map { it.netProfit }.map {
                // Formats each period's netProfit, keeping the index order of
                // periodReturnValueList.
                it.formatSignedValue()
            }.toList().toImmutableList(),
            totalPeriodProfitLoss.getTotalPeriodProfitLoss(),
            periodReturnValueList.map { it.timeWeightedRatePercent }.map {
                // Formats each period's timeWeightedRatePercent in the same order as the profit
                // list.
                it.formatPercentage()
            }.toList().toImmutableList(),
            totalPeriodTimeWeightedRateValue.getTotalPeriodTWRR(),
            firstDepositDateTime,
            chosenFromDate,
            chosenToDate,
            "${chosenFromDate.formatMediumDate(isUTC = true)} - ${
                chosenToDate.formatMediumDate(isUTC = true)
            }",
            performanceChartLabelList(periodReturnValueList, periodLength = periodLength),
        )
    }
}
