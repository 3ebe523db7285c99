/*
 * Keeps one composable lambda for ContentNotificationPreview in an object, so every reference
 * shares a single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ContentNotificationPreview

internal object ComposableSingletonsPreviewListKt13 {
  /**
   * Shows ContentNotificationPreview.
   */
  val lambda: @Composable () -> Unit = {
    ContentNotificationPreview()
  }
}
