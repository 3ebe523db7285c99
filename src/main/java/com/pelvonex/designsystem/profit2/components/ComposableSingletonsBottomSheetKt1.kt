/*
 * Holds one file-private composable lambda that renders BottomSheetSkeleton with the modifier it
 * is given.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object ComposableSingletonsBottomSheetKt1 {
    val lambda = @Composable { modifier: Modifier ->
        BottomSheetSkeleton(modifier)
    }
}
