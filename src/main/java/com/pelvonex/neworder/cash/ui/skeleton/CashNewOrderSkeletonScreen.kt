/*
 * Draws a loading placeholder for the cash new-order screen. A top bar skeleton, whose back action
 * still works, sits above a ScrollableChartColumn that gets a 322 dp chart block and a list
 * holding one ticket placeholder. The caller supplies and keeps the LazyListState, which is passed
 * straight through to that column.
 */
package com.pelvonex.neworder.cash.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.neworder.common.components.scrollablechartcolumn.ScrollableChartColumn
import com.pelvonex.neworder.common.components.skeleton.SkeletonItem
import com.pelvonex.neworder.common.components.skeleton.TopbarNewOrderSkeleton
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Only the outer Column takes the caller's modifier. The inner column builds its own
 * Modifier.fillMaxSize(), so caller modifiers do not reach it.
 */
@Composable
fun CashNewOrderSkeletonScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopbarNewOrderSkeleton(onBackClick = onBackClick)

        // Arguments: list state, chart content, list content, modifier.
        ScrollableChartColumn(
            lazyListState,
            {
                ChartSkeleton(
                    height = 322.dp
                )
            },
            scrollableContent = {
                item(
                    key = "SectionsSkeleton"
                ) {
                    // The list holds exactly one item under a constant key, so it keeps the same
                    // identity on every recomposition.
                    CashTicketSkeleton()
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Full-width grey block whose height the caller sets; the screen above passes 322 dp.
 */
@Composable
fun ChartSkeleton(height: Dp) {
    SkeletonItem(
        modifier = Modifier
            .height(height = height)
            .fillMaxWidth()
    )
}

@PreviewLightDark
@Composable
private fun CashNewOrderSkeletonScreenPreview() {
    AppThemePreview {
        val lazyListState = rememberLazyListState()
        CashNewOrderSkeletonScreen(
            onBackClick = {},
            lazyListState = lazyListState
        )
    }
}
