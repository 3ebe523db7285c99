/*
 * Holds the chosen date range for cash operations in a store that starts at DateRange.default(),
 * and lets callers set it or observe it.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton

@Singleton
class CashOperationsDateFilterUseCase(
    schedulersFacade: ISchedulersFacade,
) : ICashOperationsDateFilterUseCase {

    /**
     * Built on first use of either method, so the scheduler is only requested then.
     */
    private val lazyStore by lazy { BehaviorStore.createDefault(DateRange.default(), schedulersFacade.getMainScheduler()) }

    override fun setDateRange(newDateRange: DateRange) {
        lazyStore.accept(newDateRange)
    }

    /**
     * The store itself is returned as the stream.
     */
    override fun observeDateRange(): Observable<DateRange> = lazyStore
}
