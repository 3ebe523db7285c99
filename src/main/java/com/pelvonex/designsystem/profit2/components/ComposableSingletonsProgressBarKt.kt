package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsProgressBarKt {
  /**
   * One shared lambda instance that passes the modifier to ProgressBarSkeleton unchanged.
   */
  val progressBarComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    ProgressBarSkeleton(modifier = modifier)
  }

}
