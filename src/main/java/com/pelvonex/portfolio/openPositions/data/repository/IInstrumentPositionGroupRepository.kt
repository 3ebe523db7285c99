package com.pelvonex.portfolio.openPositions.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor

import io.reactivex.rxjava3.core.Observable

interface IInstrumentPositionGroupRepository {
    /**
     * Streams the position groups of a single instrument over the given executor.
     */
    fun observeByInstrument(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor
    ): Observable<List<MyTradesViewPositionGroupModel>>
}
