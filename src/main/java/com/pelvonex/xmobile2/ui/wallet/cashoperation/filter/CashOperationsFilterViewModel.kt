/*
 * Backs the cash operations filter screen and keeps a working copy of the offered and selected
 * instruments, operation types and date range apart from the committed filter until apply() writes
 * it back. init() snapshots the committed filter from filterUseCase. Each committed filter change
 * is then pushed into selectFilterUseCase by applyFilter and followed by all(), which re-queries
 * the repository whenever the selected types, instruments or date range change. all() reconciles
 * the working copy with the server answer, and every reconciled item becomes currentItem and the
 * badge list. init() must run first, because the lateinit fields are assigned there and all()
 * reads them.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.ext.assetClassIdOf
import com.pelvonex.instruments.domain.ext.instrumentNameOf
import com.pelvonex.instruments.domain.ext.quoteIdOf
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.isAll
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.domain.filter.model.toLookupKey
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.CashOperationsFilterBadges
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.ICashOperationsFilterViewModel
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.LedgerFilterItem
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.InstrumentBadgeItem
import com.pelvonex.portfolio.ui.history.legacy.filters.indexOfFilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.nameResIds
import com.pelvonex.search.domain.model.DisplayAssetClass
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.domain.model.InstrumentType
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
internal class CashOperationsFilterViewModel @Inject constructor(
    application: Application,
    private val selectFilterUseCase: ICashOperationsSelectFilterUseCase,
    private val filterUseCase: ICashOperationsFilterUseCase,
    private val cashOperationsRepository: ICashOperationsRepository,
    private val cashOperationsFiltersAnalytics: ICashOperationsFiltersAnalytics,
    private val instrumentRepository: IInstrumentRepository,
    private val getDateRangeUseCase: IGetDateRangeUseCase,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), ICashOperationsFilterViewModel {

    /**
     * The offered symbols and types, first read in init(). all() then narrows or replaces them
     * from each server response, and apply() writes them back through setLedgerFilter.
     */
    private lateinit var tmpFilters: LedgerFilter
    /**
     * The pending symbol and type choices. all() trims both to what the latest server response
     * still contains.
     */
    private lateinit var tmpSelectedSymbols: Set<SymbolKey>
    private lateinit var tmpSelectedTypes: Set<CashOperationType>
    /**
     * The date range behind the current server query. all() compares each incoming selected range
     * with it to detect a change.
     */
    private lateinit var dataRange: DateRange
    /**
     * The index of the date option last mapped by subscribePosition. apply() passes it to
     * selectInstrumentAt.
     */
    private var selectedIndex: Int = 0
    /**
     * Set on a date-range change or after the first pass with an existing selection, and never
     * cleared here. While it is set, the untagged branch of all() takes the server filter
     * wholesale and every pass syncs selectFilterUseCase.
     */
    private var requestInFlight = false
    /**
     * The latest item from the init() pipeline. It starts empty, so calling apply() before any
     * emission passes an empty ledger filter.
     */
    private var currentItem = LedgerFilterItem(
        ledgerFilter = LedgerFilter(emptySet(), emptySet()),
        friendlyNames = emptyMap(),
    )

    /**
     * Symbols and types that all() drops wait in these sets until the next removeInstrument or
     * toggleType call sends them along. Each set is locked on itself because all() fills it from
     * its background subscription.
     */
    private val pendingInstrumentIds = mutableSetOf<String>()
    private val pendingCashTypes = mutableSetOf<CashOperationType>()

    private val dateRangeText = MutableLiveData<String>()
    override val badges = MutableLiveData<CashOperationsFilterBadges>()
    override val customDateEvent = SingleLiveEvent<Unit>(logger)
    override val selectedDateIndex = MutableLiveData<Int>()
    override val applyEnabled = MutableLiveData<Boolean>()
    override val filterDateOptions: Array<Int> = nameResIds()
    override val dateRangeLabel: MutableLiveData<String> get() = dateRangeText

    /**
     * The final date option stands for a custom range. selectDate fires customDateEvent for it
     * instead of mapping a preset.
     */
    private val lastIndex = filterDateOptions.lastIndex

    override fun onBackClick() {
        liveState.postValue(false)
        navigationEvent.value = Back
    }

    override fun openTypeSearch() {
        navigationEvent.value =
            CashOperationsFilterFragmentDirections.actionToCashOperationsFiltersFragment()
    }

    /**
     * The apply button stays off until the init() pipeline posts true again. The toggled type goes
     * to replaceTypes together with any types all() queued as dropped, and then the queue is
     * emptied.
     */
    override fun toggleType(cashOperationType: CashOperationType) {
        applyEnabled.postValue(false)
        synchronized(pendingCashTypes) {
            pendingCashTypes.add(cashOperationType)
            selectFilterUseCase.replaceTypes(pendingCashTypes)
            pendingCashTypes.clear()
        }
    }

    override fun openInstrumentSearch() {
        navigationEvent.value =
            CashOperationsFilterFragmentDirections.actionCashOperationsFilterFragmentToSearchInFullPortfolioFragment(
                SearchType.CASH_OPERATIONS
            )
    }

    /**
     * Example: index 2 maps to DateRange.ThisMonth() and both calls run fire-and-forget on IO.
     * Index lastIndex only raises customDateEvent, and setCustomDateRange supplies the range
     * later.
     */
    override fun selectDate(index: Int) {
        if (index == lastIndex) {
            customDateEvent.value = Unit
        } else {
            cashOperationsFiltersAnalytics.trackDateRangeFilter()
            selectFilterUseCase.selectDateRange(dateRangeForIndex(index)).subscribeOnIo()
            selectFilterUseCase.removeInstrumentAt(index).subscribeOnIo()
        }
    }

    /**
     * Commits the working state into filterUseCase: the current item's filter, the offered filter,
     * the selected symbols as lookup keys, the selected types and the last seen date range. After
     * that it navigates back.
     */
    override fun apply() {
        cashOperationsFiltersAnalytics.trackFiltersApplied()
        selectFilterUseCase.selectInstrumentAt(selectedIndex)
        // This copy of the selected date range runs asynchronously on IO, so it can finish after
        // the Back navigation at the end of apply().
        selectFilterUseCase.observeDateRange().firstOrError().subscribeOnIo {
            filterUseCase.setDateRange(it)
        }
        filterUseCase.applyLedgerFilter(currentItem.ledgerFilter)
        filterUseCase.setLedgerFilter(tmpFilters)
        filterUseCase.setSelectedSymbols(tmpSelectedSymbols.map { it.toLookupKey() }.toSet())
        filterUseCase.setSelectedTypes(tmpSelectedTypes)
        filterUseCase.setSelectedDateRange(dataRange)
        navigationEvent.value = Back
    }

    override fun init() {
        cashOperationsFiltersAnalytics.trackFiltersOpened()
        tmpFilters = filterUseCase.getLedgerFilter()
        tmpSelectedSymbols = filterUseCase.getSelectedSymbols().toSymbolKeys()
        tmpSelectedTypes = filterUseCase.getSelectedTypes()
        dataRange = filterUseCase.getDateRange()
        // switchMap disposes the previous all() stream whenever a new committed filter arrives, so
        // only the newest one keeps reconciling.
        filterUseCase.observeFilterChanges()
            .flatMapSingle(::applyFilter)
            .switchMap(::observeFilterItem)
            .subscribeOnBackground { item ->
                currentItem = item
                hideLoading()
                selectFilterUseCase.setSelectAll(true)
                applyEnabled.postValue(true)
                badges.postValue(
                    CashOperationsFilterBadges(
                        types = item.ledgerFilter.cashOperationTypes,
                        instruments = item.ledgerFilter.symbolsKeys.map {
                            // Each badge keys on the symbol's lookup key and shows its friendly
                            // name when one is known.
                            createInstrumentBadge(it, item)
                        }.toSet(),
                    ),
                )
            }
        // This is set synchronously so the button reflects the existing selection before the first
        // pipeline emission posts its own value.
        applyEnabled.value = selectFilterUseCase.hasSelection()
        subscribeDateRangeText()
        subscribePosition()
    }

    /**
     * Shows the committed range first. It then skips the selection's first emission, so the label
     * changes only on later picks, and renders each range as "<from> - <to>" through
     * formatDotDate.
     */
    private fun subscribeDateRangeText() {
        Observable.concat(
            filterUseCase.observeDateRange()
                .firstOrError()
                .toObservable(),
            selectFilterUseCase.observeDateRange()
                .skip(1),
        ).subscribeOnBackground { selectedDateRange ->
            dateRangeText.postValue(formatDateRange(selectedDateRange))
        }
    }

    /**
     * Uses the same concat as the label but over the selected date range. doOnNext stores
     * selectedIndex before the index is posted, so apply() reads the index the screen is about to
     * show.
     */
    private fun subscribePosition() {
        Observable.concat(
            filterUseCase.observeDateRange()
                .firstOrError()
                .toObservable(),
            selectFilterUseCase.observeSelectedDateRange()
                .skip(1),
        ).map { it.indexOfFilterDate() }
            .doOnNext { index -> selectedIndex = index }
            .subscribeOnBackground {
                selectedDateIndex.postValue(it)
            }
    }

    private fun createInstrumentBadge(
        key: SymbolKey,
        item: LedgerFilterItem,
    ): InstrumentBadgeItem {
        // Falls back to the raw symbol name when the instrument lookup returned no friendly name
        // for it.
        return InstrumentBadgeItem(
            key.toLookupKey(),
            item.friendlyNames[key.name] ?: key.name,
        )
    }

    private fun formatDateRange(selectedDateRange: DateRange): String {
        return "${selectedDateRange.from.formatDotDate} - " +
            selectedDateRange.to.formatDotDate
    }

    /**
     * Indices 0 to 6 map to the presets in order. Any other value, negative ones included, falls
     * back to All.
     */
    private fun dateRangeForIndex(value: Int): DateRange = when (value) {
        0 -> DateRange.Today()
        1 -> DateRange.ThisWeek()
        2 -> DateRange.ThisMonth()
        3 -> DateRange.LastMonth()
        4 -> DateRange.LastThreeMonths()
        5 -> DateRange.ThisYear()
        6 -> DateRange.All()
        else -> DateRange.All()
    }

    /**
     * Disables apply and merges the id with any lookup keys that all() queued as removed. The
     * merged set is sent in one call and the queue is then cleared.
     */
    override fun removeInstrument(instrumentId: String) {
        applyEnabled.postValue(false)
        synchronized(pendingInstrumentIds) {
            pendingInstrumentIds.add(instrumentId)
            // Every pending entry is reduced to its quote id with quoteIdOf, so queued lookup keys
            // and the id passed here end up in one InstrumentId set.
            selectFilterUseCase.setInstrumentIds(pendingInstrumentIds.map { InstrumentId(it.quoteIdOf()) }.toSet())
            pendingInstrumentIds.clear()
        }
    }

    /**
     * One date gives a single-day range and two dates give the span between them. With no first
     * date nothing is applied, but the analytics event is still tracked.
     */
    override fun setCustomDateRange(firstDate: Calendar?, secondDate: Calendar?) {
        cashOperationsFiltersAnalytics.trackDateRangeFilter()
        when {
            firstDate != null && secondDate == null -> applyDateRange(
                getDateRangeUseCase.getDateRangeForDay(firstDate.time)
            )

            firstDate != null && secondDate != null -> applyDateRange(
                getDateRangeUseCase.getDateRangeBetween(firstDate.time, secondDate.time)
            )
        }
    }

    /**
     * Splits a lookup-key string into name, asset class and quote id using the instruments
     * extension functions.
     */
    private fun String.toSymbolKey() = SymbolKey(
        name = this.instrumentNameOf(),
        assetClass =
            AssetClass.fromId(this.assetClassIdOf()),
        quoteId = this.quoteIdOf(),
    )

    private fun Set<String>.toSymbolKeys() = this
        .map { it.toSymbolKey() }
        .toSet()

    /**
     * Merges an initial untagged request with later type and instrument selection changes, and
     * combines them with the selected date range. For every combination it fetches the server
     * filter and the friendly names of the returned symbols. It reconciles the offered and
     * selected sets according to which source fired, optionally writes the result back into
     * selectFilterUseCase, and finally trims everything through buildFilterItem.
     */
    private fun all(): Observable<LedgerFilterItem> {
        val filterChanges = Observable.merge(
            Observable.fromCallable { LedgerFilter(emptySet(), emptySet()) to ALL_FILTER },
            observeTypes(),
            observeSymbolsFilter(),
        )
        return Observables
            .combineLatest(
                filterChanges,
                selectFilterUseCase.observeDateRange(),
            ) { changedFilter, dateRange ->
                var filterPair = changedFilter
                // A changed date range resets the filter to everything
                if (dataRange != dateRange) {
                    filterPair = LedgerFilter(emptySet(), emptySet()) to ALL_FILTER
                    // Marking the request as in flight makes this pass replace tmpFilters with the
                    // server filter and sync selectFilterUseCase.
                    requestInFlight = true
                    setLoading(true)
                }
                dataRange = dateRange
                filterPair to dateRange
            }
            .flatMapSingle { (filterPair, dateRange) ->
                fetchServerFilter(dateRange, filterPair.first)
                    .flatMap { serverFilter ->
                        instrumentRepository.getInstrumentsByNames(
                            serverFilter.symbolsKeys.map { it.name },
                            true,
                        )
                            .firstOrError()
                            .map { instruments ->
                                val friendlyNames = instruments.associate { it.name to it.friendlyName }
                                // The tag tells which dimension the user changed. The server
                                // answer overwrites the offered values of the other dimension and
                                // trims its selection.
                                when (filterPair.second) {
                                    // Example: selected symbols {A, B} with the server returning
                                    // {A, C} leaves {A} selected, and B's lookup key is queued for
                                    // the next removeInstrument call.
                                    TYPES_FILTER -> {
                                        tmpFilters = tmpFilters.copy(symbolsKeys = serverFilter.symbolsKeys)
                                        tmpSelectedTypes = filterPair.first.cashOperationTypes
                                        val removedSymbols = tmpSelectedSymbols.toMutableSet()
                                        tmpSelectedSymbols = serverFilter.symbolsKeys
                                            .intersectSymbolKeys(tmpSelectedSymbols)
                                        removedSymbols.removeAll(tmpSelectedSymbols)
                                        synchronized(pendingInstrumentIds) {
                                            pendingInstrumentIds.addAll(removedSymbols.map { it.toLookupKey() })
                                        }
                                    }

                                    // Mirrors the types case. The changed symbols become the
                                    // selection, the offered types come from the server, and
                                    // selected types the server no longer returns are queued in
                                    // pendingCashTypes.
                                    SYMBOLS_FILTER -> {
                                        tmpFilters = tmpFilters.copy(ledgerTypes = serverFilter.ledgerTypes)
                                        val removedTypes = tmpSelectedTypes.toMutableSet()
                                        tmpSelectedSymbols = filterPair.first.symbolsKeys
                                        tmpSelectedTypes = serverFilter.cashOperationTypes
                                            .intersectCashTypes(tmpSelectedTypes)
                                        removedTypes.removeAll(tmpSelectedTypes)
                                        synchronized(pendingCashTypes) {
                                            pendingCashTypes.addAll(removedTypes)
                                        }
                                    }

                                    else -> {
                                        // With an existing selection and no date change, the
                                        // offered filter read in init() is kept, and only the
                                        // selections are trimmed.
                                        if (requestInFlight || !selectFilterUseCase.hasSelection()) {
                                            tmpFilters = serverFilter
                                        }
                                        tmpSelectedSymbols = serverFilter.symbolsKeys
                                            .intersectSymbolKeys(tmpSelectedSymbols)
                                        tmpSelectedTypes = serverFilter.cashOperationTypes
                                            .intersectCashTypes(tmpSelectedTypes)
                                    }
                                }
                                // fromServer carries every friendly name, while selected keeps
                                // only the names of selected symbols.
                                val fromServer = LedgerFilterItem(tmpFilters, friendlyNames)
                                val selected = LedgerFilterItem(
                                    LedgerFilter(tmpSelectedSymbols, tmpSelectedTypes),
                                    friendlyNames.filterKeys { key ->
                                        key in tmpSelectedSymbols.map { it.name }
                                    },
                                )
                                ServerSelected(fromServer, selected) to dateRange
                            }
                    }
            }
            .flatMapSingle { (selected, dateRange) ->
                if (!requestInFlight && selectFilterUseCase.hasSelection()) {
                    requestInFlight = true
                    Single.fromCallable { selected to dateRange }
                } else {
                    synchronizeServerResponse(selected.fromServer.ledgerFilter)
                        .toSingleDefault(selected to dateRange)
                }
            }
            .map { (selected, dateRange) ->
                buildFilterItem(dateRange, selected.fromServer, selected.selected)
            }
    }

    /**
     * For symbols, an empty user set stays empty. Under DateRange.All the user's symbols are kept
     * as they are; otherwise only those the server also returns are kept. Types and names ignore
     * the date range: an empty user side gives empty, otherwise the server side is filtered to the
     * user's. Example: a non-All range with user {A, B} and server {A} gives symbols {A}.
     */
    private fun buildFilterItem(
        dateRange: DateRange,
        serverLedgerFilter: LedgerFilterItem,
        userLedgerFilter: LedgerFilterItem,
    ): LedgerFilterItem {
        val symbols = when {
            dateRange.isAll() && userLedgerFilter.ledgerFilter.symbolsKeys.isEmpty() -> emptySet()
            dateRange.isAll() -> userLedgerFilter.ledgerFilter.symbolsKeys
            !dateRange.isAll() && userLedgerFilter.ledgerFilter.symbolsKeys.isEmpty() -> emptySet()
            !dateRange.isAll() -> serverLedgerFilter.ledgerFilter.symbolsKeys
                .intersectSymbolKeys(userLedgerFilter.ledgerFilter.symbolsKeys)
                .ifEmpty { emptySet() }

            else -> emptySet()
        }
        val types = when {
            dateRange.isAll() && userLedgerFilter.ledgerFilter.ledgerTypes.isEmpty() -> emptySet()
            dateRange.isAll() -> intersectTypes(serverLedgerFilter, userLedgerFilter)
            !dateRange.isAll() && userLedgerFilter.ledgerFilter.ledgerTypes.isEmpty() -> emptySet()
            !dateRange.isAll() -> intersectTypes(serverLedgerFilter, userLedgerFilter)
            else -> emptySet()
        }
        val symbolNames = when {
            dateRange.isAll() && userLedgerFilter.friendlyNames.isEmpty() -> emptyMap()
            dateRange.isAll() -> filterFriendlyNames(serverLedgerFilter, userLedgerFilter)
            !dateRange.isAll() && userLedgerFilter.friendlyNames.isEmpty() -> emptyMap()
            !dateRange.isAll() -> filterFriendlyNames(serverLedgerFilter, userLedgerFilter)
            else -> emptyMap()
        }

        return LedgerFilterItem(
            ledgerFilter = LedgerFilter(
                symbolsKeys = symbols,
                ledgerTypes = types,
            ),
            friendlyNames = symbolNames,
        )
    }

    /**
     * Keeps server names whose key is a user symbol name. The user item's own name map is not
     * read.
     */
    private fun filterFriendlyNames(
        serverLedgerFilter: LedgerFilterItem,
        userLedgerFilter: LedgerFilterItem,
    ): Map<String, String> {
        val names = serverLedgerFilter.friendlyNames.filterKeys { key ->
            key in userLedgerFilter.ledgerFilter.symbolsKeys.map { it.name }
        }
        return names.ifEmpty { emptyMap() }
    }

    private fun intersectTypes(
        serverLedgerFilter: LedgerFilterItem,
        userLedgerFilter: LedgerFilterItem,
    ): Set<CashOperationType> {
        return serverLedgerFilter.ledgerFilter.cashOperationTypes
            .intersectCashTypes(userLedgerFilter.ledgerFilter.cashOperationTypes)
            .ifEmpty { emptySet() }
    }

    /**
     * andThen runs the type deselection, then the instrument selection, then the item lookup, one
     * after another. An error in either Completable fails the Single before any item is built.
     */
    private fun applyFilter(filter: LedgerFilter): Single<LedgerFilterItem> {
        return selectFilterUseCase.deselectTypes(filter.cashOperationTypes)
            .andThen(
                selectFilterUseCase.selectInstruments(
                    filter.symbolsKeys
                        .map { InstrumentId(it.quoteId) }
                        .toSet()
                )
            )
            .andThen(createLedgerFilterItem(filter))
    }

    /**
     * Only the first emission of the name lookup is used, and firstOrError fails the Single if the
     * source completes without emitting.
     */
    private fun createLedgerFilterItem(ledgerFilter: LedgerFilter): Single<LedgerFilterItem> {
        return instrumentRepository.getInstrumentsByNames(
            ledgerFilter.symbolsKeys.map { it.name },
            true,
        )
            .firstOrError()
            .map { instruments ->
                LedgerFilterItem(
                    ledgerFilter = ledgerFilter,
                    friendlyNames = instruments.associate { it.name to it.friendlyName },
                )
            }
    }

    /**
     * Matches on name and asset class only, so a key with a different quote id still counts. The
     * result keeps the receiver's keys, which in all() are the server's copies.
     */
    private fun Set<SymbolKey>.intersectSymbolKeys(other: Set<SymbolKey>): Set<SymbolKey> {
        return filter { symbol ->
            other.any {
                it.name == symbol.name &&
                    it.assetClass == symbol.assetClass
            }
        }.toSet()
    }

    private fun Set<CashOperationType>.intersectCashTypes(other: Set<CashOperationType>) =
        filter { it in other }.toSet()

    /**
     * ledgerTypes may hold entries of other kinds; only the CashOperationType ones are kept.
     */
    private val LedgerFilter.cashOperationTypes: Set<CashOperationType>
        get() = ledgerTypes.filterIsInstance<CashOperationType>().toSet()

    /**
     * The search screen lists instruments under the quote id of their lookup key, the id its
     * selection comes back with.
     */
    private fun Instrument.toInstrumentResult() = InstrumentResult(
        id = code.quoteIdOf(),
        type = if (assetClass.isCash) InstrumentType.CASH else InstrumentType.CFD,
        logoUrl = "",
        ticker = name,
        displayName = friendlyName,
        displayAssetClass = when {
            // The ETF category is checked before the cash test, so a cash instrument in that
            // category is shown as ETF.
            category == "ETF" -> DisplayAssetClass.ETF
            assetClass.isCash -> DisplayAssetClass.STOCK
            else -> DisplayAssetClass.CFD
        },
        description = description,
    )

    /**
     * Drops the first emission of the selected ids. Each later set of ids maps to the offered
     * symbols whose quote id is in it, tagged as a symbols change.
     */
    private fun observeSymbolsFilter(): Observable<Pair<LedgerFilter, String>> {
        return selectFilterUseCase.observeSelectedInstrumentIds()
            .skip(1)
            .map { ids ->
                val symbols = tmpFilters.symbolsKeys.filter { InstrumentId(it.quoteId) in ids }.toSet()
                Pair(LedgerFilter(symbols, emptySet()), SYMBOLS_FILTER)
            }
    }

    /**
     * Drops the first emission. Each later selection is read as a set, nulls are removed, and the
     * rest is wrapped as ledger types tagged as a types change.
     */
    private fun observeTypes(): Observable<Pair<LedgerFilter, String>> {
        return selectFilterUseCase.observeSelectionChanges()
            .skip(1)
            .map { Pair(LedgerFilter(emptySet(), (it as Set<*>).filterNotNull().toSet()), TYPES_FILTER) }
    }

    /**
     * Makes the same pair of IO calls as selectDate, passing lastIndex, the custom option's index.
     */
    private fun applyDateRange(dateRange: DateRange) {
        selectFilterUseCase.selectDateRange(dateRange).subscribeOnIo()
        selectFilterUseCase.removeInstrumentAt(lastIndex).subscribeOnIo()
    }

    /**
     * Keeps the loading state and the apply button opposite, so the button is disabled while
     * loading.
     */
    private fun setLoading(loading: Boolean) {
        liveState.postValue(loading)
        applyEnabled.postValue(!loading)
    }

    /**
     * Queries cash operations between the range bounds with the current selection. all() treats
     * the returned LedgerFilter as the server's offer of symbols and types.
     */
    private fun fetchServerFilter(
        dateRange: DateRange,
        selectedFilters: LedgerFilter,
    ): Single<LedgerFilter> {
        return cashOperationsRepository.getCashOperations(
            dateRange.from,
            dateRange.to,
            selectedFilters,
        )
    }

    /**
     * Instruments are selected before types, because andThen starts selectTypes only after
     * selectInstrumentsByList completes.
     */
    private fun synchronizeServerResponse(ledgerFilter: LedgerFilter): Completable {
        return loadInstruments(ledgerFilter)
            .firstOrError()
            .flatMapCompletable { instruments ->
                selectFilterUseCase.selectInstrumentsByList(instruments.map { it.toInstrumentResult() })
                    .andThen(selectFilterUseCase.selectTypes(ledgerFilter.cashOperationTypes))
            }
    }

    /**
     * Looks instruments up by lookup key, unlike createLedgerFilterItem and all(), which look them
     * up by name.
     */
    private fun loadInstruments(ledgerFilterResponse: LedgerFilter) =
        instrumentRepository.getInstrumentsByIds(
            ledgerFilterResponse.symbolsKeys.map { it.toLookupKey() },
            true,
        )

    /**
     * With an existing selection, the first item of all() is replaced by the item built from the
     * committed filter. Without one, every item of all() passes through.
     */
    private fun observeFilterItem(ledgerFilterItem: LedgerFilterItem): Observable<LedgerFilterItem> {
        return if (selectFilterUseCase.hasSelection()) {
            all()
                .skip(1)
                .startWithItem(ledgerFilterItem)
        } else {
            all()
        }
    }

    /**
     * Pairs the offered view with the selected view of one server pass on their way to
     * buildFilterItem.
     */
    private data class ServerSelected(
        val fromServer: LedgerFilterItem,
        val selected: LedgerFilterItem,
    )

    /**
     * These tags tell all() which merged source produced a filter, and ALL_FILTER also marks a
     * reset after a date change.
     */
    companion object {
        private const val ALL_FILTER = "All"
        private const val TYPES_FILTER = "Types"
        private const val SYMBOLS_FILTER = "Symbols"
    }
}
