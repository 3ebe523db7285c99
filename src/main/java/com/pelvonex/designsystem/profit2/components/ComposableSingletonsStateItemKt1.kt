/*
 * Composable slot that draws the state item skeleton with the given modifier.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsStateItemKt1 {
    @Composable
    fun content(it: Modifier) {
        StateItemSkeleton(it)
    }
}
