/*
 * Keeps the user's selected instrument filter items in a store that starts as an empty set, and
 * loads the instruments that can be picked for a date range from the repository. A change always
 * replaces the whole set. removeInstrument reads the current value, drops the matches and pushes
 * the result back, while setSelectedInstruments overwrites it.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.data.legacy.history.cash.filter.IInstrumentFilterRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class CashOperationsInstrumentFilterUseCase(
    schedulersFacade: ISchedulersFacade,
    private val instrumentFilterRepository: IInstrumentFilterRepository,
) : ICashOperationsInstrumentFilterUseCase {

    private val selectedInstruments = BehaviorStore.createDefault<Set<InstrumentFilterItem>>(
        defaultValue = emptySet(),
        scheduler = schedulersFacade.getMainScheduler()
    )

    /**
     * Drops every item whose id equals instrumentId. For example, ids {3, 7} with instrumentId 7
     * leave {3}. An id that is not present still pushes an equal set.
     */
    override fun removeInstrument(instrumentId: Int) {
        selectedInstruments.accept(
            selectedInstruments.getValue()
                .filter { it.id != instrumentId }
                .toSet()
        )
    }

    override fun setSelectedInstruments(newSelectedInstruments: Set<InstrumentFilterItem>) {
        selectedInstruments.accept(newSelectedInstruments)
    }

    override fun fetchInstruments(dateRange: DateRange): Single<List<InstrumentFilterItem>> =
        instrumentFilterRepository.loadInstrumentFilters(dateRange = dateRange)

    override fun observeSelectedInstruments(): Observable<Set<InstrumentFilterItem>> = selectedInstruments
}
