package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheetGrabber
import com.pelvonex.designsystem.profit2.foundation.Theme

internal object ComposableSingletonsPreviewBoxKt {
  /**
   * Vertical padding is read from Theme.dimens on each composition, not when this object is
   * created.
   */
  @JvmField
  var grabberContent: Function2<Composer, Int, Any?> = composableLambdaInstance(380021163, false) { composer: Composer, changed: Int ->
    BottomSheetGrabber(
        Modifier.padding(vertical = Theme.dimens.grabberVerticalPadding), composer, 6, 0)
  }
}
