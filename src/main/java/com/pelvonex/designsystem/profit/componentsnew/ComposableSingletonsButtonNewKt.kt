/*
 * Keeps one shared composable lambda that passes its modifier straight to ButtonNewSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonNewKt {
  val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ButtonNewSkeleton(modifier) }
}
