/*
 * Sealed MviEffect root; Kotlin requires every subtype to share this package and module.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface TransactionDetailsEffect : MviEffect
