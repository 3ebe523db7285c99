/*
 * Holds one composable lambda that passes its caller's Modifier straight to ChipSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsChipKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ChipSkeleton(modifier) }
}
