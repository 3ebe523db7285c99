package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper

// Preview content: the navigation host wrapped in the app theme, itself wrapped in the new theme.
internal object ComposableSingletonsPreviewActivityKt {
  /**
   * Reads appThemedContent when invoked, not when built, so declaring it further down is fine.
   */
  @JvmField
  var themedPreviewContent: @Composable () -> Unit = {
    ThemeWrapper(ComposableSingletonsPreviewActivityKt.appThemedContent)
  }

  /**
   * Leaves the formatter at its default and nests navigationContent inside ThemedContent.
   */
  @JvmField
  var appThemedContent: @Composable () -> Unit = {
    ThemedContent(content = ComposableSingletonsPreviewActivityKt.navigationContent)
  }

  /**
   * Shows the preview navigation host.
   */
  @JvmField
  var navigationContent: @Composable () -> Unit = {
    PreviewNavHost()
  }
}
