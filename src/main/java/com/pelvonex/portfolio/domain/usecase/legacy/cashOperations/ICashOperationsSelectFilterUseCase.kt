/*
 * Type selection contract built on the portfolio select filter. Selecting and deselecting return
 * Completables, while replacing and clearing are plain calls. The selected types can be observed,
 * and observeSelectionChanges emits untyped Any values.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioSelectFilterUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ICashOperationsSelectFilterUseCase : IPortfolioSelectFilterUseCase {
    fun selectTypes(types: Set<CashOperationType>): Completable
    fun replaceTypes(cashOperationTypes: Set<CashOperationType>)
    fun clearSelection()
    fun observeSelectedTypes(): Observable<Set<CashOperationType>>
    fun deselectTypes(cashOperationTypes: Set<CashOperationType>): Completable
    fun observeSelectionChanges(): Observable<Any>
}
