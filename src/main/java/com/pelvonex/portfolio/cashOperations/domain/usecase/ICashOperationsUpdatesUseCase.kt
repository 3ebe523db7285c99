/*
 * Exposes a Flow of update counts for a given filter set, and a call that zeroes that count.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import kotlinx.coroutines.flow.Flow

interface ICashOperationsUpdatesUseCase {
    fun subscribeUpdates(filters: CashOperationsFilters): Flow<Int>
    fun resetUpdateCount()
}
