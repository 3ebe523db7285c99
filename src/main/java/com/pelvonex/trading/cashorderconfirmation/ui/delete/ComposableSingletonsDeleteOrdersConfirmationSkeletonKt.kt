/*
 * Holds one composable lambda that shows DeleteOrdersConfirmationSkeleton with a back handler that
 * does nothing.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDeleteOrdersConfirmationSkeletonKt {
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        DeleteOrdersConfirmationSkeleton(
            onBackClicked = {},
        )
    }
}
