/*
 * Turns weighted instruments into allocation chart data through an injected line-chart calculator
 * and remembers the last result with its points removed. If any instrument has no valuations, the
 * chart data is null. While the total is not valid, the remembered chart without points is
 * returned instead of a new one. When the total is valid, the full chart is returned with its line
 * type set from the sign of the first entry. Each instance keeps its own cache.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import com.pelvonex.designsystem.profit.chart.DailyValuationsWithWeight
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.savingsportfolio.domain.model.InstrumentWithWeight
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.ILineChartCalculator

internal class AllocationChartCalculator(
    private val lineChartCalculator: ILineChartCalculator
) : IAllocationChartCalculator {

    // Last calculated chart without points, reused while the total is not valid.
    private var cachedLineData: AllocationChartLineData? = null

    override fun calculateChartData(
        rawData: List<InstrumentWithWeight>,
        isTotalValid: Boolean
    ): AllocationChartLineData {
        val hasInstrumentNonExistingValues = rawData.any { it.dailyValuations.isEmpty() }
        // An empty input skips this check and reaches the null result below.
        if (rawData.isNotEmpty() && hasInstrumentNonExistingValues) {
            return AllocationChartLineData(lineChartData = null)
        }

        // No recalculation happens here, so weight changes made while the total is invalid show
        // only once it becomes valid again.
        if (cachedLineData != null && isTotalValid.not()) {
            return cachedLineData!!
        }

        val instrumentsWithValues = rawData
            .filter { instrumentWithWeight -> instrumentWithWeight.dailyValuations.isNotEmpty() }

        return if (instrumentsWithValues.isNotEmpty()) {
            val calculatedLineChartData = lineChartCalculator.createChartData(
                rawData = instrumentsWithValues.toDailyValuations()
            )
            // The cache always stores the version without points, even when the full chart is
            // returned.
            AllocationChartLineData(calculatedLineChartData.clearPoints())
                .let { newChartLineData ->
                    cachedLineData = newChartLineData
                    if (isTotalValid)
                        AllocationChartLineData(
                            calculatedLineChartData.copy(lineChartType = calculatedLineChartData.resolveLineType())
                        )
                    else
                        newChartLineData
                }
        } else {
            AllocationChartLineData(lineChartData = null)
        }
    }

    private fun List<InstrumentWithWeight>.toDailyValuations(): List<DailyValuationsWithWeight> {
        return map { instrumentWithWeight ->
            DailyValuationsWithWeight(
                instrumentWithWeight.weight,
                instrumentWithWeight.dailyValuations
            )
        }
    }

    private fun LineChartData.clearPoints(): LineChartData {
        return copy(entries = emptyList())
    }

    /**
     * Needs at least one entry, since first() throws on an empty list; a first value of exactly 0
     * counts as RISE.
     */
    private fun LineChartData.resolveLineType(): LineChartType =
        if (entries.first().yValue >= 0f) {
            LineChartType.RISE
        } else {
            LineChartType.FALL
        }
}
