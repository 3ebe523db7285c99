/*
 * Loads one page of closed positions from the repository for a fixed date range and symbol set. It
 * then maps each position to a view item using the currency from the login settings. fetchPage is
 * the hook that PaginationBaseRxSource calls. It raises the shared loader flag only for the first
 * page and lowers it when any page request ends.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.paging

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.ui.utils.paging.PaginationBaseRxSource
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.historyposition.HistoryPositionsMapper
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.HistoryPositionViewItem
import io.reactivex.rxjava3.core.Single
import java.util.Date

class HistoryPositionsSource(
    private val repository: IHistoryPositionsRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val dateRange: DateRange,
    private val closedPositionSymbols: ClosedPositionSymbols,
    private val showLoader: MutableLiveData<Boolean>,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val mapper: HistoryPositionsMapper
) : PaginationBaseRxSource<HistoryPositionViewItem>(
    false,
    schedulersFacade = schedulersFacade,
    logger = logger
) {

    override fun fetchPage(offset: Int): Single<List<HistoryPositionViewItem>> {
        // Offset 0 is the first page, so only the initial load shows the loader. postValue can be
        // called from any thread, unlike setting value.
        if (offset == 0) showLoader.postValue(true)

        return fetchPositionsPage(
            dateRange.from,
            dateRange.to,
            offset,
            closedPositionSymbols
        ).doFinally {
            // doFinally runs on success, error or dispose, so the loader is lowered even when a
            // request fails or is cancelled.
            showLoader.postValue(false)
        }
    }

    private fun fetchPositionsPage(
        from: Date,
        to: Date,
        pageOffset: Int,
        closedPositionSymbols: ClosedPositionSymbols
    ): Single<List<HistoryPositionViewItem>> =
        repository.getPagedClosedPositions(from, to, PAGE_SIZE, pageOffset, closedPositionSymbols)
            .flatMap { combineHistoryPositionsWithCurrencyAndInstruments(it) }

    private fun combineHistoryPositionsWithCurrencyAndInstruments(
        historyPositions: List<HistoryPosition>
    ): Single<List<HistoryPositionViewItem>> {
        // The settings are read again for every page. The same currency applies to every position
        // in the page, and an empty page maps to an empty list.
        return loginDataUseCase.getSettings().map {
            historyPositions.map { position ->
                mapper.toViewItem(position, it.currency)
            }
        }
    }

    companion object {
        /**
         * The same value sets both the pager configuration in HistoryPagerFactory and the
         * repository request size, so the two agree.
         */
        const val PAGE_SIZE = 10
    }
}
