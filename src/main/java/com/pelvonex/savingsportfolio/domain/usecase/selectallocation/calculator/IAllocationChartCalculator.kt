package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

interface IAllocationChartCalculator {
    /**
     * Builds chart line data from an untyped list, with the total's validity supplied by the
     * caller.
     */
    fun calculateChartData(rawData: List<*>?, isTotalValid: Boolean): AllocationChartLineData
}
