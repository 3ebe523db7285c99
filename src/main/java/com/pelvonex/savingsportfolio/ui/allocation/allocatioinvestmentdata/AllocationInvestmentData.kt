/*
 * Holds the allocation screen's figures, fund items and bar state as one immutable value. The
 * defaults show "-" placeholders and a full bar (1f) until AllocationInvestmentDataFactory builds
 * a real instance.
 */
package com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata

import androidx.compose.runtime.Immutable
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal data class AllocationInvestmentData(
    val minInvestment: String = "-",
    val cashReserve: String = "-",
    val total: String = "-",
    val selectedAllocationFundItems: ImmutableList<AllocationFundItem> = persistentListOf(),
    val isTotalValid: Boolean = true,
    val subtitle: String = "",
    val allocationBarText: String = "",
    val allocationBarPercent: Float = 1f,
    val isChartVisible: Boolean = false,
    val hasWeightsChanged: Boolean = false
) {
    /**
     * Returns the ticker of each selected item, in list order.
     */
    fun getFundIds() = selectedAllocationFundItems.map { it.ticker }
}
