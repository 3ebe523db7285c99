/*
 * User actions that the payment method screen can send. Each action is a case of one sealed
 * interface, so a `when` over them can be exhaustive. Click actions carry the item data their
 * handlers need.
 */
package com.pelvonex.payments.ui.paymentMethod

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.paymentsUi.components.CardStatus

sealed interface PaymentMethodEvent : MviEvent {
    data class OnCardClick(val cardId: String, val cardStatus: CardStatus, val isExpired: Boolean): PaymentMethodEvent
    data object OnAddCardClick : PaymentMethodEvent
    data object OnManageCardsClick : PaymentMethodEvent
    data object OnShowAllClick : PaymentMethodEvent
    data object OnTryAgainClick : PaymentMethodEvent
    data object OnBackClick : PaymentMethodEvent
    /**
     * Here redirectUrl is nullable, unlike in OnBankTransferClick, so handlers must deal with a
     * missing URL for instant methods.
     */
    data class OnInstantMethodClick(val redirectUrl: String?, val isNative: Boolean) : PaymentMethodEvent
    data class OnBankTransferClick(val redirectUrl: String, val isNative: Boolean) : PaymentMethodEvent
}
