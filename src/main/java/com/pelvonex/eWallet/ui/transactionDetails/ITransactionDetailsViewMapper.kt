/*
 * Contract for turning domain TransactionDetails and a reference string into a
 * TransactionDetailsEntry.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails

interface ITransactionDetailsViewMapper {

    fun map(details: TransactionDetails, reference: String): TransactionDetailsEntry

}
