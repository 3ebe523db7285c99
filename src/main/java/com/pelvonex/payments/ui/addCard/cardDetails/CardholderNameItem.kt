package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController

/**
 * Lazy item for the cardholder name. Unlike the other input items, it also receives the keyboard
 * controller and passes it through unchanged.
 */
internal class CardholderNameItem(
    private val content: CardDetailsState.Content,
    private val onEvent: (CardDetailsEvent) -> Unit,
    private val focusRequester: FocusRequester,
    private val keyboardController: KeyboardStateWithController
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        showCardholderNameInput(
            content = content,
            onEvent = onEvent,
            focusRequester = focusRequester,
            keyboardController = keyboardController
        )
    }
}
