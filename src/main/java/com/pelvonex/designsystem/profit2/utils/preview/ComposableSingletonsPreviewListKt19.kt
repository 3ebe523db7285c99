package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.FlagPreview

internal object ComposableSingletonsPreviewListKt19 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; FlagPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    FlagPreview(composer, 0)
  }
}
