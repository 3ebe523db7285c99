package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository

class ClearClosedPositionsFiltersCacheUseCase(
    private val myTradesFiltersRepository: IClosedPositionsFiltersRepository,
    private val allFiltersRepository: IClosedPositionsFiltersRepository
) : IClearClosedPositionsFiltersCacheUseCase {

    /**
     * Resets both filter repositories together, so neither keeps stale filters after the other is
     * cleared.
     */
    override fun clear() {
        myTradesFiltersRepository.reset()
        allFiltersRepository.reset()
    }
}
