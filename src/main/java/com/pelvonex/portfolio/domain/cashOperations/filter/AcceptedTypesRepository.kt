package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a Singleton, every injection site reads and writes one shared category set.
 */
@Singleton
class AcceptedTypesRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : IAcceptedTypesRepository {

    /**
     * Starts as an empty set until setTypes is called.
     */
    private val typesStore: BehaviorStore<Set<CashOperationCategoryFilter.CategoryType>> =
        BehaviorStore.create(
            initialValue = setOf(),
            scheduler = schedulersFacade.mainScheduler
        )

    override fun setTypes(newValue: Set<CashOperationCategoryFilter.CategoryType>) {
        typesStore.accept(newValue)
    }

    override val typesObservable: Observable<Set<CashOperationCategoryFilter.CategoryType>> =
        typesStore
}
