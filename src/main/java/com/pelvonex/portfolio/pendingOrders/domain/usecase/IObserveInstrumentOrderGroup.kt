/*
 * Contract for streaming one instrument's order group as Loading, Empty or Data states, given its
 * id and an executor.
 */
package com.pelvonex.portfolio.pendingOrders.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import io.reactivex.rxjava3.core.Observable

interface IObserveInstrumentOrderGroup {
    fun observe(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentOrderGroup>
}
