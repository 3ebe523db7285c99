package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsProgressBarKt {
  /**
   * One shared lambda instance that passes the modifier to progressBarSkeleton unchanged.
   */
  val progressBarComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    progressBarSkeleton(modifier = modifier)
  }

}
