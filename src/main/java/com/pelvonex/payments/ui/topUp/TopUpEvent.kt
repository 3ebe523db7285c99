/*
 * User actions on the top-up screen, sent as MVI events; only amount changes and card-tag clicks
 * carry data.
 */
package com.pelvonex.payments.ui.topUp

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface TopUpEvent : MviEvent {
    data object OnBackClick : TopUpEvent

    data object OnReloadClick : TopUpEvent

    data object OnConfirmClick : TopUpEvent

    data object OnChangeMethodClick : TopUpEvent

    data object OnScroll : TopUpEvent

    data object OnAmountInputImeClick : TopUpEvent

    /**
     * Carries the raw input text, not a parsed number.
     */
    data class OnAmountInputChange(
        val amount: String,
    ) : TopUpEvent

    data class OnVerifyCardTagClick(
        val xtId: Long,
    ) : TopUpEvent
}
