/*
 * Keeps one composable lambda for ActionBoxPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ActionBoxPreview

internal object ComposableSingletonsPreviewListKt1 {
  /**
   * Shows ActionBoxPreview.
   */
  val lambda: @Composable () -> Unit = {
    ActionBoxPreview()
  }
}
