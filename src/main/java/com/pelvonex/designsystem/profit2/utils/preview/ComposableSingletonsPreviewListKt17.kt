/*
 * Keeps one composable lambda for ElementNamePreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementNamePreview

internal object ComposableSingletonsPreviewListKt17 {
  /**
   * Shows ElementNamePreview.
   */
  val lambda: @Composable () -> Unit = {
    ElementNamePreview()
  }
}
