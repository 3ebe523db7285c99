/*
 * Resolves a Long order id to one ConfirmTransactions result, delivered as a Single.
 */
package com.pelvonex.trading.common

import com.pelvonex.trading.common.confirmtransactions.ConfirmTransactions

import io.reactivex.rxjava3.core.Single

interface IGetConfirmTransactionsByOrderId {
    fun getConfirmTransactions(orderId: Long): Single<ConfirmTransactions>
}
