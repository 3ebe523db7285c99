/*
 * Composable slot that draws the tab bar skeleton with the given modifier.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsTabBarKt5 {
    @Composable
    fun content(it: Modifier) {
        TabBarSkeleton(it)
    }
}
