/*
 * Holds one reusable composable lambda that passes its Modifier unchanged to ButtonIconSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonIconKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
        ButtonIconSkeleton(modifier)
    }
}
