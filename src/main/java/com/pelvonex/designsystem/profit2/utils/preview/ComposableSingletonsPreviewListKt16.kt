/*
 * Keeps one composable lambda for ElementLogoPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementLogoPreview

internal object ComposableSingletonsPreviewListKt16 {
  /**
   * Shows ElementLogoPreview.
   */
  val lambda: @Composable () -> Unit = {
    ElementLogoPreview()
  }
}
