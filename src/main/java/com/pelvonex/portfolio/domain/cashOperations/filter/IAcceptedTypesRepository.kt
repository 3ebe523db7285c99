/*
 * Contract for writing the accepted cash-operation types as a set and observing its changes.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import io.reactivex.rxjava3.core.Observable

interface IAcceptedTypesRepository {

    fun setTypes(newValue: Set<CashOperationType>)

    val typesObservable: Observable<Set<CashOperationType>>
}
