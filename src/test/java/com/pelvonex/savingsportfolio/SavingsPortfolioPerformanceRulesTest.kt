/*
 * Holds three independent checks. PeriodValuesBarChartCalculator builds bar data from period
 * returns, FiltersViewMapper updates the selection of the sector chips, and LineChartCalculator
 * combines weighted daily valuations into one line. Each test builds its calculator directly with
 * the real Time and small stubs, then compares ranges, entries and labels.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.designsystem.profit.chart.DailyReturnDomain
import com.pelvonex.designsystem.profit.chart.DailyValuationsWithWeight
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.LineChartCalculator
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.FiltersViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart.PeriodValuesBarChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength
import com.pelvonex.utils.time.Time
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How the plan's performance bars and line chart are scaled and labelled, and how the fund filter's
 * sector chips follow the "all sectors" chip.
 */
class SavingsPortfolioPerformanceRulesTest {

    /**
     * Month names are synthetic, so label text does not depend on resources.
     */
    private val month = object : IMonth {
        override fun getMonthName(id: Int) = "month$id"
    }

    /**
     * Passes every string through unchanged, so axis labels appear as the calculator produces
     * them.
     */
    private val translation = object : IBigDecimalTranslationUseCase {
        override fun parseCompact(value: String) = value
        override fun parseExpanded(value: String) = value
        override fun formatCompact(value: String) = value
        override fun formatExpanded(value: String) = value
    }

    /**
     * Only the net profit and the rate matter here; both leading values are zero.
     */
    private fun period(netProfit: String, rate: String) =
        PeriodReturnValue(0L, 0L, BigDecimal(netProfit), BigDecimal(rate))

    @Test
    fun `bars share an axis symmetric around zero and a capped percent axis stretches the losses`() {
        val calculator = PeriodValuesBarChartCalculator(Time(), month, translation)
        val values = listOf(period("37", "150"), period("-12", "-50"))

        // In percent mode the largest rate, 150, sets the top, which is rounded to 160. The bottom
        // mirrors it at -160.
        val percent = calculator.buildBarChartData(values, PeriodLength.PERIOD_UNKNOWN, isPercent = true)
        assertEquals(-160f, percent.yRange.minimum)
        assertEquals(160f, percent.yRange.maximum)
        // The loss is stretched so that -100% reaches the bottom of the axis: -50 × 160 / 100 =
        // -80. The gain of 150 is drawn as it is.
        assertEquals(listOf(150f, -80f), percent.entries.map { it.value })
        // The labels are zero, -100% at the bottom and the top value, 160%.
        assertEquals(listOf("0" to 0f, "-100%" to -160f, "160%" to 160f), percent.yAxisLabels.map { it.text to it.value })

        // Amount mode uses the net profit. The larger magnitude, 37, rounds to 40, and the axis
        // runs from -40 to 40 with the bars at their raw values.
        val amount = calculator.buildBarChartData(values, PeriodLength.PERIOD_UNKNOWN, isPercent = false)
        assertEquals(-40f, amount.yRange.minimum)
        assertEquals(40f, amount.yRange.maximum)
        assertEquals(listOf(37f, -12f), amount.entries.map { it.value })

        // With every value at zero, the percent axis is labelled ±100%.
        val flat = calculator.buildBarChartData(listOf(period("0", "0")), PeriodLength.PERIOD_UNKNOWN, isPercent = true)
        assertEquals(listOf("0", "-100%", "100%"), flat.yAxisLabels.map { it.text })
    }

    @Test
    fun `the first sector chip selects or clears all and is cleared when another one is`() {
        val mapper = FiltersViewMapper()
        // The first chip is the "all sectors" chip; the other two are single sectors.
        val chips = persistentListOf(FilterChip("All"), FilterChip("A"), FilterChip("B"))

        // Selecting the first chip selects every chip.
        val all = mapper.updateSectorSelection(chips, 0, true)
        assertEquals(listOf(true, true, true), all.map { it.isSelected })

        // Clearing sector B from a full selection also clears the first chip, leaving only A
        // selected.
        val oneOff = mapper.updateSectorSelection(all, 2, false)
        assertEquals(listOf(false, true, false), oneOff.map { it.isSelected })

        // Clearing the first chip clears every sector.
        val none = mapper.updateSectorSelection(all, 0, false)
        assertEquals(listOf(false, false, false), none.map { it.isSelected })

        // Re-selecting the last cleared sector selects all again.
        val again = mapper.updateSectorSelection(oneOff, 2, true)
        assertEquals(listOf(true, true, true), again.map { it.isSelected })
    }

    @Test
    fun `a plan's chart starts where its youngest fund starts, whatever the funds' order`() {
        val calculator = LineChartCalculator(Time())
        val day = TimeUnit.DAYS.toMillis(1)
        // The older fund has 400 daily values from a fixed start, valued 100, 101, … 499.
        val older = DailyValuationsWithWeight(50, (0 until 400).map { DailyReturnDomain(1_600_000_000_000L + it * day, "${100 + it}") })
        // The younger fund holds the last 200 days of the older one, so both end on the same day.
        val younger = DailyValuationsWithWeight(50, older.dailyValuations.takeLast(200))
        // The reference chart is the younger fund alone at full weight; the combined chart must
        // cover exactly its days.
        val alone = calculator.createChartData(listOf(younger.copy(weight = 100)))

        // Both orders are checked, so the chart's start must come from the latest first day rather
        // than from the first fund in the list.
        listOf(listOf(older, younger), listOf(younger, older)).forEach { funds ->
            val chart = calculator.createChartData(funds)
            assertEquals(alone.xRange, chart.xRange)
            assertEquals(alone.entries.map { it.xValue }, chart.entries.map { it.xValue })
        }
    }
}
