package com.pelvonex.trading.cash.data.repository.manageorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.provider.manageorder.ICashManageOrderDataProvider

import io.reactivex.rxjava3.core.Single

class CashManageOrderRepository(
    private val dataProvider: ICashManageOrderDataProvider
) : ICashManageOrderRepository {
    /**
     * Sends the whole id set in one provider call; being a Set, it holds no duplicate ids.
     */
    fun deleteOrders(ordersIds: Set<Long>, ipaxExecutor: IpaxExecutor): Single<*> {
        return dataProvider.deleteOrders(ordersIds, ipaxExecutor)
    }
}
