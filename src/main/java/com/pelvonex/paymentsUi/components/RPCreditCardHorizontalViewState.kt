/*
 * Describes one saved card for RPCreditCardHorizontal as a sealed type, with one subtype for each
 * card status. Every subtype carries the same id, masked number, scheme and optional holder name.
 * Only Ok adds the expiry date and the current-month and verified flags. A when over this type
 * therefore reaches those fields only in the Ok branch.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.runtime.Immutable

/**
 * One saved card as RPCreditCardHorizontal shows it; the type is the card's status.
 */
@Immutable
sealed interface RPCreditCardHorizontalViewState {
    /**
     * The saved card's id, present whatever the card's status.
     */
    val id: Long

    /** Masked, e.g. "4111 **** **** 1234". */
    val cardNumber: String
    val provider: CardProvider
    /**
     * Null when no holder name is known; every subtype defaults it to null.
     */
    val cardholderName: String?

    data class Ok(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
        /** "month/year", e.g. "12/27". */
        val expiryDate: String,
        /** The card expires in the current month. */
        val isCurrentMonth: Boolean = false,
        val isVerified: Boolean = false,
    ) : RPCreditCardHorizontalViewState

    /**
     * This subtype and the ones below it carry only the shared fields, so a card in any of these
     * statuses has no expiry date to show.
     */
    data class UnderVerification(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
    ) : RPCreditCardHorizontalViewState

    data class RequiresAuthorization(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
    ) : RPCreditCardHorizontalViewState

    data class NeedsVerification(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
    ) : RPCreditCardHorizontalViewState

    data class Expired(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
    ) : RPCreditCardHorizontalViewState

    data class Rejected(
        override val id: Long,
        override val cardNumber: String,
        override val provider: CardProvider,
        override val cardholderName: String? = null,
    ) : RPCreditCardHorizontalViewState
}
