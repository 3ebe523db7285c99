/*
 * Defines the contract for observing one instrument's pending-order group as a stream whose values
 * are Loading, Empty or Data states of InstrumentOrderGroup.
 */
package com.pelvonex.portfolio.pendingOrders.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import io.reactivex.rxjava3.core.Observable

interface IInstrumentOrderGroupRepository {

    fun observeInstrumentOrderGroup(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor,
    ): Observable<InstrumentOrderGroup>
}
