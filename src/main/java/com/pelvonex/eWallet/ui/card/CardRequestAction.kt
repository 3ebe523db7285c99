/*
 * Wraps a suspend action and a card id so the action can run later with no arguments.
 */
package com.pelvonex.eWallet.ui.card

internal class CardRequestAction(
    private val action: suspend (String) -> Unit,
    private val cardId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        action(cardId)
    }
}
