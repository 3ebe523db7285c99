package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.DatePickerPreview

internal object ComposableSingletonsPreviewListKt15 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; DatePickerPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    DatePickerPreview(composer, 0)
  }
}
