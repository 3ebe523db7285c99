/*
 * Declares a stream of position-group responses that takes no instrument id, opened through the
 * given IpaxExecutor.
 */
package com.pelvonex.portfolio.data.position.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.position.model.PositionGroupResponse
import io.reactivex.rxjava3.core.Observable

interface IPositionGroupResponseDataProvider {
    fun observe(ipaxExecutor: IpaxExecutor): Observable<PositionGroupResponse>
}
