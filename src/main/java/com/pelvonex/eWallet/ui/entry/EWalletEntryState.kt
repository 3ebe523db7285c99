/*
 * Defines the two states the entry screen can show: loading and error.
 */
package com.pelvonex.eWallet.ui.entry

import com.pelvonex.architecture.flow.mvi.MviState

sealed interface EWalletEntryState : MviState {
    data object Loading : EWalletEntryState

    data object Error : EWalletEntryState
}
