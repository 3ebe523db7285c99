/*
 * Declares a use case that streams OrderGroups, with requests opened through the given
 * IpaxExecutor.
 */
package com.pelvonex.portfolio.pendingOrders.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups
import io.reactivex.rxjava3.core.Observable

interface IObserveOrderGroups {
    fun observe(ipaxExecutor: IpaxExecutor): Observable<OrderGroups>
}
