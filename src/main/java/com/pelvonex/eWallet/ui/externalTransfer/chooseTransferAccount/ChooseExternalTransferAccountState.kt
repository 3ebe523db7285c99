/*
 * The only state of the account-choice screen: the immutable list of TransferAccount entries it
 * holds.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import kotlinx.collections.immutable.ImmutableList

data class ChooseExternalTransferAccountState(
    val accounts: ImmutableList<TransferAccount>,
) : MviState
