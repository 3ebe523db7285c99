/*
 * Streams order-group responses, not tied to one instrument, through the given IpaxExecutor.
 */
package com.pelvonex.portfolio.data.order.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.order.model.OrderGroupResponse
import io.reactivex.rxjava3.core.Observable

interface IOrderGroupResponseDataProvider {
    fun observe(ipaxExecutor: IpaxExecutor): Observable<OrderGroupResponse>
}
