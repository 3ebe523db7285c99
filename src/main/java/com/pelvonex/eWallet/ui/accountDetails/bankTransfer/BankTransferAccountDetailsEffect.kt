/*
 * Marker type for the one-shot effects of the bank-transfer account details screen.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface BankTransferAccountDetailsEffect : MviEffect
