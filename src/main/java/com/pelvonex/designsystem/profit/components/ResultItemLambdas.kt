/*
 * Holds a composable lambda that shows one ResultItem with fixed error texts and a reload button
 * whose click does nothing.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

internal object ResultItemLambdas {
    val resultItemLambda = @Composable {
        ResultItem(
            title = "Something went wrong",
            subtitle = "Please try again later",
            onClick = { },
            buttonText = "RELOAD"
        )
    }
}
