/*
 * Bundles values already mapped for display, such as the chart, risk score, return, drawdown and
 * holdings, into one state object that the overview UI reads as a whole.
 */
package com.pelvonex.social.ui.model.overview

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.RiskScore
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal

@Immutable
data class OverviewViewState(
    val chartData: LineChartData,
    val riskScore: RiskScore,
    val avgTrades: Int,
    val maxDrawdownPercent: BigDecimal,
    val logosRowViewState: LogosRowViewState,
    val assetAllocations: ImmutableList<AssetAllocationViewState>?,
    val returnRate: ValueTextViewState,
    val topHoldingsTickers: List<String>,
)
