/*
 * Declares the one-off UI effects the add-card details screen can emit: None as a no-op, and
 * commands either to scroll to a specific input or to scroll to it and focus it.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CardDetailsEffect : MviEffect {
    data object None : CardDetailsEffect

    data object ScrollToCardNumberInput : CardDetailsEffect

    data object ScrollAndFocusCardholderNameInput : CardDetailsEffect

    data object ScrollAndFocusExpiryDateInput : CardDetailsEffect

    data object ScrollAndFocusCvvInput : CardDetailsEffect

    data object ScrollToCardholderNameInput : CardDetailsEffect

    data object ScrollToCvvAndExpiryDateInput : CardDetailsEffect
}
