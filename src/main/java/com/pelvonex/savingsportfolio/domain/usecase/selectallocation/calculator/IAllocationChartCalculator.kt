package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import com.pelvonex.savingsportfolio.domain.model.InstrumentWithWeight

interface IAllocationChartCalculator {
    /**
     * Builds chart line data from the instruments and their weights, with the total's validity supplied by the
     * caller.
     */
    fun calculateChartData(rawData: List<InstrumentWithWeight>, isTotalValid: Boolean): AllocationChartLineData
}
