/*
 * Defines the contract for deleting several orders in one call, identified by a set of Long ids,
 * with the result delivered as a Single.
 */
package com.pelvonex.trading.cash.data.repository.manageorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import io.reactivex.rxjava3.core.Single

/**
 * Deletes pending cash orders.
 */
interface ICashManageOrderRepository {
    fun deleteOrders(ordersIds: Set<Long>, ipaxExecutor: IpaxExecutor): Single<DeleteOrdersResponse>
}
