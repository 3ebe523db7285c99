/*
 * Declares the stream of position-group responses for one instrument id, opened through the given
 * IpaxExecutor; InstrumentPositionGroupDataProvider implements it.
 */
package com.pelvonex.portfolio.data.position.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.position.model.InstrumentPositionGroupResponse
import io.reactivex.rxjava3.core.Observable

interface IInstrumentPositionGroupDataProvider {
    fun observe(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentPositionGroupResponse>
}
