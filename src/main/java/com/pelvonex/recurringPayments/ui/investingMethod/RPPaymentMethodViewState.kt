/*
 * Pairs a payment-method variant with whether its row is drawn selected.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.compose.runtime.Immutable
import com.pelvonex.recurringPayments.ui.common.PaymentMethod

@Immutable
data class RPPaymentMethodViewState(
    val isSelected: Boolean,
    val variant: PaymentMethod,
)
