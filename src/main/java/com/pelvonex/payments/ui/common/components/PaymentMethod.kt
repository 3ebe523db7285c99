/*
 * Models the payment choices as a closed set of immutable variants, so a `when` over PaymentMethod
 * can cover every case without an else branch.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Immutable
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus

@Immutable
sealed interface PaymentMethod {

    data class DebitCard(
        val cardId: String,
        val xtId: Long,
        val cardNumber: String,
        val cardProvider: CardProvider,
        val cardStatus: CardStatus,
        val cardExpiryDate: String,
        val cardExpiringWithinOneMonth: Boolean,
        val isCardExpired: Boolean
    ) : PaymentMethod

    /**
     * The fee and redirect URL are nullable here, while BankTransfer always requires a redirect
     * URL.
     */
    data class InstantTransfer(
        val provider: InstantTransferProvider,
        val providerFee: String?,
        val redirectUrl: String?,
        val isNative: Boolean,
        val providerName: String
    ) : PaymentMethod

    data class BankTransfer(
        val redirectUrl: String,
        val isNative: Boolean
    ) : PaymentMethod

}
