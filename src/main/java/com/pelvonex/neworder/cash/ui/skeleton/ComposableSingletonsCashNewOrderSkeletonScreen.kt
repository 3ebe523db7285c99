/*
 * Holds three composable lambdas as vals of an object, so each is built once and the same instance
 * is reused. One draws the chart placeholder at a given height or size, one stacks the lower
 * placeholder sections, and one renders the whole skeleton screen.
 */
package com.pelvonex.neworder.cash.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.neworder.common.components.skeleton.SkeletonNews
import com.pelvonex.neworder.common.components.skeleton.SkeletonPriceAlerts
import com.pelvonex.neworder.common.components.skeleton.SkeletonStatistics

// Shared, non-capturing composable lambdas used by the cash new order skeleton screen.
internal object ComposableSingletonsCashNewOrderSkeletonScreen {
    /**
     * Forwards the incoming Dp unchanged to ChartSkeleton, so the caller decides the chart
     * placeholder's dimension.
     */
    val lambda1: @Composable (Dp) -> Unit = { param ->
        ChartSkeleton(param)
    }

    /**
     * As a LazyItemScope extension, this can be passed as the content of a single lazy list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Order is fixed: ticket, price alerts, statistics, news, with a SeparatorNew between
            // each pair and none after the last.
            CashTicketSkeleton()
            SeparatorNew()
            SkeletonPriceAlerts()
            SeparatorNew()
            SkeletonStatistics()
            SeparatorNew()
            SkeletonNews()
        }
    }

    /**
     * Passes a no-op first argument and a list state that rememberLazyListState keeps across
     * recompositions.
     */
    val lambda3: @Composable () -> Unit = {
        CashNewOrderSkeletonScreen(
            {},
            lazyListState = rememberLazyListState()
        )
    }
}
