/*
 * Holds the cash-operations instrument filter as a set in one app-wide store built on the main
 * scheduler. setInstruments writes to it, and instrumentsObservable exposes the same store.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AcceptedInstrumentsRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : IAcceptedInstrumentsRepository {

    /**
     * Holds an empty set until the first setInstruments call.
     */
    private val instrumentsStore: BehaviorStore<Set<InstrumentFilterItem>> =
        BehaviorStore.createDefault(
            defaultValue = setOf(),
            scheduler = schedulersFacade.getMainScheduler()
        )

    override val instrumentsObservable: Observable<Set<InstrumentFilterItem>> =
        instrumentsStore

    /**
     * Each call passes a complete set, not a change to the previous one.
     */
    override fun setInstruments(newValue: Set<InstrumentFilterItem>) {
        instrumentsStore.accept(newValue)
    }
}
