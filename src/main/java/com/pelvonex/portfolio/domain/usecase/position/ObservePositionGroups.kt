/*
 * Builds the open-position groups stream, sorted by the stored sort field and order. Sort option,
 * order option and position groups are combined, and each new groups value or option change
 * re-emits a freshly sorted result.
 */
package com.pelvonex.portfolio.domain.usecase.position

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.domain.sort.SortPositions
import com.pelvonex.portfolio.openPositions.data.repository.IPositionGroupRepository
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.domain.usecase.IObservePositionGroups
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

class ObservePositionGroups @Inject constructor(
    private val positionGroupRepository: IPositionGroupRepository,
    private val sortPositionsRepository: ISortPositionsRepository,
    private val sortPositions: SortPositions
) : IObservePositionGroups {
    override fun observePositionGroups(ipaxExecutor: IpaxExecutor): Observable<PositionGroups> {
        // combineLatest emits nothing until all three sources have emitted once, then recomputes
        // on each emission from any of them.
        return Observables.combineLatest(
            sortPositionsRepository.observeSortOption(),
            sortPositionsRepository.observeOrderOption(),
            positionGroupRepository.observePositionGroups(ipaxExecutor)
        ).map { (option, orderOption, positionGroups) ->
            when (positionGroups) {
                is PositionGroups.Data -> {
                    sortPositions.sort(option, orderOption, positionGroups)
                }

                is PositionGroups.Loading -> {
                    // Loading carries nothing to sort, so it passes through unchanged.
                    positionGroups
                }
            }
        }
    }

}
