/*
 * Resets two filter repositories that share one interface, with the MyTradesFilters and AllFilters
 * qualifiers deciding which binding fills each field.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository

class ClearCashOperationsFiltersCacheUseCase @Inject constructor(
    @MyTradesFilters private val myTradesFiltersRepository: ICashOperationsFiltersRepository,
    @AllFilters private val allFiltersRepository: ICashOperationsFiltersRepository
) : IClearCashOperationsFiltersCacheUseCase {

    override fun clear() {
        // If this reset throws, the second reset never runs.
        myTradesFiltersRepository.resetFilters()
        allFiltersRepository.resetFilters()
    }
}
