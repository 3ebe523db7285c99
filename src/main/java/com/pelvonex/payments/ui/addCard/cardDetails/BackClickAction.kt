/*
 * Adapts the event callback into a no-argument action that emits OnBackClick.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

internal class BackClickAction(
    private val onEvent: (CardDetailsEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(CardDetailsEvent.OnBackClick)
    }
}
