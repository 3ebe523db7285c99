/*
 * Resets two closed-positions filter repositories with one call: the one qualified as
 * MyTradesFilters and the one qualified as AllFilters.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import javax.inject.Inject

class ClearClosedPositionsFiltersCacheUseCase @Inject constructor(
    @MyTradesFilters private val myTradesFiltersRepository: IClosedPositionsFiltersRepository,
    @AllFilters private val allFiltersRepository: IClosedPositionsFiltersRepository
) : IClearClosedPositionsFiltersCacheUseCase {

    override fun clear() {
        // Both resets run in sequence, so if the first throws, the AllFilters repository is left
        // unreset.
        myTradesFiltersRepository.reset()
        allFiltersRepository.reset()
    }
}
