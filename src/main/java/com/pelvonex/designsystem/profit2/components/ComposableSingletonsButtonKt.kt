/*
 * Holds one reusable composable lambda that passes its Modifier unchanged to ButtonSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
        ButtonSkeleton(modifier)
    }
}
