/*
 * User actions the exchange screen sends to its handler.
 */
package com.pelvonex.eWallet.ui.exchange

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection

sealed interface ExchangeEvent : MviEvent {
    data object Back : ExchangeEvent
    data object RetryClick : ExchangeEvent

    /**
     * Carries the side, as an ExchangeDirection, and the id of the tapped account.
     */
    data class AccountClick(
        val direction: ExchangeDirection,
        val clickedAccountId: Int,
    ) : ExchangeEvent

    data object FormatInputs : ExchangeEvent

    /**
     * sourceInput tells which of the two fields the new text came from.
     */
    data class AmountChange(
        val newValue: TextFieldValue,
        val sourceInput: ExchangeInputType,
    ) : ExchangeEvent

    /**
     * Reports which input now has focus.
     */
    data class InputFocusChange(val currentFocusedInput: ExchangeInputType) : ExchangeEvent

    data object SwitchCurrenciesClick : ExchangeEvent

    data object NextClick : ExchangeEvent
}
