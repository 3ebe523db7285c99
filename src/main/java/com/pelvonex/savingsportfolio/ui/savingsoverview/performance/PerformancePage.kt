/*
 * Renders the performance tab of a savings overview as one of four screens picked by
 * PerformanceState: an error card with a reload action, a full-screen loader, a not-available
 * card, or a scrolling list of charts and per-period rows. User actions leave only through
 * onNewEvent, so loading, reloading and state changes are handled by the caller. The page itself
 * holds just two expand flags, one per period list; the show-more items write them and the row
 * counts read them. The caller also supplies the list scroll state and a pageKey, and a change of
 * pageKey to 1 clears both flags. A preview at the end builds sample chart data and renders the
 * content state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.BarChartLabelX
import com.pelvonex.designsystem.profit.chart.BarChartLabelY
import com.pelvonex.designsystem.profit.chart.BarChartPoint
import com.pelvonex.designsystem.profit.chart.BarChartRangeX
import com.pelvonex.designsystem.profit.chart.BarChartRangeY
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import java.util.Date

@Composable
internal fun PerformancePage(
    state: PerformanceState,
    onNewEvent: (PerformanceEvent) -> Unit,
    scrollState: LazyListState,
    pageKey: Int,
    modifier: Modifier = Modifier
) {
    // Held with remember, so the flags survive recomposition but reset to false whenever the page
    // leaves composition; the first flag controls the profit rows and the second the rate rows.
    val isFirstExpanded = remember { mutableStateOf(false) }
    val isSecondExpanded = remember { mutableStateOf(false) }

    // Collapse both lists whenever the page key becomes 1
    LaunchedEffect(pageKey) {
        // The effect reruns only when pageKey changes, so staying on key 1 does not keep
        // collapsing lists the user opens; any other key leaves both flags as they are.
        if (pageKey != 1) return@LaunchedEffect
        isFirstExpanded.value = false
        isSecondExpanded.value = false
    }

    Box(modifier = modifier) {
        // Only the Content branch reads list and chart data; the other three branches show a fixed
        // card or loader.
        when (state) {
            is PerformanceState.Error -> {
                // Its button sends OnPerformanceReloadClick, and the page waits for the caller to
                // supply a new state.
                ResultItem(
                    title = lokaliseString(com.pelvonex.localizations.R.string.Im),
                    subtitle = lokaliseString(com.pelvonex.localizations.R.string.Hm),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacing)
                        .fillMaxWidth(),
                    image = com.pelvonex.xui.R.drawable.q0.unwrapResId(),
                    onClick = { onNewEvent(PerformanceEvent.OnPerformanceReloadClick) },
                    buttonText = lokaliseString(com.pelvonex.localizations.R.string.Gm)
                )
            }

            is PerformanceState.Loading -> {
                Loader(Modifier.fillMaxSize())
            }

            is PerformanceState.PerformanceNotAvailable -> {
                // Unlike the error card, this one is given no click handler or button text, so it
                // offers no action.
                ResultItem(
                    title = lokaliseString(com.pelvonex.localizations.R.string.Kn),
                    subtitle = lokaliseString(com.pelvonex.localizations.R.string.Jn),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacing)
                        .fillMaxWidth(),
                    image = com.pelvonex.xui.R.drawable.r0.unwrapResId(),
                )
            }

            is PerformanceState.Content -> {
                // Scrolling uses the caller's scrollState, so the caller owns the scroll position
                // and can keep or reset it.
                LazyColumn(
                    state = scrollState,
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                    reverseLayout = false,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The same shared spacer item is added again as the last item, padding both
                    // ends of the list.
                    item(content = ComposableSingletonsPerformancePageKt.spacer)

                    item {
                        // Some items are objects whose Content takes the LazyItemScope receiver,
                        // while others are plain composable calls given the state directly.
                        PerformanceDropdownRow(state = state, onEvent = onNewEvent).Content(this)
                    }

                    item {
                        ProfitLossHeaderItem(onEvent = onNewEvent)
                    }

                    item {
                        ProfitLossBarChartItem(state = state)
                    }

                    item {
                        ProfitLossPeriodHeaderItem(state = state)
                    }

                    // When collapsed, at most three rows are shown. A list of 2 shows 2, and a
                    // list of 7 shows 3 until the list is expanded.
                    val profitTotal =
                        if (isFirstExpanded.value) state.periodProfitLossList.size else state.periodProfitLossList.size.coerceAtMost(
                            3
                        )

                    // Indices run from 0 to profitTotal minus 1, and ProfitLossRowItem reads its
                    // row from state by that index.
                    items(profitTotal) { index ->
                        ProfitLossRowItem(state = state, index = index)
                    }

                    // With exactly three entries, every row is already visible, so no toggle is
                    // added.
                    if (state.periodProfitLossList.size > 3) {
                        item {
                            // The button is handed the MutableState itself; writing to it
                            // recomposes the page and changes profitTotal.
                            ShowLessMoreButtonItem(onEvent = onNewEvent, expandedState = isFirstExpanded)
                        }
                    }

                    item {
                        PerformancePageTimeWeightedRateHeader(onEvent = onNewEvent)
                    }

                    item {
                        PerformanceBarChartItem(state = state).Content(this)
                    }

                    item {
                        PerformancePeriodHeaderItem(state = state).Content(this)
                    }

                    // Same rule as the profit rows: five rate entries show three while collapsed
                    // and all five once isSecondExpanded is true.
                    val twrrTotal =
                        if (isSecondExpanded.value) state.periodTimeWeightedRateValueList.size else state.periodTimeWeightedRateValueList.size.coerceAtMost(
                            3
                        )

                    // As with the profit rows, periodLabelList must be at least as long as
                    // periodTimeWeightedRateValueList for these indices.
                    items(twrrTotal) { index ->
                        PerformanceRowItem(state = state).Content(this, index)
                    }

                    if (state.periodProfitLossList.size > 3) {
                        item {
                            // The toggle is given isSecondExpanded, so flipping it changes
                            // twrrTotal above.
                            PerformanceShowAllItem(onEvent = onNewEvent, state = isSecondExpanded).Content(this)
                        }
                    }

                    item {
                        ProfitLossInfoHeaderItem(onEvent = onNewEvent)
                    }

                    item {
                        // The line chart comes last and is drawn from state regardless of either
                        // expand flag.
                        PerformanceLineChartItem(state = state)
                    }

                    item(content = ComposableSingletonsPerformancePageKt.spacer)
                }
            }
        }
    }
}

@Composable
private fun PerformancePagePreview() {
    // Thirteen points are built as x = i + 1 and y = i, so x runs 1 to 13 and y 0 to 12, filling
    // the static ranges; x labels cover only 1 to 12.
    val chartLineData = LineChartData(
        lineChartType = LineChartType.NEUTRAL,
        entries = (0..12).map { i -> ChartPoint(Axis((i + 1).toFloat()), Axis(i.toFloat())) },
        xRange = ChartRange.Static(Axis(1f), Axis(13f)),
        yRange = ChartRange.Static(Axis(0f), Axis(12f)),
        xAxisLabels = (1..12).map { index ->
            LineChartLabel(
                Axis(index.toFloat()),
                index.toString(),
                isPrimary = false,
            )
        }.toPersistentList(),
        yAxisLabels = listOf(
            LineChartLabel(Axis(12f), "12", false),
            LineChartLabel(Axis(8f), "8", false),
            LineChartLabel(Axis(4f), "4", false),
            LineChartLabel(Axis(0f), "0", false),
        ),
        horizontalLines = listOf(
            LineChartLine(Axis(12f), false),
            LineChartLine(Axis(8f), false),
            LineChartLine(Axis(4f), false),
            LineChartLine(Axis(0f), false),
        ),
    )
    // Twelve bars at indices 0 to 11 with heights from -2 to 2, matching xRange and yRange; the x
    // labels show each index plus one, so 0 reads as 1.
    val barChartData = BarChartData(
        entries = persistentListOf(
            BarChartPoint(0, -2f),
            BarChartPoint(1, -1f),
            BarChartPoint(2, -0.75f),
            BarChartPoint(3, -0.5f),
            BarChartPoint(4, -0.25f),
            BarChartPoint(5, -0.01f),
            BarChartPoint(6, 0.01f),
            BarChartPoint(7, 0.25f),
            BarChartPoint(8, 0.5f),
            BarChartPoint(9, 0.75f),
            BarChartPoint(10, 1f),
            BarChartPoint(11, 2f),
        ),
        xRange = BarChartRangeX(0, 11),
        yRange = BarChartRangeY(-2f, 2f),
        xAxisLabels = (0..11).map { index ->
            BarChartLabelX(index, (index + 1).toString())
        }.toPersistentList(),
        yAxisLabels = persistentListOf(
            BarChartLabelY(-2f, "-12k"),
            BarChartLabelY(0f, "0"),
            BarChartLabelY(2f, "12k"),
        )
    )

    AppThemePreview {
        // Each period list has exactly three entries, so all rows show and neither toggle is
        // added; pageKey 1 makes the reset effect run on first composition. The rate chart reuses
        // the profit bars through copy, replacing only the y labels.
        PerformancePage(
            state = PerformanceState.Content(
                lineChartData = chartLineData,
                profitLossBarChartData = barChartData,
                twrrBarChartData = barChartData.copy(
                    yAxisLabels = persistentListOf(
                        BarChartLabelY(-2f, "-180%"),
                        BarChartLabelY(0f, "0"),
                        BarChartLabelY(2f, "180%"),
                    )
                ),
                periodProfitLossList = persistentListOf("+12.34", "+7.84", "+6.61"),
                totalPeriodProfitLoss = ReturnValue.Default("12.34"),
                periodTimeWeightedRateValueList = persistentListOf("14.07%", "13.51%", "6.21%"),
                totalPeriodTimeWeightedRateValue = ReturnValue.Default("14.07%"),
                firstDepositDateTime = 0L,
                chosenFromDate = Date(0L),
                chosenToDate = Date(0L),
                chosenDateRange = "01 Jan 2021 - 31 Dec 2021",
                periodLabelList = persistentListOf("January", "February", "March")
            ),
            onNewEvent = {},
            scrollState = rememberLazyListState(),
            pageKey = 1,
        )
    }
}
