package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.DateInputPreview

internal object ComposableSingletonsPreviewListKt14 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; DateInputPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    DateInputPreview(composer, 0)
  }
}
