/*
 * Reducer that returns a copy of the card state with requestInProgress set to false and every
 * other field unchanged.
 */
package com.pelvonex.eWallet.ui.card

internal object CardRequestFinished : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(requestInProgress = false)
}
