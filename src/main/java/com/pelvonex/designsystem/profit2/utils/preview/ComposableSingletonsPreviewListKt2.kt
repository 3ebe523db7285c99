package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.BottomSheetPreview

internal object ComposableSingletonsPreviewListKt2 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; BottomSheetPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    BottomSheetPreview(composer, 0)
  }
}
