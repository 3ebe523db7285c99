/*
 * Keeps one composable lambda for ActionListItemPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ActionListItemPreview

internal object ComposableSingletonsPreviewListKt12 {
  /**
   * Shows ActionListItemPreview.
   */
  val lambda: @Composable () -> Unit = {
    ActionListItemPreview()
  }
}
