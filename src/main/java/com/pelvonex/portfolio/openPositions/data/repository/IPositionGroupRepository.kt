package com.pelvonex.portfolio.openPositions.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor

import io.reactivex.rxjava3.core.Observable

interface IPositionGroupRepository {
    /**
     * Each emission is a whole list of groups, not a single change.
     */
    fun observePositionGroups(
        ipaxExecutor: IpaxExecutor
    ): Observable<List<PositionGroup>>
}
