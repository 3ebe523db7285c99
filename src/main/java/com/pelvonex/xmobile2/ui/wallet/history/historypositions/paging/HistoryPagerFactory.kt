/*
 * Builds pagers for closed-position history. Each one wraps a new HistoryPositionsSource in the
 * shared PagerFactory, with the page size taken from the source's constant. The singleton holds
 * only injected dependencies; the date range, symbols and loader LiveData come in with each
 * createPager call.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.paging

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.ui.utils.paging.PagerFactory
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.historyposition.HistoryPositionsMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoryPagerFactory @Inject constructor(
    private val repository: IHistoryPositionsRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val mapper: HistoryPositionsMapper,
    private val pagerFactory: PagerFactory
) {
    /**
     * A new source is built on each call, so after a filter change every page comes from the new
     * range and symbols. showLoader is passed through unchanged to the source.
     */
    fun createPager(
        dateRange: DateRange,
        closedPositionsSymbols: ClosedPositionSymbols,
        showLoader: MutableLiveData<Boolean>
    ) = pagerFactory.createPager(
        HistoryPositionsSource.PAGE_SIZE,
        HistoryPositionsSource(
            repository,
            loginDataUseCase,
            dateRange,
            closedPositionsSymbols,
            showLoader,
            schedulersFacade,
            logger,
            mapper
        )
    )
}
