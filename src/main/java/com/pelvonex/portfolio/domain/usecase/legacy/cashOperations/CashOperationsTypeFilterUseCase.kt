/*
 * Tracks the selected cash operation types in a store that starts empty, and fetches the types
 * available in a date range through the repository. addType and removeType build the next set from
 * the current value, while setSelectedTypes replaces it outright.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.data.legacy.history.cash.filter.ITypeFilterRepository
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class CashOperationsTypeFilterUseCase(
    schedulersFacade: ISchedulersFacade,
    private val typeFilterRepository: ITypeFilterRepository,
) : ICashOperationsTypeFilterUseCase {

    private val selectedTypes = BehaviorStore.createDefault<Set<CashOperationType>>(
        defaultValue = emptySet(),
        scheduler = schedulersFacade.getMainScheduler()
    )

    override fun observeSelectedTypes(): Observable<Set<CashOperationType>> = selectedTypes

    /**
     * Turning the repository list into a set collapses duplicate types into one.
     */
    override fun getAllTypes(dateRange: DateRange): Single<Set<CashOperationType>> =
        typeFilterRepository.loadTypeFilters(dateRange)
            .map { it.toSet() }

    /**
     * Adding a type that is already selected gives an equal set, which is still pushed to the
     * store.
     */
    override fun addType(type: CashOperationType) {
        selectedTypes.accept(selectedTypes.getValue() + type)
    }

    /**
     * Removing a type that is not selected likewise pushes an unchanged set.
     */
    override fun removeType(type: CashOperationType) {
        selectedTypes.accept(selectedTypes.getValue() - type)
    }

    override fun setSelectedTypes(newSelectedTypes: Set<CashOperationType>) {
        selectedTypes.accept(newSelectedTypes)
    }
}
