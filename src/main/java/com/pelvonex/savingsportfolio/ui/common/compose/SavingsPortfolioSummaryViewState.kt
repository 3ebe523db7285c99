/*
 * Holds the immutable state for one savings portfolio summary: instrument name and logo must be
 * given, while chart, details and notifications default to absent or None.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * Compose may skip recomposing when an equal instance is passed.
 */
@Immutable
data class SavingsPortfolioSummaryViewState(
  val instrumentNameViewState: InstrumentNameViewState,
  val logo: ProfitImageType,
  val chartState: LineChartData? = null,
  val details: SavingsPortfolioDetails? = null,
  val notifications: Notifications = Notifications.None
)
