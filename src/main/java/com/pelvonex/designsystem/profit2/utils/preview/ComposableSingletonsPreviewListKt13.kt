package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import com.pelvonex.designsystem.profit2.components.contentNotificationPreview

internal object ComposableSingletonsPreviewListKt13 : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed flags are ignored; contentNotificationPreview always receives 0.
   */
  override fun invoke(composer: Composer, changed: Int) {
    contentNotificationPreview(composer, 0)
  }
}
