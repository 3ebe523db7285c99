/*
 * Keeps one shared composable lambda that draws the bottom sheet grabber with vertical padding
 * taken from the theme's dimensions.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheetGrabber
import com.pelvonex.designsystem.profit2.foundation.Theme

internal object ComposableSingletonsPreviewBoxKt {
  /**
   * JvmField exposes the property as a bare field with no accessor methods.
   */
  @JvmField
  var grabberContent: @Composable () -> Unit = {
    BottomSheetGrabber(
        Modifier.padding(vertical = Theme.dimens.dimen8Dp3))
  }
}
