/*
 * Holds the composable lambdas of the CFD new-order loading skeleton as properties of one object,
 * so each lambda is built once and the same instance is reused wherever it is passed. They offer
 * three pieces: a chart placeholder sized from a height, a list item stacking the ticket, alerts,
 * statistics and news placeholders, and the whole skeleton screen.
 */
package com.pelvonex.neworder.cfd.ui.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/**
 * Lambdas of the CFD new-order skeleton screen, each held as a single shared instance.
 */
internal object CfdNewOrderSkeletonSingletons {
    /**
     * Passes only the height's raw number to ChartSkeleton, so 200.dp arrives as 200f and the unit
     * is dropped.
     */
    val chartSkeleton: @Composable (androidx.compose.ui.unit.Dp) -> Unit = { height ->
        ChartSkeleton(height.value)
    }

    /**
     * The LazyItemScope argument is ignored; the column takes the full item width.
     */
    val contentSkeletonItem: @Composable (androidx.compose.foundation.lazy.LazyItemScope) -> Unit = { _ ->
        Column(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            com.pelvonex.neworder.cfd.ui.skeleton.CfdTicketSkeleton()
            com.pelvonex.designsystem.profit.componentsnew.SeparatorNew()
            com.pelvonex.neworder.common.components.skeleton.SkeletonPriceAlerts()
            com.pelvonex.designsystem.profit.componentsnew.SeparatorNew()
            com.pelvonex.neworder.common.components.skeleton.SkeletonStatistics()
            com.pelvonex.designsystem.profit.componentsnew.SeparatorNew()
            com.pelvonex.neworder.common.components.skeleton.SkeletonNews()
        }
    }

    /**
     * Back clicks do nothing here, and rememberLazyListState keeps one scroll state across
     * recompositions.
     */
    val skeletonScreenContent: @Composable () -> Unit = {
        com.pelvonex.neworder.cfd.ui.skeleton.CfdNewOrderSkeletonScreen(onBackClick = {}, lazyListState = rememberLazyListState())
    }
}
