package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCheckboxNewKt {
  /**
   * Shared instance; it calls CheckboxNewSkeleton with the given modifier and nothing else.
   */
  val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> CheckboxNewSkeleton(modifier) }
}
