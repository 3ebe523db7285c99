/*
 * Holds the cash-operations date-range filter in one app-wide store. setDateRange writes into the
 * store, and dateRangeObservable hands out that same store to readers. The store is built on the
 * main scheduler taken from the injected facade.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AcceptedDateRangeRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : IAcceptedDateRangeRepository {

    /**
     * Starts at DateRange.default() before any setDateRange call.
     */
    private val dateRangeStore: BehaviorStore<DateRange> =
        BehaviorStore.createDefault(
            defaultValue = DateRange.default(),
            scheduler = schedulersFacade.getMainScheduler()
        )

    /**
     * The store itself is exposed, so readers see the values passed to setDateRange.
     */
    override val dateRangeObservable: Observable<DateRange> = dateRangeStore

    override fun setDateRange(newValue: DateRange) {
        dateRangeStore.accept(newValue)
    }
}
