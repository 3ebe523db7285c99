package com.pelvonex.trading.cfd.domain.usecase.commands

import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import io.reactivex.rxjava3.core.Completable

class DeleteOrders internal constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {
    fun delete(ordersIds: Set<String>): Completable {
        // Each order id is passed to the cancel call only once, because it comes from a Set.
        return pendingOrdersUseCase.cancelPendingOrdersByIds(orderIds = ordersIds.toList())
    }
}
