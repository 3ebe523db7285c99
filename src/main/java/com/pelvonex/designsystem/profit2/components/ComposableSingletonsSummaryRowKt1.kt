/*
 * Composable slot that draws the summary row skeleton with the given modifier.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSummaryRowKt1 {
    @Composable
    fun content(it: Modifier) {
        SummaryRowSkeleton(it)
    }
}
