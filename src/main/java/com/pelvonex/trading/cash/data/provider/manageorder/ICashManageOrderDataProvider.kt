package com.pelvonex.trading.cash.data.provider.manageorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import io.reactivex.rxjava3.core.Single

/**
 * Ids are a Set, so no order is requested twice. Per-order failures are reported inside the
 * response.
 */
interface ICashManageOrderDataProvider {
    /**
     * Provides method that allows for delete orders.
     * @param ordersIds of orders to delete
     * @return DeleteOrdersResponse with a list of results of removing orders and a traceId
     */
    fun deleteOrders(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Single<DeleteOrdersResponse>
}
