/*
 * Empty MVI effect type for the confirmation screen, with no fields.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviEffect

class ExternalTransferConfirmationEffect : MviEffect
