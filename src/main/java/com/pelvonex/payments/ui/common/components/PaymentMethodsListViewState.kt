/*
 * Pairs the payment methods to list with a button variant as one immutable Compose state.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class PaymentMethodsListViewState(
    val paymentMethodsList: ImmutableList<PaymentMethod>,
    val buttonVariant: ButtonVariant
)
