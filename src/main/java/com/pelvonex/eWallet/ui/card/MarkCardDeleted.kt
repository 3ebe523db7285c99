/*
 * Reducer that returns a copy of the card state with isCardDeleted set to true.
 */
package com.pelvonex.eWallet.ui.card

internal object MarkCardDeleted : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(isCardDeleted = true)
}
