/*
 * Streams a pending order by id, unwrapping each Optional from the use case. An empty Optional
 * ends the stream with EmptyOrdersException, so the subscriber gets an error instead of a missing
 * order and receives no later updates.
 */
package com.pelvonex.orderconfirmationlegacy.domain.orders

import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.EmptyOrdersException
import com.pelvonex.trading.legacy.IPendingOrdersUseCase

import io.reactivex.rxjava3.core.Observable

class GetPendingOrderOrThrowInvalid(
        private val pendingOrdersUseCase: IPendingOrdersUseCase
) {
    fun getPendingOrder(orderId: Int): Observable<PendingOrder> =
            pendingOrdersUseCase.observeOrderById(orderId)
                    .map { pendingOrder ->
                        if (pendingOrder.isPresent) pendingOrder.get()
                        else throw EmptyOrdersException()
                    }
}
