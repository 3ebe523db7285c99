package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/**
 * Expiry date and CVV share one lazy item. Each field takes its own focus requester, so focus can
 * be sent to either one.
 */
internal class ExpiryDateWithCvvItem(
    private val content: CardDetailsState.Content,
    private val onEvent: (CardDetailsEvent) -> Unit,
    private val expiryFocusRequester: FocusRequester,
    private val cvvFocusRequester: FocusRequester
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        showExpiryDateWithCvvInputs(
            content = content,
            onEvent = onEvent,
            expiryFocusRequester = expiryFocusRequester,
            cvvFocusRequester = cvvFocusRequester
        )
    }
}
