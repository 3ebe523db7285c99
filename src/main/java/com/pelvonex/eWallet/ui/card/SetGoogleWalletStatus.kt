/*
 * Reducer that copies the card state with googleWalletStatus replaced by the status given at
 * construction, leaving every other field unchanged.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.integration.GoogleWalletStatus

internal class SetGoogleWalletStatus(
    private val status: GoogleWalletStatus,
) : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(googleWalletStatus = status)
}
