/*
 * Drives the cash operations history screen. It turns the current date range and ledger filter
 * into three LiveData outputs: a paged list of operations, a summary and an empty-state message.
 * Range and filter arrive from the filter use case as two separate streams. createOperationsFlow
 * and subscribeSummary combine them, so a change to either one rebuilds the pager and fetches the
 * summary again. Filter state is reset at construction, and nothing is fetched until
 * loadCashOperations subscribes the streams.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import androidx.paging.rxjava3.observable
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.CashOperationsFiltersDirection
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.cashoperation.paging.CashOperationsSource
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

/**
 * Hilt supplies every constructor argument. The select-filter use case is used only in init, so it
 * is not kept as a property.
 */
@HiltViewModel
class CashOperationsViewModel @Inject constructor(
	private val cashOperationsRepository: ICashOperationsRepository,
	private val cashOperationsFilterUseCase: ICashOperationsFilterUseCase,
	cashOperationsSelectFilterUseCase: ICashOperationsSelectFilterUseCase,
	private val loginDataUseCase: ILoginDataUseCase,
	private val stringFormatter: IStringFormatter,
	application: Application,
	logger: ILogger,
	private val schedulersFacade: ISchedulersFacade
) : BaseViewModel(
	application,
	schedulersFacade,
	logger
),
	ICashOperationViewModel {

	/**
	 * Holds the latest summary. Only subscribeSummary writes it, once per combined range and
	 * filter emission.
	 */
	override val summaryLiveData: MutableLiveData<Summary> = MutableLiveData()
	/**
	 * Starts with the plain empty state set in init. Each date range emission replaces it with a
	 * version that carries the formatted range text.
	 */
	override val emptyViewLiveData: MutableLiveData<EmptyViewSettings> = MutableLiveData()
	/**
	 * Private and mutable; callers see it only through the read-only pagingData below.
	 */
	private val pagingDataLiveData: MutableLiveData<PagingData<Any>> = MutableLiveData()

	override val pagingData: LiveData<PagingData<Any>>
		get() = pagingDataLiveData

	private val disposables: CompositeDisposableWithLeakDetector =
		CompositeDisposableWithLeakDetector(
			"CashOperationsViewModel",
			Int.MAX_VALUE,
			logger = logger
		)

	/**
	 * Returns the same instance created above, so the inherited member and this class share one
	 * disposable container.
	 */
	override val compositeDisposable: CompositeDisposableWithLeakDetector get() = disposables

	/**
	 * Runs once per view model instance, before loadCashOperations can subscribe. The streams read
	 * later therefore start from reset filters and no selection.
	 */
	init {
		cashOperationsFilterUseCase.resetFilters()
		cashOperationsSelectFilterUseCase.clearSelection()
		// Default empty state without range text; subscribeEmptyHistoryRangeMessage overwrites it
		// once a date range is emitted.
		emptyViewLiveData.value = EmptyViewSettings(
			iconId = XuiR.drawable.ic_empty_state,
			messageId = LocalizationsR.string.RANGE_HISTORY_EMPTY_LIST
		)
	}

	/**
	 * combineLatest emits nothing until both streams have emitted once. The first stream supplies
	 * the DateRange. switchMap drops the previous pager on every change, so a
	 * stale page stream never reaches pagingDataLiveData.
	 */
	private fun createOperationsFlow(): Observable<PagingData<Any>> {
		val responseSingle = Observables.combineLatest(
			cashOperationsFilterUseCase.observeDateRange(),
			cashOperationsFilterUseCase.observeFilterChanges()
		).switchMap {
			// RxKotlin's combineLatest emits a Pair, which is destructured here into the current
			// range and filter.
			val (range, filter) = it
			return@switchMap createPagedList(range, filter)
		}
		return responseSingle
	}

	private fun createPagedList(
		range: DateRange,
		filter: LedgerFilter
	): Observable<PagingData<Any>> {
		// The cast widens the pager's item type to Any to match the LiveData type; it is unchecked
		// because generics are erased at runtime. cachedIn keeps loaded pages in viewModelScope,
		// so resubscribers get the cached data, and the cache ends when the view model is cleared.
		@Suppress("UNCHECKED_CAST")
		return Pager(
			PagingConfigCreator.createConfig(PAGE_SIZE)
		) {
			// The factory runs again whenever the paging library needs a fresh source. Every
			// source built by one Pager captures the same range and filter, so new filter values
			// need a new Pager from createOperationsFlow.
			CashOperationsSource(
				cashOperationsRepository,
				loginDataUseCase,
				range,
				filter,
				liveState,
				schedulersFacade,
				logger
			)
		}.observable.cachedIn(viewModelScope) as Observable<PagingData<Any>>
	}

	private fun subscribeEmptyHistoryRangeMessage() {
		// Each new date range rebuilds the empty state. The range is formatted with toString, so
		// the shown text depends on DateRange's string form.
		cashOperationsFilterUseCase.observeDateRange().subscribeOnBackground {
			val text = stringFormatter.getFormattedString(
				LocalizationsR.string.emptyRangeList,
				it.toString()
			)

			// Keeps the same icon and message as init, adds the formatted range text as the fourth
			// argument and leaves the third null.
			emptyViewLiveData.value = EmptyViewSettings(
				XuiR.drawable.ic_empty_state,
				LocalizationsR.string.RANGE_HISTORY_EMPTY_LIST,
				null,
				text
			)
		}
	}

	private fun subscribeSummary() {
		// Combines the same two streams as createOperationsFlow. switchMapSingle drops the pending
		// repository call when range or filter changes, so a slower, older response cannot
		// overwrite the summary for newer inputs.
		Observables.combineLatest(
			cashOperationsFilterUseCase.observeDateRange(),
			cashOperationsFilterUseCase.observeFilterChanges()
		).switchMapSingle {
			val (range, filter) = it
			return@switchMapSingle cashOperationsRepository.getFilteredCashOperations(
				range.from,
				range.to,
				filter
			)
		}.subscribeOnBackground {
			summaryLiveData.value = it
		}
	}

	/**
	 * Must be called before any data appears. It starts the range message, summary and paging
	 * subscriptions in that order.
	 */
	override fun loadCashOperations() {
		subscribeEmptyHistoryRangeMessage()
		subscribeSummary()
		// Both a page emission and an error clear the inherited liveState flag. Errors are logged
		// as warnings and not shown in any LiveData here.
		createOperationsFlow().subscribeOnBackground(
			onError = {
				logger.logWarningException(it)
				liveState.value = false
			}
		) {
			pagingDataLiveData.value = it
			liveState.value = false
		}
	}

	override fun openFilters() {
		// Only posts a navigation direction through the inherited navigationEvent.
		navigationEvent.value = CashOperationsFiltersDirection()
	}

	companion object {
		/**
		 * Passed to PagingConfigCreator.createConfig for every Pager built in createPagedList.
		 */
		const val PAGE_SIZE = 10
	}
}
