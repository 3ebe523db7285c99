/*
 * Keeps one composable lambda for DatePickerPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.DatePickerPreview

internal object ComposableSingletonsPreviewListKt15 {
  /**
   * Shows DatePickerPreview.
   */
  val lambda: @Composable () -> Unit = {
    DatePickerPreview()
  }
}
