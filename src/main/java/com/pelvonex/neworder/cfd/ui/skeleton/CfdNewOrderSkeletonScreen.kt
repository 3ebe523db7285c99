/*
 * Builds the loading placeholder for the CFD new-order screen from skeleton blocks: a top bar,
 * then a column whose chart slot holds a fixed-height placeholder and whose scrollable slot holds
 * the placeholder sections. The caller supplies the LazyListState and the back action, so scroll
 * position and navigation are handled outside this screen.
 */
package com.pelvonex.neworder.cfd.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.neworder.common.components.scrollablechartcolumn.ScrollableChartColumn
import com.pelvonex.neworder.common.components.skeleton.SkeletonItem
import com.pelvonex.neworder.common.components.skeleton.SkeletonNews
import com.pelvonex.neworder.common.components.skeleton.SkeletonPriceAlerts
import com.pelvonex.neworder.common.components.skeleton.SkeletonStatistics
import com.pelvonex.neworder.common.components.skeleton.TopbarNewOrderSkeleton
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun CfdNewOrderSkeletonScreen(
    onBackClick: () -> Unit,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Fills the space it is given and stacks the top bar above the chart column; the back action
    // goes only to the top bar.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopbarNewOrderSkeleton(
            onBackClick = onBackClick
        )

        // The scrollable slot adds exactly one list item, so the whole sections block scrolls as a
        // single entry under the chart.
        ScrollableChartColumn(
            lazyListState = lazyListState,
            chartContent = {
                ChartSkeleton(height = 280f)
            },
            scrollableContent = {
                item(key = "SectionsSkeleton") {
                    SectionsSkeleton()
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
@Preview
private fun CfdNewOrderSkeletonScreenPreview() {
    // Shows the screen in the preview theme with a no-op back action and a new LazyListState.
    AppThemePreview {
        CfdNewOrderSkeletonScreen(
            onBackClick = {},
            lazyListState = LazyListState(),
        )
    }
}

@Composable
internal fun ChartSkeleton(height: Float) {
    // The Float is read as dp, so ChartSkeleton(280f) gives a full-width placeholder 280.dp tall.
    val totalHeight = height.dp
    SkeletonItem(
        modifier = Modifier
            .height(totalHeight)
            .fillMaxWidth()
    )
}

/**
 * The sections below the chart: the ticket, then price alerts, statistics and news, one separator
 * between each pair and none after the last.
 */
@Composable
private fun SectionsSkeleton() {
    Column(modifier = Modifier.fillMaxWidth()) {
        CfdTicketSkeleton()
        SeparatorNew()
        SkeletonPriceAlerts()
        SeparatorNew()
        SkeletonStatistics()
        SeparatorNew()
        SkeletonNews()
    }
}
