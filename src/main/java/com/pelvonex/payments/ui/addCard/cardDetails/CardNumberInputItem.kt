package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/**
 * Lazy list item for the card number. The focus requester is passed through so focus can be moved
 * to this field from outside.
 */
internal class CardNumberInputItem(
    private val content: CardDetailsState.Content,
    private val onEvent: (CardDetailsEvent) -> Unit,
    private val focusRequester: FocusRequester
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        showCardNumberInput(
            content = content,
            onEvent = onEvent,
            focusRequester = focusRequester
        )
    }
}
