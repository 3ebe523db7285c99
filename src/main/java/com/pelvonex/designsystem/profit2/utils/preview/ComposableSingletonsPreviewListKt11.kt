/*
 * Keeps one composable lambda for ChipPreview in an object, so every reference shares one
 * instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ChipPreview

internal object ComposableSingletonsPreviewListKt11 {
  /**
   * Shows ChipPreview.
   */
  val lambda: @Composable () -> Unit = {
    ChipPreview()
  }
}
