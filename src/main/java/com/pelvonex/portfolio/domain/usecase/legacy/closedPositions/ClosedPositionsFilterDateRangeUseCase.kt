/*
 * Holds a pending date range and a published one, both on the main scheduler; the published store
 * starts at the last three months. setDateRange changes only the pending value, and resetDateRange
 * copies it into the published store, which is what observeDateRange subscribers receive.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.closedPositions

import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton

@Singleton
internal class ClosedPositionsFilterDateRangeUseCase(
    schedulersFacade: ISchedulersFacade
) : IClosedPositionsFilterDateRangeUseCase {

    private val dateRangeStore = BehaviorStore.createDefault<DateRange>(DateRange.lastThreeMonths(), schedulersFacade.getMainScheduler())
    /**
     * Lazy, so it copies whatever the published store holds at the moment of first access.
     */
    private val currentSelectedDateRangeStore: BehaviorStore<DateRange> by lazy {
        BehaviorStore.createDefault(dateRangeStore.getValue(), schedulersFacade.getMainScheduler())
    }

    override fun setDateRange(newDateRange: DateRange) {
        currentSelectedDateRangeStore.accept(newDateRange)
    }

    override fun resetDateRange() {
        dateRangeStore.accept(currentSelectedDateRangeStore.getValue())
    }

    override fun observeDateRange(): Observable<DateRange> {
        return dateRangeStore
    }

}
