/*
 * Places the expiry date and CVV fields together as one lazy list item. It takes one focus
 * requester for each field and forwards both, along with content and events, to
 * ExpiryDateWithCvvInputs.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun LazyItemScope.ExpiryDateWithCvvItem(
    content: CardDetailsState.Content,
    onEvent: (CardDetailsEvent) -> Unit,
    expiryFocusRequester: FocusRequester,
    cvvFocusRequester: FocusRequester
) {
    ExpiryDateWithCvvInputs(
        content = content,
        onNewEvent = onEvent,
        focusRequester = expiryFocusRequester,
        cvvRequester = cvvFocusRequester
    )
}
