/*
 * Loads the cash operation history one page at a time for a fixed date range and ledger filter,
 * and turns each page into list items. fetchPage asks the repository for a page, then looks up the
 * account settings and tags every operation with the account currency. The shared loader LiveData
 * is set to true only for the first page. It is set back to false whenever any page request
 * finishes.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.paging

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.ui.utils.paging.PaginationBaseRxSource
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.cashoperation.CashOperationItem
import io.reactivex.rxjava3.core.Single
import java.util.Date

class CashOperationsSource(
	private val cashOperationsRepository: ICashOperationsRepository,
	private val loginDataUseCase: ILoginDataUseCase,
	private val dateRange: DateRange,
	private val ledgerFilter: LedgerFilter,
	private val showLoader: MutableLiveData<Boolean>,
	schedulersFacade: ISchedulersFacade,
	logger: ILogger,
) : PaginationBaseRxSource<CashOperationItem>(
	false,
	schedulersFacade,
	logger,
) {

	/**
	 * An offset of 0 means a fresh first load, so only that request turns on the loader. doFinally
	 * clears the loader on success, on error and on disposal.
	 */
	override fun fetchPage(offset: Int): Single<List<CashOperationItem>> {
		if (offset == 0) {
			showLoader.postValue(true)
		}
		return fetchOperations(dateRange.from, dateRange.to, offset, ledgerFilter)
			.doFinally { showLoader.postValue(false) }
	}

	private fun fetchOperations(
		from: Date,
		to: Date,
		pageOffset: Int,
		ledgerFilter: LedgerFilter,
	): Single<List<CashOperationItem>> {
		// Every request asks for pageSize items. The page offset is passed to the repository
		// unchanged.
		return cashOperationsRepository.getPagedCashOperations(from, to, pageSize, pageOffset, ledgerFilter)
			.flatMap { fetchInstrumentsAccountAndMakeItems(it) }
	}

	/**
	 * The settings are looked up again for every page, even an empty one. The list is sized to the
	 * page, so a page of 10 operations gives 10 items, all in the same currency.
	 */
	private fun fetchInstrumentsAccountAndMakeItems(cashOperations: List<CashOperation>): Single<List<CashOperationItem>> =
		loginDataUseCase.getSettings().map { account ->
			cashOperations.mapTo(ArrayList(cashOperations.size)) { cashOperation ->
				CashOperationItem.from(cashOperation, account.currency)
			}
		}

	companion object {
		private const val pageSize = 10
	}
}
