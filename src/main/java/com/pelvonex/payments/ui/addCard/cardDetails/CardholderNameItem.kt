/*
 * Places the cardholder name field as an item of a lazy list, forwarding the form content, event
 * callback and focus requester to CardholderNameInput. It also hands the keyboard controller on,
 * under the parameter name keyboard.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController

@Composable
internal fun LazyItemScope.CardholderNameItem(
    content: CardDetailsState.Content,
    onEvent: (CardDetailsEvent) -> Unit,
    focusRequester: FocusRequester,
    keyboardController: KeyboardStateWithController
) {
    CardholderNameInput(
        content = content,
        onNewEvent = onEvent,
        focusRequester = focusRequester,
        keyboard = keyboardController
    )
}
