package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

@Suppress("Unused")
object ComposableSingletonsShareKt {
    /**
     * Sample share entry labelled "Copy link"; its click does nothing.
     */
    @JvmField
    val shareLambda: @Composable () -> Unit = {
        share(
            label = "Copy link",
            onClick = {}
        )
    }
}
