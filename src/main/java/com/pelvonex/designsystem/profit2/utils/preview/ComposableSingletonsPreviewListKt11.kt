package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.ChipPreview

internal object ComposableSingletonsPreviewListKt11 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; ChipPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    ChipPreview(composer, 0)
  }
}
