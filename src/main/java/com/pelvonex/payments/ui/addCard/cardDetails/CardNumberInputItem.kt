/*
 * Places the card number field as an item of a lazy list, passing the form content, the event
 * callback and the focus requester straight through to CardNumberInput.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun LazyItemScope.CardNumberInputItem(
    content: CardDetailsState.Content,
    onEvent: (CardDetailsEvent) -> Unit,
    focusRequester: FocusRequester
) {
    CardNumberInput(
        content = content,
        onNewEvent = onEvent,
        focusRequester = focusRequester
    )
}
