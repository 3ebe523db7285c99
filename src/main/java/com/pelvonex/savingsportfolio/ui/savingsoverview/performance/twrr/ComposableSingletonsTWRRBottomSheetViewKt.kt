/*
 * Holds one reusable composable lambda that draws TWRRBottomSheetView with a click handler that
 * does nothing.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.twrr

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTWRRBottomSheetViewKt {
  @JvmField
  public val lambda: @Composable () -> Unit = @Composable {
    TWRRBottomSheetView(
          onButtonClick = {},
    )
  }
}
