/*
 * Holds the shared state of the search instrument dialog in a set of replaying relays: the setters
 * push values in and each observe method reads them back. clearFilter() has to run first, because
 * it creates fresh relays, seeds the filter with an empty query and fires initTrigger. Every
 * observer is switched onto the new relays through that trigger. Accepting a value before the
 * first clearFilter() reads an unassigned lateinit field and throws.
 */
package com.pelvonex.searchlegacy.data.repository

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.data.model.SearchAssetClassData
import com.pelvonex.searchlegacy.data.model.SearchInstrumentFragmentData
import com.pelvonex.searchlegacy.domain.model.SearchFilter
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.ui.ISearchInstrumentFilter
import com.pelvonex.utils.data.repo.ObservableCache
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository responsible for providing instruments and managing actions with that data
 * It filters the instruments and manages the current filter as well as (de)selecting assetClasses
 * or switching fragments within the search instrument dialog
 */
@Singleton
internal class SearchInstrumentCommunicateRepository @Inject constructor(
    private val instrumentFilter: ISearchInstrumentFilter,
    logger: ILogger
) : ObservableCache(logger = logger), ISearchInstrumentCommunicateRepository {

    /**
     * Each relay is a BehaviorRelay, so a new subscriber at once receives the latest value;
     * clearFilter() replaces these fields, which drops every value held before.
     */
    private lateinit var searchInstrumentCategory: BehaviorRelay<SearchInstrumentCategory>
    private lateinit var instrumentCategories: BehaviorRelay<List<SearchInstrumentCategory>>
    private lateinit var filter: BehaviorRelay<SearchFilter>
    private lateinit var title: BehaviorRelay<String>
    private lateinit var instrumentFilterFragment: BehaviorRelay<SearchInstrumentFragmentData>
    /**
     * Holds the last selected instrument id, which is replayed to any later observer until
     * clearFilter() runs again.
     */
    private lateinit var clicked: BehaviorRelay<String>
    private lateinit var searchAssetClassData: BehaviorRelay<SearchAssetClassData>

    // All methods which observe any of the relays above go through this trigger,
    // so nothing is observed before the relays are created in clearFilter()
    private val initTrigger: BehaviorRelay<Unit> = BehaviorRelay.create()

    /**
     * Re-filters the same list on every filter emission and pairs the result with the query used.
     * An empty query passes the list through untouched, e.g. query "" gives (instruments, ""),
     * while query "ab" gives (instrumentFilter's result for "ab", "ab").
     */
    override fun filterInstruments(instruments: List<SearchInstrument>): Observable<Pair<List<SearchInstrument>, String>> {
        return observeFilter().map { searchFilter ->
            if (searchFilter.query.isEmpty()) {
                instruments to searchFilter.query
            } else {
                instrumentFilter.filterInstruments(searchFilter.query, instruments) to searchFilter.query
            }
        }
    }

    override fun sendAssetClass(instrumentAssetClass: SearchInstrumentAssetClass, category: String) {
        searchAssetClassData.accept(
            SearchAssetClassData(
                instrumentAssetClass = instrumentAssetClass,
                category = category
            )
        )
    }

    /**
     * The lambda reads the filter field only when initTrigger emits. After each clearFilter() the
     * switchMap drops the old relay and subscribes to the new one, which replays the seeded empty
     * query at once.
     */
    fun observeFilter(): Observable<SearchFilter> = initTrigger.switchMap { filter }

    override fun selectCategory(category: SearchInstrumentCategory) {
        searchInstrumentCategory.accept(category)
    }

    override fun observeCategories(): Observable<List<SearchInstrumentCategory>> = initTrigger.switchMap { instrumentCategories }

    override fun applyFilter(instrumentFilter: SearchFilter) {
        filter.accept(instrumentFilter)
    }

    override fun setCategories(categories: List<SearchInstrumentCategory>) {
        instrumentCategories.accept(categories)
    }

    override fun observeSelectedCategory(): Observable<SearchInstrumentCategory> = initTrigger.switchMap { searchInstrumentCategory }

    /**
     * Resets the dialog state. Existing observers stay subscribed because they hang off
     * initTrigger, not off the relays being replaced.
     */
    override fun clearFilter() {
        searchInstrumentCategory = BehaviorRelay.create()
        instrumentCategories = BehaviorRelay.create()
        filter = BehaviorRelay.create()
        title = BehaviorRelay.create()
        instrumentFilterFragment = BehaviorRelay.create()
        clicked = BehaviorRelay.create()
        searchAssetClassData = BehaviorRelay.create()
        // Seeded before the trigger fires so filter observers get an empty query immediately and
        // filterInstruments emits the full list; the other relays stay empty until something is
        // accepted.
        filter.accept(SearchFilter(""))
        // Must come last: the switchMap lambdas read the fields when this emits, so every relay
        // has to be assigned first.
        initTrigger.accept(Unit)
    }

    override fun observeAssetClass() = initTrigger.switchMap { searchAssetClassData }

    /**
     * The values are only wrapped and forwarded to observeInstruments() subscribers; toRemove is
     * passed on as given.
     */
    override fun showInstruments(instruments: List<SearchInstrument>, title: String, toRemove: Boolean) {
        instrumentFilterFragment.accept(
            SearchInstrumentFragmentData(
                instruments = instruments,
                title = title,
                toRemove = toRemove
            )
        )
    }

    override fun observeInstrumentSelection(): Observable<String> = initTrigger.switchMap { clicked }

    override fun observeInstruments() = initTrigger.switchMap { instrumentFilterFragment }

    override fun setSearchBarTitle(searchBarTitle: String) {
        title.accept(searchBarTitle)
    }

    override fun observeSearchBarTitle(): Observable<String> = initTrigger.switchMap { title }

    override fun selectInstrument(instrumentId: String) {
        clicked.accept(instrumentId)
    }
}
