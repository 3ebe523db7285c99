/*
 * Holds what the transaction details screen renders: the loading, success or error result for the
 * detailed entry, plus description, logo and booking side, which are known from navigation before
 * loading finishes.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.utils.coroutines.Resource

data class TransactionDetailsState(
    val entry : Resource<TransactionDetailsEntry>,
    val description : String?,
    val logo : Logo,
    val side: BookingSide,
): MviState
