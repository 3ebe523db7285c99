/*
 * Sealed marker for the account chooser's MVI effects; it declares no members of its own.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChooseOwnTransferAccountEffect : MviEffect
