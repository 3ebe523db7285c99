/*
 * Builds ConfirmTransactions for a pending order id. It takes the first emission of the
 * pending-order stream, then the first value of the orders stream for that order's instrumentId.
 * That instrumentId also becomes the result's legacyInstrumentId.
 */
package com.pelvonex.trading.common.confirmtransactions

import javax.inject.Inject
import com.pelvonex.trading.common.IGetConfirmTransactionsByOrderId
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase

import io.reactivex.rxjava3.core.Single

class GetConfirmTransactionsByOrderId @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val ordersUseCase: IOrdersUseCase
) : IGetConfirmTransactionsByOrderId {

    override fun getConfirmTransactions(orderId: Long): Single<ConfirmTransactions> {
        // Both streams are cut with firstOrError, so updates after the first value are ignored. An
        // empty stream fails the Single with NoSuchElementException before any further step runs.
        return pendingOrdersUseCase.observeOrderByLongId(orderId)
            .firstOrError()
            .flatMap { order ->
                ordersUseCase.observeOrdersForInstrument(order.instrumentId)
                    .firstOrError()
                    .map { ConfirmTransactions(order.instrumentId, it) }
            }
    }
}
