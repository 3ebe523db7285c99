/*
 * Sealed set of user and screen events for the e-wallet card screen, each an MVI event. Events
 * without data are data objects, so equality and toString come for free. The three events that
 * carry data are plain classes with hand-written equals, hashCode and toString that compare by
 * property values, so two separately created events with the same payload count as equal.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.ui.common.classes.Logo

sealed interface EWalletCardEvent : MviEvent {
    data object AddToGPayClick : EWalletCardEvent

    data object Back : EWalletCardEvent

    class ButtonClick(val button: CardButton) : EWalletCardEvent {

        /**
         * Equality rests only on the wrapped button; because each CardButton variant is a data
         * object, two ButtonClick(Freeze) instances compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonClick) return false

            if (button != other.button) return false

            return true
        }

        override fun hashCode(): Int {
            return button.hashCode()
        }


        override fun toString(): String {
            return "ButtonClick(button=$button)"
        }
    }

    data object CreateCardClick : EWalletCardEvent

    data object DeleteClick : EWalletCardEvent

    data object FreezeClick : EWalletCardEvent

    /**
     * Pairs the tapped transaction with the logo shown for it, so both can travel together in one
     * event.
     */
    class OnTransactionClick(
        val transaction: Transaction,
        val logo: Logo,
    ) : EWalletCardEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTransactionClick) return false

            if (transaction != other.transaction) return false
            if (logo != other.logo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = transaction.hashCode()
            // Standard 31-multiplier combination: transaction's hash is taken first, then the
            // logo's hash is folded in, so swapping values changes the result.
            result = 31 * result + logo.hashCode()
            return result
        }


        override fun toString(): String {
            return "OnTransactionClick(transaction=$transaction, logo=$logo)"
        }
    }

    /**
     * Carries the button chosen before unlocking, or null when no button was chosen.
     */
    class OnUnlock(val chosenCardButton: CardButton?) : EWalletCardEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUnlock) return false

            if (chosenCardButton != other.chosenCardButton) return false

            return true
        }

        override fun hashCode(): Int {
            // A null button hashes to 0, so two OnUnlock(null) events both hash to 0 and compare
            // equal, keeping hashCode consistent with equals.
            return chosenCardButton?.hashCode() ?: 0
        }


        override fun toString(): String {
            return "OnUnlock(chosenCardButton=$chosenCardButton)"
        }
    }

    data object RetryCardCreateClick : EWalletCardEvent

    data object RetryClick : EWalletCardEvent

    data object RetryDeleteClick : EWalletCardEvent

    data object RetryFreezeClick : EWalletCardEvent

    data object RetryUnfreezeClick : EWalletCardEvent

    data object ShowAllTransactionsClick : EWalletCardEvent

    data object UnfreezeClick : EWalletCardEvent

    data object UpdateGoogleWalletCardState : EWalletCardEvent
}
