/*
 * Holds which of the two transfer options, own and external, are currently enabled.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import com.pelvonex.architecture.flow.mvi.MviState

data class ChooseTransferTypeState(
    val isOwnTransferEnabled: Boolean,
    val isExternalTransferEnabled: Boolean,
) : MviState
