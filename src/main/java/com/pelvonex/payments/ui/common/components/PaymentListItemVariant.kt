/*
 * Defines the closed set of shapes a payment list item can take, each carrying values that are
 * mostly already formatted as strings, such as fees and expiry dates. `@Immutable` tells Compose
 * that an instance never changes after it is built, which lets it skip recomposing items whose
 * values are equal.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus

@Immutable
sealed interface PaymentListItemVariant {
    data class Providers(
        val provider: InstantTransferProvider,
        val providerFee: String?,
        val providerName: String
    ) : PaymentListItemVariant

    /**
     * The expiry flags are stored next to `cardExpiryDate` and are not derived from it here, so
     * the caller must keep them consistent.
     */
    data class Card(
        val cardNumber: String,
        val cardFee: String,
        val cardProvider: CardProvider,
        val cardStatus: CardStatus,
        val cardExpiryDate: String,
        val isCardExpiringWithinOneMonth: Boolean,
        val isCardExpired: Boolean
    ) : PaymentListItemVariant

    data object BankTransfer: PaymentListItemVariant

    /**
     * `icon` is nullable and `iconSize` defaults to `IconNew.Size.S`.
     */
    data class Button(
        val text: String,
        val icon: ProfitIcon?,
        val iconSize: IconNew.Size = IconNew.Size.S
    ) : PaymentListItemVariant

    data class PaymentCard(
        val cardFee: String
    ) : PaymentListItemVariant
}
