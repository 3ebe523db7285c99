/*
 * Keeps one composable lambda for BottomSheetPreview in an object, so every reference shares a
 * single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.BottomSheetPreview

internal object ComposableSingletonsPreviewListKt2 {
  /**
   * Shows BottomSheetPreview.
   */
  val lambda: @Composable () -> Unit = {
    BottomSheetPreview()
  }
}
