/*
 * Keeps one composable lambda for ElementRowPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementRowPreview

internal object ComposableSingletonsPreviewListKt18 {
  /**
   * Shows ElementRowPreview.
   */
  val lambda: @Composable () -> Unit = {
    ElementRowPreview()
  }
}
