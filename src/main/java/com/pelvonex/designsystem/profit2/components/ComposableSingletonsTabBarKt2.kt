/*
 * Empty composable used as tab bar slot content; it draws nothing.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTabBarKt2 {
    @Composable
    fun Placeholder() {
        // Intentionally empty slot content.
    }
}
