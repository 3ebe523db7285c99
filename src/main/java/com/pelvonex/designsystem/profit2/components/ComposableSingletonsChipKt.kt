/*
 * Holds two reusable composable lambdas: one takes no arguments and emits nothing, the other
 * passes its Modifier to ChipSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsChipKt {
    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable (Modifier) -> Unit = { modifier ->
        ChipSkeleton(modifier)
    }
}
