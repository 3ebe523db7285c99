/*
 * Marker type for side effects of the delete sheet; it declares no members.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface DeletePaymentOrderEffect : MviEffect
