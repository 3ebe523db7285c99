/*
 * Describes a payment method as shown in the UI. Every case has a display name; only the cases
 * that need them carry a card fee, an account subtitle or a free-margin flag.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PaymentMethod {
    val name: String
    
    data class DebitCard(
        override val name: String,
        val fee: String
    ) : PaymentMethod

    data class MyXTBAccount(
        override val name: String,
        val subtitle: String?,
        val isFreeMarginSufficient: Boolean
    ) : PaymentMethod

    data class BankTransfer(
        override val name: String
    ) : PaymentMethod
}
