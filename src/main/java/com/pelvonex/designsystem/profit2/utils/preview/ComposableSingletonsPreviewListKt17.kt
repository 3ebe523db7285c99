package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.ElementNamePreview

internal object ComposableSingletonsPreviewListKt17 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; ElementNamePreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    ElementNamePreview(composer, 0)
  }
}
