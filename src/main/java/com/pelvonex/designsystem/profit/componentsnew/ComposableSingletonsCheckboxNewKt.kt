package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCheckboxNewKt {
  /**
   * Shared instance; it calls skeleton with the given modifier and nothing else.
   */
  val `lambda-1` = composableLambdaInstance(922030842, false) @Composable { modifier: Modifier -> skeleton(modifier) }
}
