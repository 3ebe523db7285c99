/*
 * Holds one composable lambda that places DeleteOrdersConfirmationError inside a full-width Column
 * and passes empty lambdas, so back and refresh clicks do nothing.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDeleteOrdersConfirmationErrorKt {
    /**
     * Exposed to Java as a plain static field with no getter, so every read returns this same
     * lambda instance.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            content = {
                DeleteOrdersConfirmationError(
                    onBackClicked = {},
                    onRefreshClicked = {},
                )
            },
        )
    }
}
