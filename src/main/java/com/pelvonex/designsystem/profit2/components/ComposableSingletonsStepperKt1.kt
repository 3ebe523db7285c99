/*
 * Composable slot that draws the stepper skeleton with the given modifier.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsStepperKt1 {
    @Composable
    fun content(it: Modifier) {
        StepperSkeleton(it)
    }
}
