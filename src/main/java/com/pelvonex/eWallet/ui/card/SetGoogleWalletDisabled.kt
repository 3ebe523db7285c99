/*
 * Reducer that sets googleWalletStatus to DISABLED on a copy of the card state.
 * SetGoogleWalletStatus handles any other status.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.integration.GoogleWalletStatus

internal object SetGoogleWalletDisabled : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(googleWalletStatus = GoogleWalletStatus.DISABLED)
}
