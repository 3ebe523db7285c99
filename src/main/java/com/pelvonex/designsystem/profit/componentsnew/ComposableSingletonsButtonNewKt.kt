package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonNewKt {
  /**
   * Shared instance that forwards the given modifier unchanged to ButtonNewSkeleton.
   */
  val `lambda-1` = composableLambdaInstance(-1996179176, false) @Composable { modifier: Modifier -> ButtonNewSkeleton(modifier) }
}
