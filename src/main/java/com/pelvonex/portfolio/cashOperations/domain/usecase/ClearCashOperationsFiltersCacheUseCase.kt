package com.pelvonex.portfolio.cashOperations.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository

class ClearCashOperationsFiltersCacheUseCase @Inject constructor(
    private val myTradesFiltersRepository: ICashOperationsFiltersRepository,
    private val allFiltersRepository: ICashOperationsFiltersRepository
) : IClearCashOperationsFiltersCacheUseCase {

    /**
     * Both injected repositories are reset, the my-trades one first.
     */
    override fun clear() {
        myTradesFiltersRepository.resetFilters()
        allFiltersRepository.resetFilters()
    }
}
