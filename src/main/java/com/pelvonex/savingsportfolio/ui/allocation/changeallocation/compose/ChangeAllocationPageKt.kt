/*
 * Shows the change-allocation page in the Compose design preview, filled with fixed sample data. A
 * rising line chart is built first. It is then placed with return figures and a two-fund
 * investment summary into an AllocationState. That state goes to ChangeAllocationPage together
 * with a handler that ignores every action. No state is kept or shared, so the preview renders the
 * same page on each refresh.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItem
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData
import kotlinx.collections.immutable.persistentListOf

/**
 * Private and without parameters, so the preview tooling can call it directly while it stays out
 * of the module's public API.
 */
@Composable
@Preview
private fun ChangeAllocationPagePreviewContent() {
    // The 41 points for x from 0 to 40 each have y equal to x, giving a straight diagonal rise.
    // The horizontal range 0 to 40 fits them exactly, while the vertical range -20 to 40 leaves
    // the bottom third, below zero, empty. X labels fall every 10 units, y labels sit at 40, 20, 0
    // and -20, and guide lines at 40, 20, 0 and -10. The zero label and the zero line are bold, so
    // the baseline stands out.
    val chartData = LineChartData(
        lineChartType = LineChartType.RISE,
        points = (0..40).map { ChartPoint(Axis(it.toFloat()), Axis(it.toFloat())) },
        horizontalRange = ChartRange.Static(Axis(0f), Axis(40f)),
        verticalRange = ChartRange.Static(Axis(-20f), Axis(40f)),
        xLabels = listOf(
            LineChartLabel(Axis(0f), "2019", isBold = false),
            LineChartLabel(Axis(10f), "2020", isBold = false),
            LineChartLabel(Axis(20f), "2021", isBold = false),
            LineChartLabel(Axis(30f), "2022", isBold = false),
            LineChartLabel(Axis(40f), "2023", isBold = false),
        ),
        yLabels = listOf(
            LineChartLabel(Axis(40f), "40%", isBold = false),
            LineChartLabel(Axis(20f), "20%", isBold = false),
            LineChartLabel(Axis(0f), "0", isBold = true),
            LineChartLabel(Axis(-20f), "-20%", isBold = false),
        ),
        xLines = listOf(
            LineChartLine(position = Axis(40f), isBold = false),
            LineChartLine(position = Axis(20f), isBold = false),
            LineChartLine(position = Axis(0f), isBold = true),
            LineChartLine(position = Axis(-10f), isBold = false),
        )
    )

    // Each fund item fills a full set of fields so the fund card layout can be checked, with
    // allocations of 1 and 3 as sample weights. The empty onAction lambda means taps or other
    // actions in the preview change nothing.
    ChangeAllocationPage(
        allocationState = AllocationState(
            chartData = chartData,
            showChart = true,
            returnValue = ReturnValue.Positive("28.98%"),
            returnRateLabel = "-24.62%",
            investmentData = AllocationInvestmentData(
                minInvestment = "350 EUR",
                cashReserve = "10",
                total = "100",
                subtitle = "See how this portfolio would have performed in the last 5 years",
                fundIds = persistentListOf(
                    AllocationFundItem(
                        id = "",
                        alternativeId = "",
                        title = "SPDR S&P MIDCAP 400 ETF Trust",
                        returnRateLabel = "5Y Return",
                        returnValue = ReturnValue.Positive("21.73%"),
                        riskScore = RiskScore.Medium(4),
                        allocation = 1,
                        rating = "Rating",
                        tag = "ACC EUR",
                        url = "43",
                        withBadge = false,
                        showAddFund = true,
                        ter = 5,
                        assetsUnderManagement = 97,
                        fundType = "ETF"
                    ),
                    AllocationFundItem(
                        id = "2",
                        alternativeId = "",
                        title = "iShares Core Global Aggregate Bond UCTIS",
                        returnRateLabel = "5Y Return",
                        returnValue = ReturnValue.Positive("44.73%"),
                        riskScore = RiskScore.Medium(4),
                        allocation = 3,
                        rating = "Rating",
                        tag = "ACC EUR",
                        url = "33",
                        withBadge = false,
                        showAddFund = true,
                        ter = 5,
                        assetsUnderManagement = 97,
                        fundType = "ETF"
                    )
                )
            )
        ),
        onAction = {}
    )
}
