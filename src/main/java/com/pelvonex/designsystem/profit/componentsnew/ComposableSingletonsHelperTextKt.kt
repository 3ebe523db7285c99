/*
 * Provides one reusable composable lambda that renders HelperTextSkeleton with the caller's
 * Modifier.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsHelperTextKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> HelperTextSkeleton(modifier) }
}
