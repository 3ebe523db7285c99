/*
 * Card action that unfreezes the card with the given id through the card use case. Any failure
 * from unfreeze is not caught here.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase

internal class UnfreezeCardAction(
    private val cardUseCase: ICardUseCase,
) : suspend (String) -> Unit {
    override suspend fun invoke(cardId: String) {
        cardUseCase.unfreeze(cardId)
    }
}
