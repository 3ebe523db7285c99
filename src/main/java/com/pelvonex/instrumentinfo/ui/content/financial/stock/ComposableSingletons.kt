/*
 * Holds two composable lambdas as properties of one object, so each lambda value is created once,
 * when the object is first accessed, and then reused. The first is a ColumnScope extension that
 * lays out a select input above a line chart. Both widgets are fed only constant values, and their
 * spacing comes from AppTheme dimensions. The second builds a complete StockContent financial
 * state from literal lists and renders it through StockFinancialPage. The two lambdas share no
 * state and do not call each other, so they can be invoked in any order.
 */
package com.pelvonex.instrumentinfo.ui.content.financial.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.components.LineChart
import com.pelvonex.designsystem.profit.componentsnew.SelectInput
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoState
import com.pelvonex.instrumentinfo.ui.model.ReturnValueItem
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.designsystem.profit.text.ReturnValue

import kotlinx.collections.immutable.persistentListOf

/**
 * Being internal, the object and its two properties are visible only inside this module. Since
 * both properties are vals initialised with lambda literals, reading either one returns the same
 * instance every time instead of allocating a new lambda.
 */
internal object ComposableSingletons {
    /**
     * The ColumnScope receiver means this lambda can only be invoked from a scope that provides
     * one, such as the content block of another Column. Its body does not place children in that
     * scope directly. Instead it emits its own nested Column and places both widgets there.
     */
    val lambda1: @Composable ColumnScope.() -> Unit =
        @Composable {
            // The padding and the spacedBy arrangement both use contentSpacing. The outer inset
            // and the gap between the select input and the chart are therefore always equal, and
            // changing that one theme dimension moves both together.
            Column(
                modifier = Modifier.padding(AppTheme.dimens.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The values are a fixed immutable list, and the click callback does nothing.
                SelectInput(
                    values = persistentListOf("Test1", "Test2", "Test3"),
                    size = SelectInput.Size.M,
                    onClick = {},
                )

                // The static ranges are set to the exact extremes of the entries: x runs from -0.5
                // (first point) to 4 (last point), and y runs from 0 (first point) to 3 (the point
                // at x = 3). Every point therefore lies inside the bounds with no margin. The x
                // labels sit at the integers 0 to 4, so the first point falls half a unit left of
                // the first label. The four horizontal lines at y = 0, 1, 2 and 3 coincide
                // one-to-one with the four y labels. The chart fills the available width at a
                // fixed height of 150 dp.
                LineChart(
                    data =
                        LineChartData(
                            lineChartType = LineChartType.NEUTRAL,
                            entries =
                                listOf(
                                    ChartPoint(xValue = Axis(-0.5f), yValue = Axis(0f)),
                                    ChartPoint(xValue = Axis(0f), yValue = Axis(2f)),
                                    ChartPoint(xValue = Axis(1f), yValue = Axis(0.5f)),
                                    ChartPoint(xValue = Axis(2f), yValue = Axis(2f)),
                                    ChartPoint(xValue = Axis(3f), yValue = Axis(3f)),
                                    ChartPoint(xValue = Axis(4f), yValue = Axis(1f)),
                                ),
                            xRange = ChartRange.Static(Axis(-0.5f), Axis(4f)),
                            yRange = ChartRange.Static(Axis(0f), Axis(3f)),
                            xAxisLabels =
                                listOf(
                                    LineChartLabel(Axis(0f), "2020", false),
                                    LineChartLabel(Axis(1f), "2021", false),
                                    LineChartLabel(Axis(2f), "2022", false),
                                    LineChartLabel(Axis(3f), "2023", false),
                                    LineChartLabel(Axis(4f), "2024", false),
                                ),
                            yAxisLabels =
                                listOf(
                                    LineChartLabel(Axis(0f), "4k", false),
                                    LineChartLabel(Axis(1f), "6k", false),
                                    LineChartLabel(Axis(2f), "8k", false),
                                    LineChartLabel(Axis(3f), "10k", false),
                                ),
                            horizontalLines =
                                listOf(
                                    LineChartLine(Axis(0f), false),
                                    LineChartLine(Axis(1f), false),
                                    LineChartLine(Axis(2f), false),
                                    LineChartLine(Axis(3f), false),
                                ),
                        ),
                    modifier = Modifier.fillMaxWidth().height(150.dp),
                )
            }
        }

    /**
     * Unlike lambda1, this lambda takes no receiver and can be called from any composable context.
     * The state is constructed inside the body without remember, so each execution of the body
     * builds a fresh StockContent. The section sizes are 16 key facts, 15 valuation items, 7
     * strength items, and 4 profitability values plus 6 return periods. Every item carries the
     * same value string. EV/EBITDA is the only item that sets a bottomSheetType. "Normalized Net
     * Profit Margin" appears in both Strength and Profitability.
     */
    val lambda2: @Composable () -> Unit =
        @Composable {
            // KeyFacts, Valuation and Strength are built with isExpanded = false. Profitability
            // takes no such flag and also carries a list of return periods.
            val financialInfoState =
                FinancialInfoState.StockContent(
                    keyFacts =
                        FinancialInfoState.StockContent.KeyFacts(
                            isExpanded = false,
                            values =
                                listOf(
                                    ValueItem("100.0002", "Sales Per Share"),
                                    ValueItem("100.0002", "Dividend Yield"),
                                    ValueItem("100.0002", "EPS"),
                                    ValueItem("100.0002", "ROE"),
                                    ValueItem("100.0002", "ROIC"),
                                    ValueItem("100.0002", "Debt Equity Ratio"),
                                    ValueItem("100.0002", "Financial Leverage"),
                                    ValueItem("100.0002", "Cash Return"),
                                    ValueItem("100.0002", "Book Value Per Share"),
                                    ValueItem("100.0002", "Dividend Rate"),
                                    ValueItem("100.0002", "Current Ratio"),
                                    ValueItem("100.0002", "Quick Ratio"),
                                    ValueItem("100.0002", "Debt Total Capital Ratio"),
                                    ValueItem("100.0002", "Total Debt To Assets"),
                                    ValueItem("100.0002", "Debt To Assets"),
                                    ValueItem("100.0002", "Sales Per Employee"),
                                ),
                        ),
                    valuation =
                        FinancialInfoState.StockContent.Valuation(
                            isExpanded = false,
                            values =
                                listOf(
                                    ValueItem("100.0002", "Price To EPS"),
                                    ValueItem("100.0002", "Price To Sales"),
                                    ValueItem("100.0002", "PEG Ratio"),
                                    ValueItem(
                                        "100.0002",
                                        "EV/EBITDA",
                                        bottomSheetType = FieldBottomSheetType.EBIDTA,
                                    ),
                                    ValueItem("100.0002", "Earning Yield"),
                                    ValueItem("100.0002", "Book Value Yield"),
                                    ValueItem("100.0002", "Price To Book"),
                                    ValueItem("100.0002", "Price To Cash Flow"),
                                    ValueItem("100.0002", "Price To Free Cash Flow"),
                                    ValueItem("100.0002", "Tangible Book Value Per Share"),
                                    ValueItem("100.0002", "Normalized P/E Ratio"),
                                    ValueItem("100.0002", "Normalized PEG"),
                                    ValueItem("100.0002", "Sales Yield"),
                                    ValueItem("100.0002", "Price/EBITDA"),
                                    ValueItem("100.0002", "Market Capitalization"),
                                ),
                        ),
                    strength =
                        FinancialInfoState.StockContent.Strength(
                            isExpanded = false,
                            values =
                                listOf(
                                    ValueItem("100.0002", "Working Capital Per Share"),
                                    ValueItem("100.0002", "Total Asset Per Share"),
                                    ValueItem("100.0002", "Solvency Ratio"),
                                    ValueItem("100.0002", "Normalized Net Profit Margin"),
                                    ValueItem("100.0002", "EV/Revenue"),
                                    ValueItem("100.0002", "EV/Total Assets"),
                                    ValueItem("100.0002", "EV/EBIT"),
                                ),
                        ),
                    profitability =
                        FinancialInfoState.StockContent.Profitability(
                            values =
                                listOf(
                                    ValueItem("100.0002", "Normalized Net Profit Margin"),
                                    ValueItem("100.0002", "Operating Margin"),
                                    ValueItem("100.0002", "Alpha"),
                                    ValueItem("100.0002", "Beta"),
                                ),
                            trailingMarketReturn =
                                listOf(
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "1M"),
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "3M"),
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "6M"),
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "1Y"),
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "3Y"),
                                    ReturnValueItem(ReturnValue.Default("100.0002"), "5Y"),
                                ),
                        ),
                    disclaimerDate = "2021-01-01",
                )

            // Both callbacks are empty lambdas, so an expand-change or field-info request raised
            // by StockFinancialPage does not modify financialInfoState. Every section keeps the
            // isExpanded value it was built with.
            StockFinancialPage(
                state = financialInfoState,
                onValueSectionExpandChange = {},
                showFieldInfoBottomSheet = {},
            )
        }
}
