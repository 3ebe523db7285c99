package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.ElementLogoPreview

internal object ComposableSingletonsPreviewListKt16 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; ElementLogoPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    ElementLogoPreview(composer, 0)
  }
}
