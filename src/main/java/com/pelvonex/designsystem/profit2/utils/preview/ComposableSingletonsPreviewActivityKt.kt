package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper

// Preview content: the navigation host wrapped in the app theme, itself wrapped in the new theme.
internal object ComposableSingletonsPreviewActivityKt {
  /**
   * Reads appThemedContent when invoked, not when built, so declaring it further down is fine.
   */
  @JvmField
  var themedPreviewContent: Function2<Composer, Int, Any?> = composableLambdaInstance(-1759121673, false) { composer: Composer, changed: Int ->
    ThemeWrapper(ComposableSingletonsPreviewActivityKt.appThemedContent, composer, 6)
  }

  /**
   * Passes null as the first argument and nests navigationContent inside ThemedContent.
   */
  @JvmField
  var appThemedContent: Function2<Composer, Int, Any?> = composableLambdaInstance(-146945714, false) { composer: Composer, changed: Int ->
    ThemedContent(null, ComposableSingletonsPreviewActivityKt.navigationContent, composer, 48, 1)
  }

  /**
   * Ignores the incoming changed flags and always passes 0 to previewNavHost.
   */
  @JvmField
  var navigationContent: Function2<Composer, Int, Any?> = composableLambdaInstance(118991684, false) { composer: Composer, changed: Int ->
    previewNavHost(composer, 0)
  }
}
