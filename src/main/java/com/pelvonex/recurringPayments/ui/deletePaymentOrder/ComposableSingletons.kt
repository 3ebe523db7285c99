package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Object val is created once, so every caller shares one lambda instance.
 */
object ComposableSingletons {

  // Bottom sheet content in its default state with no-op callbacks
  val defaultStateContent: @Composable () -> Unit = {
    Column {
      DeletePaymentOrderBottomSheetContent(DeletePaymentOrderState.Default, {}, {})
    }
  }
}
