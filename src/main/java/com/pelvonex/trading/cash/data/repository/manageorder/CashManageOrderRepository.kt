/*
 * Deletes orders by passing the id set and executor unchanged to the injected data provider and
 * returning its Single directly. Because the ids come as a Set, any duplicates are already
 * collapsed before this call.
 */
package com.pelvonex.trading.cash.data.repository.manageorder

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.provider.manageorder.ICashManageOrderDataProvider

import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import io.reactivex.rxjava3.core.Single

class CashManageOrderRepository @Inject constructor(
    private val dataProvider: ICashManageOrderDataProvider
) : ICashManageOrderRepository {
    override fun deleteOrders(ordersIds: Set<Long>, ipaxExecutor: IpaxExecutor): Single<DeleteOrdersResponse> {
        return dataProvider.deleteOrders(ordersIds, ipaxExecutor)
    }
}
