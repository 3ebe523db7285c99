/*
 * Deletes orders by cancelling them as pending orders, with no executor and no in-app message
 * handling.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders

import javax.inject.Inject
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import io.reactivex.rxjava3.core.Completable

class DeleteOrdersXapi @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase
) {

    internal fun deleteOrders(
        ordersIds: Set<Long>
    ): Completable {
        // The ids keep the set's iteration order and contain no duplicates.
        return pendingOrdersUseCase.cancelPendingOrdersByIds(ordersIds.toList())
    }
}
