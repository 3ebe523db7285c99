/*
 * State update that sets isCardDeleted to true; CreateNewCardClearDeletedUpdate resets it.
 */
package com.pelvonex.eWallet.ui.card

internal object CreateNewCardStartUpdate : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState {
        return state.copy(isCardDeleted = true)
    }
}
