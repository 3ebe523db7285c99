package com.pelvonex.savingsportfolio.ui.allocation

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.SummaryRowType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData

/**
 * The allocation screen: the chosen funds with their weights, the chart of the allocation's past
 * returns and the checks of the total. It starts loading.
 */
@Immutable
internal data class AllocationState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val contentNotificationViewState: ContentNotificationViewState? = null,
    val summaryRowType: SummaryRowType = SummaryRowType.DEFAULT,
    val chartData: LineChartData? = null,
    val instrumentCountMessage: String? = null,
    val isContinueButtonEnabled: Boolean = false,
    val yearlyReturnValue: String = "-",
    val returnValue: ReturnValue = ReturnValue.Default("-"),
    val investmentData: AllocationInvestmentData = AllocationInvestmentData(),
    val isError: Boolean = false,
    val isConfirmLoading: Boolean = false,
    val feedsLoading: Boolean = false,
) {
    /**
     * Whether the weights differ from the ones the screen opened with.
     */
    fun hasChanges(): Boolean = investmentData.hasWeightsChanged
}
