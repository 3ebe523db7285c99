/*
 * Sealed root for the history screen's MviEffect types.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface TransactionHistoryEffect : MviEffect
