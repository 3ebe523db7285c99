/*
 * Holds a composable lambda that renders AllocationEmptyCollapsingContent with no arguments.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.runtime.Composable

/**
 * Composable lambda showing [AllocationEmptyCollapsingContent].
 */
internal val allocationEmptyCollapsingContentLambda = @Composable {
    AllocationEmptyCollapsingContent()
}
