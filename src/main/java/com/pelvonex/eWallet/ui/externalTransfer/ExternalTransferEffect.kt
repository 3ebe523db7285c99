/*
 * Sealed root type for the external-transfer screen's MVI effects.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ExternalTransferEffect : MviEffect
