/*
 * Contract for building the allocation screen state from chart and selection data.
 */
package com.pelvonex.savingsportfolio.ui.allocation.mapper

import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.AllocationChartLineData
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData

internal interface IAllocationViewMapper {
    /**
     * AllocationViewMapper implements this as a singleton that reads the portfolio limits on each
     * call.
     */
    fun buildAllocationState(
        allocationChartLineData: AllocationChartLineData,
        allocationInvestmentData: AllocationInvestmentData,
    ): AllocationState
}
