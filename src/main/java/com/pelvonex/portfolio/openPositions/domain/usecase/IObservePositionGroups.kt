/*
 * Declares a use case that streams PositionGroups, with requests opened through the given
 * IpaxExecutor.
 */
package com.pelvonex.portfolio.openPositions.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import io.reactivex.rxjava3.core.Observable

interface IObservePositionGroups {
    fun observePositionGroups(ipaxExecutor: IpaxExecutor): Observable<PositionGroups>
}
