package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.CheckboxWithLabelPreview

internal object ComposableSingletonsPreviewListKt10 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; CheckboxWithLabelPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    CheckboxWithLabelPreview(composer, 0)
  }
}
