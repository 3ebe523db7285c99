/*
 * Provides one shared composable that renders a Share control labelled "Copy link" with a no-op
 * click.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

@Suppress("Unused")
object ComposableSingletonsShareKt {
    @JvmField
    val shareLambda: @Composable () -> Unit = {
        Share(
            text = "Copy link",
            onClick = {}
        )
    }
}
