package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.elementRowPreview

internal object ComposableSingletonsPreviewListKt18 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; elementRowPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    elementRowPreview(composer, 0)
  }
}
