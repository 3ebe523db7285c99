/*
 * Keeps one shared composable lambda that passes its modifier straight to ButtonTradeSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonTradeKt {
  val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ButtonTradeSkeleton(modifier) }
}
