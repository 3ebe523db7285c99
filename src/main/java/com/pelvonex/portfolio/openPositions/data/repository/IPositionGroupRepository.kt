/*
 * Contract for an Rx stream of all position groups, fetched with a caller-chosen executor.
 */
package com.pelvonex.portfolio.openPositions.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor

import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import io.reactivex.rxjava3.core.Observable

interface IPositionGroupRepository {
    fun observePositionGroups(
        ipaxExecutor: IpaxExecutor
    ): Observable<PositionGroups>
}
