/*
 * Screen states for the delete sheet: Default at the start, Loading while deletion runs.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import com.pelvonex.architecture.flow.mvi.MviState

internal sealed interface DeletePaymentOrderState : MviState {
  data object Default : DeletePaymentOrderState

  data object Loading : DeletePaymentOrderState
}
