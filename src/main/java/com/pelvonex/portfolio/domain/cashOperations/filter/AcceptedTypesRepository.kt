/*
 * Holds the cash-operation types filter as a set in one app-wide store built on the main
 * scheduler. setTypes writes to it, and typesObservable exposes that same store.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AcceptedTypesRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : IAcceptedTypesRepository {

    /**
     * Holds an empty set of types until setTypes is first called.
     */
    private val typesStore: BehaviorStore<Set<CashOperationType>> =
        BehaviorStore.createDefault(
            defaultValue = setOf(),
            scheduler = schedulersFacade.getMainScheduler()
        )

    override fun setTypes(newValue: Set<CashOperationType>) {
        typesStore.accept(newValue)
    }

    override val typesObservable: Observable<Set<CashOperationType>> =
        typesStore
}
