package com.pelvonex.giveShare.ui.error

import androidx.compose.runtime.Composable

// Preview content for the missing stock error screen
internal object ComposableSingletonsStockMissingErrorScreenKt {


  /**
   * The stock name is sample preview text, and the callback is a no-op.
   */
  val lambda: @Composable () -> Unit = {
    StockMissingErrorScreen({ Unit }, "Carlsberg")
  }
}
