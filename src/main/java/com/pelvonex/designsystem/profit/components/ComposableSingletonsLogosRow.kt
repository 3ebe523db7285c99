package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

/**
 * Holds one lambda that draws a LogosRow from three fixed logo URLs.
 */
object `ComposableSingletons$LogosRowKt` {
    val `lambda-1`: @Composable () -> Unit = {
        // remainingCount is set to 7 by itself and is not computed from the three-entry data
        // list.
        LogosRow(
            viewState = LogosRowViewState(
                data = listOf(
                    "https://logos.company.example/de30.png",
                    "https://logos.company.example/4brz_de.png",
                    "https://logos.company.example/ackb_be.png",
                ),
                remainingCount = 7
            ),
            size = LogosRowSize.M,
        )
    }
}
