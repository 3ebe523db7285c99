package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsImageKt {
  /**
   * One shared lambda instance that passes the modifier to ImageSkeleton unchanged.
   */
  val imageComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    ImageSkeleton(modifier = modifier)
  }

}
