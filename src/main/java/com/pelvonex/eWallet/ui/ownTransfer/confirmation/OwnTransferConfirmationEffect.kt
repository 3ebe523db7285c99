/*
 * Declares the sealed MVI effect type for the own-transfer confirmation screen.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface OwnTransferConfirmationEffect : MviEffect
