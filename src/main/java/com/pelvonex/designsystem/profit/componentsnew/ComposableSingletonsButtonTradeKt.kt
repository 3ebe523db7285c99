package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonTradeKt {
  /**
   * Held once in this object; it renders ButtonTradeSkeleton with the caller's modifier.
   */
  val `lambda-1` = composableLambdaInstance(1593701712, false) @Composable { modifier: Modifier -> ButtonTradeSkeleton(modifier) }
}
