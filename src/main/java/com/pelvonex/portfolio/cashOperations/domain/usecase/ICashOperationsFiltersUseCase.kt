package com.pelvonex.portfolio.cashOperations.domain.usecase

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import kotlinx.coroutines.flow.Flow

/**
 * The committed filters, and a reset of their date range.
 */
interface ICashOperationsFiltersUseCase {
    fun observeFilters(): Flow<CashOperationsFilters>
    fun clear()
}
