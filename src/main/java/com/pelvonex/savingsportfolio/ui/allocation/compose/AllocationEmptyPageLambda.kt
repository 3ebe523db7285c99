package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.runtime.Composable

/**
 * Composable lambda of the empty page showing [AllocationEmptyCollapsingContent].
 */
internal val allocationEmptyPageLambda = @Composable {
    // Renders the same content as the collapsing-content lambda, with nothing added around it.
    AllocationEmptyCollapsingContent()
}
