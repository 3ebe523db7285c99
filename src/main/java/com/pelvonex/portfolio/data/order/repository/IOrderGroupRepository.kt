/*
 * Contract for a stream of order groups obtained with a supplied IpaxExecutor.
 */
package com.pelvonex.portfolio.data.order.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups

import io.reactivex.rxjava3.core.Observable

interface IOrderGroupRepository {

    fun observeOrderGroups(ipaxExecutor: IpaxExecutor): Observable<OrderGroups>
}
