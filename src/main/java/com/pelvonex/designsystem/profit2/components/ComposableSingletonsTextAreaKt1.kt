/*
 * Composable slot that draws the text area skeleton with the given modifier.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsTextAreaKt1 {
    @Composable
    fun content(it: Modifier) {
        TextAreaSkeleton(it)
    }
}
