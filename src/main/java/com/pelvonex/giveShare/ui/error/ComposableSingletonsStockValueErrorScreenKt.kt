package com.pelvonex.giveShare.ui.error

import androidx.compose.runtime.Composable

// Preview content for the stock value error screen
internal object ComposableSingletonsStockValueErrorScreenKt {


  /**
   * This is for preview only, and the callback passed is a no-op.
   */
  val lambda: @Composable () -> Unit = {
    StockValueErrorScreen({ Unit })
  }
}
