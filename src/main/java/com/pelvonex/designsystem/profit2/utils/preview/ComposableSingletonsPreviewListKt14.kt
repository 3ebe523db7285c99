/*
 * Keeps one composable lambda for DateInputPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.DateInputPreview

internal object ComposableSingletonsPreviewListKt14 {
  /**
   * Shows DateInputPreview.
   */
  val lambda: @Composable () -> Unit = {
    DateInputPreview()
  }
}
