/*
 * Inputs to the delete sheet; confirming the deletion is the only event.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface DeletePaymentOrderEvent : MviEvent {
  data object ConfirmationClick : DeletePaymentOrderEvent
}
