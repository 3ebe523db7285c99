package com.pelvonex.neworder.cash.ui.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-capturing composable lambda used by the cash ticket skeleton.
internal object ComposableSingletonsCashTicketSkeleton {
    val lambda1 = composableLambdaInstance(
        -1327078886,
        false,
        @Composable {
            // Draws only the ticket skeleton and captures nothing, so one instance can be shared.
            CashTicketSkeleton()
        }
    )
}
