/*
 * Backs the history filter screen, where the user picks a date option or custom range and a set of
 * instruments. Draft selections live in selectFilterUseCase, and applied filters live in
 * filterUseCase. initialize() starts three display streams and one loading chain. Each one takes
 * its first value from the applied state and then follows later draft changes, skipping the draft
 * stream's first emission. apply() copies the cached index, the date range and the item symbols
 * into the applied state, then navigates back without waiting for those writes to finish.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItem
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItems
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.isAll
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.domain.filter.model.toLookupKey
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase
import com.pelvonex.portfolio.ui.history.legacy.filters.nameResIds
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.historyfilter.IHistorySelectFilterUseCase
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.IHistoryPositionsFiltersAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar
import javax.inject.Inject
import com.pelvonex.instruments.domain.ext.getQuoteIdOf

@HiltViewModel
internal class HistoryFilterViewModel @Inject constructor(
    application: Application,
    private val selectFilterUseCase: IHistorySelectFilterUseCase,
    private val filterUseCase: IHistoryFilterUseCase,
    private val historyPositionsRepository: IHistoryPositionsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val historyPositionsFilterAnalytics: IHistoryPositionsFiltersAnalytics,
    private val getDateRangeUseCase: IGetDateRangeUseCase,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IHistoryFilterViewModel {

    /**
     * The order matters: dateRangeForIndex maps indices by position in this array, and its last
     * entry is the custom range.
     */
    override val dateOptions: Array<Int> = nameResIds()

    // The last date option opens the custom date range picker
    private val customRangeIndex = dateOptions.size - 1
    override val isMultiSelectEnabled = true

    /**
     * Mirrors the last index emitted by subscribePosition and is persisted by apply().
     */
    private var selectedIndex = 0
    /**
     * Holds the latest list from subscribeSymbolsFilter. Before that stream first emits, it is
     * empty, so apply() would send no symbols.
     */
    private var selectedItems: ClosedPositionItems = ClosedPositionItems(emptyList())

    /**
     * Binds the range for combineLatest and passes this ViewModel on for symbol matching.
     */
    private fun createItemsCombiner(dateRange: DateRange) = BiFunction { symbols: ClosedPositionSymbols, instruments: List<Instrument> ->
        return@BiFunction combineItems(dateRange, this, symbols, instruments)
    }

    /**
     * For the All range, every selected instrument becomes an item, whether or not it has closed
     * positions. For any other range, only closed-position symbols that match a selected
     * instrument survive. Example: range ThisWeek, symbols [A/stock, B/fx] and selected
     * instruments [A/stock] give one item, for A.
     */
    private fun combineItems(
        dateRange: DateRange,
        viewModel: HistoryFilterViewModel,
        symbols: ClosedPositionSymbols,
        instruments: List<Instrument>
    ) = when {
        dateRange.isAll() && instruments.isEmpty() -> ClosedPositionItems(emptyList())
        dateRange.isAll() -> instruments.toClosedPositionItems()
        (dateRange.isAll().not()) && instruments.isEmpty() -> ClosedPositionItems(emptyList())
        dateRange.isAll().not() -> {
            val instrumentslist = viewModel.matchInstruments(symbols.symbols, instruments)
            if (instrumentslist.isNotEmpty()) {
                ClosedPositionItems(instrumentslist)
            } else {
                ClosedPositionItems(emptyList())
            }
        }
        else -> ClosedPositionItems(emptyList())
    }

    /**
     * For each symbol, the first instrument with the same name and asset class is taken, and
     * symbols with no match are dropped. Output order follows symbols, not instruments.
     */
    private fun matchInstruments(symbols: List<SymbolKey>, secondList: List<Instrument>): List<ClosedPositionItem> {
        return symbols.mapNotNull { symbolKey ->
            secondList.find { instrument -> instrument.name == symbolKey.name && instrument.assetClass == symbolKey.assetClass }?.let {
                // The key comes from the closed-position data, and only the display name comes
                // from the instrument.
                ClosedPositionItem(symbolKey, it.friendlyName)
            }
        }
    }

    override val dateRangeTextLiveData = MutableLiveData<String>()

    override val symbolsFilterLiveData = MutableLiveData<ClosedPositionItems>()

    override val customDateRangeEvent = SingleLiveEvent<Unit>(logger)

    override val positionLiveData = MutableLiveData<Int>()

    override val loadingLiveData = MutableLiveData<Boolean>()

    private fun formatDateRange(selectedDateRange: DateRange): String =
        "${selectedDateRange.from.formatDotDate} - ${selectedDateRange.to.formatDotDate}"

    /**
     * Indices 0 to 6 must follow the order of dateOptions. Any other index falls back to
     * DateRange.default().
     */
    private fun dateRangeForIndex(value: Int): DateRange = when (value) {
        0 -> DateRange.Today()
        1 -> DateRange.ThisWeek()
        2 -> DateRange.ThisMonth()
        3 -> DateRange.LastMonth()
        4 -> DateRange.LastThreeMonths()
        5 -> DateRange.ThisYear()
        6 -> DateRange.All()
        else -> DateRange.default()
    }

    /**
     * switchMap drops the lookup for an older id set once a newer set arrives.
     */
    private fun observeSelectedSymbols(): Observable<List<Instrument>> =
        selectFilterUseCase.observeSelectedIds()
            .switchMap { ids -> instrumentRepository.getInstrumentsByIds(ids.toList(), true) }

    @Suppress("UNCHECKED_CAST")
    private fun closedPositionSymbolsInRange(dateRange: DateRange): Single<ClosedPositionSymbols> =
        historyPositionsRepository.getClosedPositionsInRange(dateRange.from, dateRange.to) as Single<ClosedPositionSymbols>

    /**
     * Converts each closed-position symbol to a lookup key and loads the matching instruments.
     */
    private fun fetchSymbolsForDateRange(dateRange: DateRange): Observable<List<Instrument>> =
        closedPositionSymbolsInRange(dateRange)
            .flatMapObservable { symbols ->
                instrumentRepository.getInstrumentsByIds(symbols.symbols.map { it.toLookupKey() }, true)
            }

    /**
     * The closed-position Single emits once, so every later selection change recombines with that
     * same symbol list. combineLatest emits nothing until both sources have emitted.
     */
    private fun fetchItemsForDateRange(dateRange: DateRange): Observable<ClosedPositionItems> {
        return Observable.combineLatest(
            closedPositionSymbolsInRange(dateRange).toObservable(),
            observeSelectedSymbols(),
            createItemsCombiner(dateRange)
        )
    }

    private fun subscribeFilterUpdates() {
        // The first range comes from filterUseCase.
        // Later ranges come from the selection stream. firstOrError fails the whole chain if the
        // first stream completes empty. Because of switchMap, a newer range discards the lookup
        // still running for an older one.
        val filterUpdate = Observable.concat(
            filterUseCase.observeDateRange().firstOrError().toObservable(),
            selectFilterUseCase.observeDateRange().skip(1L)
        ).doOnNext {
            // Runs at the start of each new range, before its instruments are fetched.
            liveState.postValue(true)
            loadingLiveData.postValue(false)
        }.switchMap { dateRange ->
            fetchSymbolsForDateRange(dateRange)
        }.switchMapCompletable { symbols ->
            selectFilterUseCase.setSelectedInstruments(symbols)
                .doOnComplete {
                    // Runs only after the instruments for the current range have been stored.
                    selectFilterUseCase.setFilterApplied(true)
                    liveState.postValue(false)
                    loadingLiveData.postValue(true)
                }
        }
        filterUpdate.subscribeOnIo()
    }

    /**
     * Used only for picker ranges, so it also records the custom option index. That way the list
     * shows the custom entry as selected.
     */
    private fun applyDateRange(dateRange: DateRange) {
        selectFilterUseCase.setDateRangeSelection(dateRange).subscribeOnIo()
        selectFilterUseCase.setSelectedDateOption(customRangeIndex).subscribeOnIo()
    }

    /**
     * Shows the applied range first, then every later draft range, formatted as "from - to".
     */
    private fun subscribeDateRangeText() {
        Observable.concat(
            filterUseCase.observeDateRange().firstOrError().toObservable(),
            selectFilterUseCase.observeDateRange().skip(1L)
        ).subscribeOnBackground { dateRange ->
            dateRangeTextLiveData.postValue(formatDateRange(dateRange))
        }
    }

    private fun startFilterLoading() {
        // Set synchronously so the flag is true before the chain's asynchronous postValue calls.
        loadingLiveData.value = true
        subscribeFilterUpdates()
    }

    private fun subscribePosition() {
        // The first index comes from observeDateOptionIndex, later ones from the selected-index
        // stream. selectedIndex is updated before the UI receives the value.
        Observable.concat(
            selectFilterUseCase.observeDateOptionIndex().firstOrError().toObservable(),
            selectFilterUseCase.observeSelectedDateOptionIndex().skip(1L)
        ).doOnNext {
            selectedIndex = it
        }.subscribeOnBackground {
            positionLiveData.postValue(it)
        }
    }

    private fun subscribeSymbolsFilter() {
        Observable.concat(
            filterUseCase.observeDateRange().firstOrError().toObservable(),
            selectFilterUseCase.observeDateRange().skip(1L)
        ).switchMap { dateRange ->
            fetchItemsForDateRange(dateRange)
        }
            .doOnNext { selectedItems = it }
            .subscribeOnBackground { symbolsFilterLiveData.postValue(it) }
    }

    override fun onDateOptionSelected(index: Int) {
        // The custom option only raises the picker event; no range is stored until
        // onDateRangeSelected. For example, with eight options, index 7 opens the picker and index
        // 6 selects All.
        if (index == customRangeIndex) {
            customDateRangeEvent.value = Unit
        } else {
            historyPositionsFilterAnalytics.trackDateRangeFilterChanged()
            selectFilterUseCase.setDateRangeSelection(dateRangeForIndex(index)).subscribeOnIo()
            selectFilterUseCase.setSelectedDateOption(index).subscribeOnIo()
        }
    }

    override fun onBackPressed() {
        // Leaving here discards the draft, because nothing is copied into filterUseCase.
        backButtonAnalytics.trackBackClick()
        liveState.postValue(false)
        navigationEvent.value = Back
    }

    override fun onInstrumentSelected(instrumentId: String) {
        selectFilterUseCase.selectInstrument(instrumentId).subscribeOnIo()
    }

    /**
     * The display streams subscribe before the loading chain starts.
     */
    override fun initialize() {
        historyPositionsFilterAnalytics.trackFiltersOpened()
        subscribeDateRangeText()
        subscribeSymbolsFilter()
        subscribePosition()
        startFilterLoading()
    }

    override fun apply() {
        historyPositionsFilterAnalytics.trackFiltersApplied()
        // apply() uses the values cached from the streams at the moment of the tap.
        selectFilterUseCase.saveSelectedIndex(selectedIndex)
        // The draft range is read once, asynchronously. Navigation below does not wait for it.
        selectFilterUseCase.observeDateRange().firstOrError().subscribeOnIo { dateRange ->
            filterUseCase.setDateRange(dateRange)
        }
        // Only the symbol keys of the cached items are applied.
        filterUseCase.applySymbolsFilter(selectedItems.items.map(ClosedPositionItem::symbol)).subscribeOnIo()

        navigationEvent.value = Back
    }

    override fun onDateRangeSelected(firstDate: Calendar?, secondDate: Calendar?) {
        historyPositionsFilterAnalytics.trackDateRangeFilterChanged()
        // One date selects that single day, and two dates select the span between them. If
        // firstDate is null, only the analytics event is recorded.
        when {
            firstDate != null && secondDate == null -> applyDateRange(getDateRangeUseCase.getDateRangeForDay(firstDate.time))
            firstDate != null && secondDate != null -> applyDateRange(
                getDateRangeUseCase.getDateRangeBetween(firstDate.time, secondDate.time)
            )
        }
    }

    override fun openInstrumentSearch() {
        // Uses the HISTORY search type; isNewPortfolio stays false.
        navigationEvent.value = (HistoryFilterFragmentDirections.historyFilterToInstrumentSearch(SearchType.HISTORY))
    }
}

/**
 * Public entry point that delegates to the private mapper.
 */
fun List<Instrument>.toClosedPositionItems() = mapToClosedPositionItems()

/**
 * Maps every instrument into one item. The quote id is derived from the instrument code through
 * getQuoteIdOf().
 */
private fun List<Instrument>.mapToClosedPositionItems() = ClosedPositionItems(
    map { instrument ->
        ClosedPositionItem(
            symbol = SymbolKey(
                instrument.name,
                instrument.assetClass,
                getQuoteIdOf()(instrument.code)
            ),
            friendlyName = instrument.friendlyName
        )
    }
)
