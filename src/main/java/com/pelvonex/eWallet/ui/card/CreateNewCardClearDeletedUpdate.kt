/*
 * State update that sets isCardDeleted back to false, copying every other field unchanged.
 */
package com.pelvonex.eWallet.ui.card

internal object CreateNewCardClearDeletedUpdate : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState {
        return state.copy(isCardDeleted = false)
    }
}
