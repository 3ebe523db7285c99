/*
 * Keeps one composable lambda for FlagPreview in an object, so every reference shares one
 * instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.FlagPreview

internal object ComposableSingletonsPreviewListKt19 {
  /**
   * Shows FlagPreview.
   */
  val lambda: @Composable () -> Unit = {
    FlagPreview()
  }
}
