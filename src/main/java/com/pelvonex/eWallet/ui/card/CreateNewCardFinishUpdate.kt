/*
 * State update that clears requestInProgress, copying every other field unchanged.
 */
package com.pelvonex.eWallet.ui.card

internal object CreateNewCardFinishUpdate : (EWalletCardState) -> EWalletCardState {
	override fun invoke(state: EWalletCardState): EWalletCardState {
		return state.copy(requestInProgress = false)
	}
}
