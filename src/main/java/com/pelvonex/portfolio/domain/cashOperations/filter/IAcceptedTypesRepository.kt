package com.pelvonex.portfolio.domain.cashOperations.filter

import io.reactivex.rxjava3.core.Observable

/**
 * Reads and writes the category types chosen for cash operations.
 */
interface IAcceptedTypesRepository {

    fun setTypes(newValue: Set<CashOperationCategoryFilter.CategoryType>)

    val typesObservable: Observable<Set<CashOperationCategoryFilter.CategoryType>>
}
