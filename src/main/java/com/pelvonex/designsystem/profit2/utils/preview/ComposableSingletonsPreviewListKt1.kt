package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.ActionBoxPreview

internal object ComposableSingletonsPreviewListKt1 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; ActionBoxPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    ActionBoxPreview(composer, 0)
  }
}
