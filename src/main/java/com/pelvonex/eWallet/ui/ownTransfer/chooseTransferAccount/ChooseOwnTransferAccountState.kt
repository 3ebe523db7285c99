/*
 * Immutable MVI state for the chooser: two account lists shown as separate sections, and the
 * transfer direction that selects the subheader.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount

import kotlinx.collections.immutable.ImmutableList

data class ChooseOwnTransferAccountState(
    val ewalletAccounts: ImmutableList<OwnTransferAccount>,
    val investmentAccounts: ImmutableList<OwnTransferAccount>,
    val direction: ChooseOwnTransferAccountDirection
) : MviState
