/*
 * Exposes a single composable lambda whose only work is calling IconNewSkeleton with its Modifier.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsIconNewKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> IconNewSkeleton(modifier) }
}
