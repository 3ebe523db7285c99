/*
 * Supplies a ready-made composable that shows the risk-and-return page in its content state. It is
 * built from fixed labeled percentages and ratio values with empty page callbacks, so the page can
 * be drawn without loading any data.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import androidx.compose.runtime.Composable

import com.pelvonex.instrumentinfo.ui.model.ValueItem

/**
 * Holds the one lambda as a property of a singleton object, so it is created once on first access
 * and the same instance is reused wherever it is referenced.
 */
internal object ComposableSingletonsRiskAndReturnPageKt {

  /**
   * Fixed sample content with every list filled, so all sections render together; showFieldInfoBottomSheet
   * does nothing, so taps have no effect here.
   */
  val lambda: @Composable () -> Unit = {
    RiskAndReturnPage(
      data = RiskAndReturnData(onPageShow = {}, onPremiumButtonClick = {}, onReload = {}, state = RiskAndReturnState.Content(
        trailingTotalReturn = listOf(
          ValueItem("10.00%", "1Y"),
          ValueItem("20.00%", "3Y"),
          ValueItem("30.00%", "5Y"),
        ),
        cumulativeReturn = listOf(
          ValueItem("10.00%", "1Y"),
          ValueItem("20.00%", "3Y"),
          ValueItem("30.00%", "5Y"),
        ),
        portfolioStatistics = listOf(
          ValueItem("1.00", "Beta"),
          ValueItem("2.00", "Alpha"),
          ValueItem("3.00", "Sharpe Ratio"),
          ValueItem("4.00", "Sortino Ratio"),
          ValueItem("5.00", "Information Ratio"),
          ValueItem("6.00", "Tracking Error"),
          ValueItem("7.00", "Max Drawdown"),
          ValueItem("8.00", "Volatility"),
          ValueItem("9.00", "Correlation"),
        ),
        risk = listOf(
          ValueItem("1.00", "Standard Deviation"),
          ValueItem("2.00", "Value at Risk"),
          ValueItem("3.00", "Expected Shortfall"),
          ValueItem("4.00", "Downside Deviation"),
          ValueItem("5.00", "Upside Deviation"),
        ),
        disclaimerDate = "2021-01-01",
      )),
      showFieldInfoBottomSheet = {},
    )
  }
}
