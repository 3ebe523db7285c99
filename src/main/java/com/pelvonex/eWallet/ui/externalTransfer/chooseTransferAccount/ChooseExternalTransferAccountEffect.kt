/*
 * Marker type for one-off effects this screen's view model can emit.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChooseExternalTransferAccountEffect : MviEffect
