package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.ActionListItemPreview

internal object ComposableSingletonsPreviewListKt12 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; ActionListItemPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    ActionListItemPreview(composer, 0)
  }
}
