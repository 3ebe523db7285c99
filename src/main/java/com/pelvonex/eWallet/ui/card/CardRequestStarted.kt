/*
 * Reducer that returns a copy of the card state with requestInProgress set to true.
 */
package com.pelvonex.eWallet.ui.card

internal object CardRequestStarted : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(requestInProgress = true)
}
