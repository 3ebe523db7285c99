/*
 * Deletes orders by id through the given executor, signalling completion or error.
 */
package com.pelvonex.trading.cash

import com.pelvonex.backend.ipax.IpaxExecutor
import io.reactivex.rxjava3.core.Completable

interface IManageCashOrderUseCase {

    fun deleteOrders(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Completable
}
