/*
 * Keeps one composable lambda for CheckboxWithLabelPreview in an object, so every reference shares
 * a single instance.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.CheckboxWithLabelPreview

internal object ComposableSingletonsPreviewListKt10 {
  /**
   * Shows CheckboxWithLabelPreview.
   */
  val lambda: @Composable () -> Unit = {
    CheckboxWithLabelPreview()
  }
}
