/*
 * Keeps one shared composable lambda that passes the caller's modifier straight to
 * ButtonIconNewSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonIconNewKt {
  val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ButtonIconNewSkeleton(modifier) }
}
