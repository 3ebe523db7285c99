/*
 * Contract for an Rx stream of the position group for one instrument, fetched with a caller-chosen
 * executor.
 */
package com.pelvonex.portfolio.openPositions.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor

import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import io.reactivex.rxjava3.core.Observable

interface IInstrumentPositionGroupRepository {
    fun observeByInstrument(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor
    ): Observable<InstrumentPositionGroup>
}
