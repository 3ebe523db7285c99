/*
 * Cancels pending orders by id by delegating straight to the pending-orders use case, with the set
 * turned into a list of unique ids.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import io.reactivex.rxjava3.core.Completable

class DeleteOrders @Inject internal constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {
    fun delete(ordersIds: Set<Long>): Completable {
        return pendingOrdersUseCase.cancelPendingOrdersByIds(ordersIds = ordersIds.toList())
    }
}
