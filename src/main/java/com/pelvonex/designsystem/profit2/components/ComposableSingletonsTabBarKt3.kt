/*
 * Empty composable slot that takes easeModeActive, ignores it and draws nothing.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTabBarKt3 {
    @Composable
    fun content(easeModeActive: Boolean) {
        // Intentionally empty slot content.
    }
}
