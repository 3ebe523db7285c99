/*
 * Declares a contract that emits an instrument's position group as an Observable stream, using the
 * given IpaxExecutor.
 */
package com.pelvonex.portfolio.openPositions.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import io.reactivex.rxjava3.core.Observable

interface IObserveInstrumentPositionGroup {
    fun observeGroup(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor,
    ): Observable<InstrumentPositionGroup>
}
