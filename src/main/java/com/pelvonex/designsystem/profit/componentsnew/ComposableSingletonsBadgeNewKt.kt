/*
 * Keeps one shared composable lambda that passes its modifier straight to BadgeNewSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBadgeNewKt {
  val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> BadgeNewSkeleton(modifier) }
}
