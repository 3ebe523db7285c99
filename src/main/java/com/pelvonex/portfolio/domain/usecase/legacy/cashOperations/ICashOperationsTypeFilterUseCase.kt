/*
 * Contract for type filtering: add, remove or replace the selected cash operation types, observe
 * the selection, and fetch the types available in a date range as a set.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.DateRange
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ICashOperationsTypeFilterUseCase {
    fun observeSelectedTypes(): Observable<Set<CashOperationType>>
    fun getAllTypes(dateRange: DateRange): Single<Set<CashOperationType>>
    fun addType(type: CashOperationType)

    fun removeType(type: CashOperationType)
    fun setSelectedTypes(newSelectedTypes: Set<CashOperationType>)
}
