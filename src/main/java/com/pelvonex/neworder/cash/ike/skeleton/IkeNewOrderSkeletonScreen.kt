/*
 * Shows a placeholder order screen: a top bar skeleton above a scrollable chart column that holds
 * a chart skeleton and one ticket skeleton item.
 */
package com.pelvonex.neworder.cash.ike.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.neworder.cash.ui.skeleton.CashTicketSkeleton
import com.pelvonex.neworder.cash.ui.skeleton.ChartSkeleton
import com.pelvonex.neworder.common.components.scrollablechartcolumn.ScrollableChartColumn
import com.pelvonex.neworder.common.components.skeleton.TopbarNewOrderSkeleton

@Composable
fun IkeNewOrderSkeletonScreen(
    onBackClick: () -> Unit,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier
) {
    // Only this outer Column receives the caller's modifier.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopbarNewOrderSkeleton(onBackClick = onBackClick)
        // ScrollableChartColumn passes the chart height into chartContent, so the column sizes the
        // chart skeleton, and scrolling follows the caller's lazyListState.
        ScrollableChartColumn(
            lazyListState = lazyListState,
            chartContent = { chartHeight -> ChartSkeleton(chartHeight) },
            scrollableContent = {
                item(key = "TicketSkeleton") {
                    // The fixed key gives this single lazy list item a stable identity.
                    CashTicketSkeleton()
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
