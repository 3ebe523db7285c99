package com.pelvonex.portfolio.cashOperations.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Filter values are star-projected, so callers must know the element type.
 */
interface ICashOperationsFiltersUseCase {
    fun observeFilters(): Flow<*>
    fun clear()
}
