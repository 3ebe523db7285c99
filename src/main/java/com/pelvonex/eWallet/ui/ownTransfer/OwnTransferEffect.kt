/*
 * Defines the screen's effects; the only one, FocusInput, names an input to focus.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface OwnTransferEffect : MviEffect {

    data class FocusInput(val input: OwnTransferInputType) : OwnTransferEffect
}
