/*
 * Builds the browse screen's list of sections and handles taps inside it. On each resume,
 * loadBrowseViewSections merges three streams into one list: instrument sections from the use
 * case, which are released only through refreshRelay; the daily movers section, which follows the
 * chosen top movers category; and market sentiments joined with close price changes. The combined
 * list then gets 1-based position tags in every section's and item's analyticsParameters before it
 * is posted to browseViewSections. Click handlers record analytics first, then push a navigation
 * direction or fire a single-shot event.
 */
package com.pelvonex.browseview.ui

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.domain.usecase.IBrowseViewUseCase
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.SectionItemMapper
import com.pelvonex.browseview.ui.adapter.news.NewsItem
import com.pelvonex.browseview.ui.adapter.sections.DailyMoversSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.MarketSentimentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.NewsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ThemeSectionItem
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics
import com.pelvonex.browseview.ui.mapper.SentimentMapper
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.sentiment.domain.model.toSentimentData
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import javax.inject.Inject

@HiltViewModel
class BrowseViewViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val statusBarRepo: IStatusBarRepo,
    private val sentimentUseCase: ISentimentUseCase,
    private val sentimentMapper: SentimentMapper,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val browseViewUseCase: IBrowseViewUseCase,
    private val sectionItemMapper: SectionItemMapper,
    private val browseViewAnalytics: IBrowseViewAnalytics,
    private val topMoversFiltersUseCase: ITopMoversFiltersUseCase,
    private val browseViewNavigation: IBrowseViewNavigation,
    private val instrumentRepository: IInstrumentRepository,
    private val newOrderNavigation: INewOrderNavigation,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "BrowseViewViewModel"), IBrowseViewViewModel {

    /**
     * Holds the whole section list; every emission of the combined stream replaces it, posted from
     * the IO thread.
     */
    private val _browseViewSections = MutableLiveData<List<ISectionItem>>()
    override val browseViewSections: MutableLiveData<List<ISectionItem>>
        get() = _browseViewSections

    /**
     * Fires with the ticker when a tapped instrument does not have exactly one id, in place of
     * navigating straight to an order screen.
     */
    private val _instrumentSelected = SingleLiveEvent<String>(logger)
    override val instrumentSelected: SingleLiveEvent<String>
        get() = _instrumentSelected

    /**
     * Fires true when the combined stream errors. Daily movers and sentiments errors are turned
     * into empty lists, so in practice only errors from instrument sections or the tagging step
     * get here.
     */
    private val _loadFailed = SingleLiveEvent<Boolean>(logger)
    override val loadFailed: SingleLiveEvent<Boolean>
        get() = _loadFailed

    private val _sectionsLoaded = SingleLiveEvent<Boolean>(logger)
    override val sectionsLoaded: SingleLiveEvent<Boolean>
        get() = _sectionsLoaded

    private val _sectionClickEvent = SingleLiveEvent<Unit>(logger)
    override val sectionClickEvent: SingleLiveEvent<Unit>
        get() = _sectionClickEvent

    /**
     * Set to true when a new top movers category arrives, and back to false once that category's
     * section is mapped or its stream fails.
     */
    override val topMoversLoading = MutableLiveData<Boolean>()

    /**
     * A BehaviorRelay replays its last value to each new subscriber. Once refresh() has run, every
     * new list from loadSections passes straight through. Before that, instrument sections emit
     * nothing, so the outer combineLatest emits nothing either.
     */
    private val refreshRelay = BehaviorRelay.create<Unit>()

    /**
     * Each resume sets the status bar state and starts a new load subscription.
     */
    override fun onScreenResumed() {
        statusBarRepo.setScreenState(ScreenState.BrowseView)
        loadBrowseViewSections()
    }

    override fun instrumentClicked(instrument: InstrumentItem) {
        browseViewAnalytics.trackBrowseInstrumentClick(instrument.analyticsParameters)
        // With a single id the user goes straight to the new order direction; for example ids
        // ["42"] calls getDirection(42). toInt() throws NumberFormatException if the id is not a
        // decimal integer.
        if (instrument.ids.size == 1) {
            trackInstrumentOpen(instrument)
            newOrderNavigation.getDirection(instrument.ids.first().toInt()).subscribeOnBackground(
                onSuccess = {
                    navigationEvent.value = it
                }
            )
        } else {
            // postValue hands the ticker over on the main thread, and the event is delivered only
            // once.
            _instrumentSelected.postValue(instrument.ticker)
        }
    }

    override fun onNewsClick(news: NewsItem) {
        browseViewAnalytics.trackNewsClick(news.analyticsParameters, news.title, news.newsId)
        // postValue here can be called from any thread, unlike the direct value assignments in
        // onThemeClick and openSectionDetails.
        navigationEvent.postValue(browseViewNavigation.newsDirections(news.newsId))
    }

    override fun onThemeClick(theme: Theme) {
        browseViewAnalytics.trackThemeClick(theme)
        // Assigning value directly needs the main thread.
        navigationEvent.value = browseViewNavigation.themeDirections(theme)
    }

    override fun onSectionClick(sectionItem: ISectionItem) {
        // Only a daily movers section sends a real title; every other section type sends an empty
        // string under SectionTitle.
        browseViewAnalytics.trackCategoryFilterClick(mapOf(Pair("SectionTitle", getSectionTitle(sectionItem))))
        _sectionClickEvent.postValue(Unit)
    }

    override fun openSectionDetails(section: ISectionItem) {
        browseViewAnalytics.trackSectionSeeAllClick(section)

        // Any section type not listed gives null, and that null is still assigned to
        // navigationEvent.
        val direction = when (section) {
            is InstrumentsSectionItem -> browseViewNavigation.instrumentSectionDirections(section)
            is NewsSectionItem -> browseViewNavigation.browseDirections()
            is MarketSentimentsSectionItem -> browseViewNavigation.sectionDirections(
                sectionTitle = getStringName(com.pelvonex.localizations.R.string.a2),
                style = "TWO_VERTICAL_LISTS",
                sectionValue = section.analyticsValue
            )
            is DailyMoversSectionItem -> browseViewNavigation.sectionWithDescriptionDirections(
                sectionTitle = getStringName(com.pelvonex.localizations.R.string.Y1),
                style = "TWO_VERTICAL_LISTS",
                showDescription = true,
                sectionValue = section.analyticsValue
            )
            else -> null
        }

        // Assigned synchronously, so this method must be called on the main thread.
        navigationEvent.value = direction
    }

    override fun refresh() {
        refreshRelay.accept(Unit)
    }

    private fun loadBrowseViewSections() {
        // An error in the daily movers or sentiments stream falls back to an empty list so the other sections are still shown
        val observable = Observable.combineLatest(
            loadInstrumentSections(),
            loadDailyMoversSection().onErrorReturnItem(emptyList<ISectionItem>()),
            loadSentimentsSection().onErrorReturnItem(emptyList<SentimentDataWithPriceChange>()),
            sectionsCombiner()
        )
        // Positions are stamped after combining, so they follow the final order, including the
        // replaced sentiments section and any removed daily movers section.
        applySectionPositions(observable).withLoadingObservable().subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                _loadFailed.postValue(true)
                browseViewAnalytics.trackEmptyViewShown()
            },
            onNext = {
                _browseViewSections.postValue(it)
                _sectionsLoaded.postValue(true)
            }
        )
    }

    private fun loadInstrumentSections(): Observable<List<ISectionItem>> {
        val observable = browseViewUseCase.loadSections()
        // Each list from loadSections is held until the relay fires, then mapped to UI items.
        return waitForLoadWorkflowsSection(observable).toSectionItems()
    }

    private fun waitForLoadWorkflowsSection(
        observable: Observable<List<BrowseViewSection>>
    ): Observable<List<BrowseViewSection>> {
        // The latest loaded list is re-emitted each time refresh() signals the relay
        return observable.switchMap { items ->
            refreshRelay.map { items }
        }
    }

    private fun loadSentimentsSection(): Observable<List<SentimentDataWithPriceChange>> {
        // Instruments are read once with firstOrError. Each new sentiments list restarts all
        // per-instrument price streams through switchMap.
        return instrumentRepository.observeAllInstruments(true).firstOrError().flatMapObservable { instruments ->
            sentimentUseCase.observeAllSentiments().switchMap { sentiments ->
                if (sentiments.isNotEmpty()) {
                    // For each sentiment, look for the instrument whose code equals the
                    // sentiment's instrumentId and take that instrument's own instrumentId; if
                    // none matches, the id is null.
                    val listOfInstrumentDetailsRelay = sentiments.map {
                        val instrumentId = instruments.find { instrument ->
                            instrument.code == it.instrumentId
                        }?.instrumentId

                        // startWithItem emits a version with no price change first. combineLatest
                        // waits for every source, so without it the section would stay empty until
                        // every instrument had reported a change.
                        closePriceChangeUseCase.observeClosePriceChange(it.instrumentId)
                            .map { priceChange ->
                                SentimentDataWithPriceChange(
                                    instrumentId,
                                    it.toSentimentData(),
                                    priceChange
                                )
                            }
                            .startWithItem(SentimentDataWithPriceChange(instrumentId, it.toSentimentData()))
                    }

                    // The iterable form of combineLatest hands over an array of Any, so each
                    // element is cast back to its type.
                    Observable.combineLatest(listOfInstrumentDetailsRelay) {
                        it.map { instrumentDetails ->
                            instrumentDetails as? SentimentDataWithPriceChange
                                ?: throw ClassCastException("List contains wrong types: " + instrumentDetails.javaClass)
                        }
                    }
                } else {
                    // combineLatest over an empty list emits nothing, so an explicit empty list
                    // keeps the outer combineLatest able to emit.
                    Observable.fromCallable { emptyList<SentimentDataWithPriceChange>() }
                }
            }
        }
    }

    private fun trackInstrumentOpen(instrument: InstrumentItem) {
        // legacyIds must not be empty, or first() throws.
        instrumentRepository.observeInstrument(instrument.legacyIds.first()).firstOrError().subscribeOnIo(
            onSuccess = { instrumentApi ->
                browseViewAnalytics.trackInstrumentOpen(instrumentApi.code, instrumentApi.category)
            }
        )
    }

    /**
     * switchMap drops the load for the previous category as soon as a new category arrives.
     */
    private fun loadDailyMoversSection(): Observable<List<ISectionItem>> {
        val observable = topMoversFiltersUseCase
            .observeCategory()
            .doOnNext { topMoversLoading.postValue(true) }
            .switchMap(browseViewUseCase::loadSectionsForCategory)

        return observable.toDailyMoversList()
            .doOnNext { topMoversLoading.postValue(false) }
            .doOnError { topMoversLoading.postValue(false) }
    }

    private fun Observable<List<BrowseViewSection>>.toSectionItems(): Observable<List<ISectionItem>> {
        // Sections the mapper returns null for are left out of the list.
        return map { sections ->
            sections.mapNotNull(sectionItemMapper::mapSection)
        }
    }

    private fun Observable<BrowseViewSection.DailyMoversSection>.toDailyMoversList(): Observable<List<ISectionItem>> {
        // Wrapped in a one-element list, so it can replace the placeholder section in place in
        // replaceDailyMovers.
        return map { section ->
            listOf(sectionItemMapper.mapDailyMoversSection(section))
        }
    }

    /**
     * Replaces the placeholder daily movers and sentiments sections in the instrument list.
     * Example: for [Instruments, DailyMovers, MarketSentiments], dailyMoversIndex is 1 and
     * sentimentsIndex is 2. Sentiments are swapped in place first. Removing an empty daily movers
     * section shifts later indices left, and this order keeps sentimentsIndex valid.
     */
    private fun sectionsCombiner() = Function3<List<ISectionItem>, List<ISectionItem>, List<SentimentDataWithPriceChange>, List<ISectionItem>> { sections, dailyMoversSection, sentimentsSection ->
        val dailyMoversIndex = sections.indexOfFirst { section -> section is DailyMoversSectionItem }
        val sentimentsIndex = sections.indexOfFirst { section -> section is MarketSentimentsSectionItem }

        val combinedSections = sections.toMutableList()

        replaceSentiments(sentimentsIndex, sentimentsSection, combinedSections)
        replaceDailyMovers(dailyMoversIndex, combinedSections, dailyMoversSection)

        combinedSections.toList()
    }

    /**
     * Mutates the items' analyticsParameters maps in place and returns the same list. Positions
     * are 1-based, so the third section gets SectionPosition 3.
     */
    private fun applySectionPositions(observable: Observable<List<ISectionItem>>): Observable<List<ISectionItem>> {
        return observable.map { sections ->
            sections.forEachIndexed { index, sectionItem ->
                sectionItem.analyticsParameters[SECTION_POSITION_KEY] = index + 1
                // There is no else branch, so other section types only receive their own section
                // position.
                when (sectionItem) {
                    is InstrumentsSectionItem -> sectionItem.instruments.forEachIndexed { itemIndex, instrumentItem ->
                        instrumentItem.analyticsParameters[ELEMENT_POSITION_KEY] = itemIndex + 1
                        instrumentItem.analyticsParameters[SECTION_POSITION_KEY] = index + 1
                    }
                    is NewsSectionItem -> sectionItem.news.forEachIndexed { itemIndex, newsItem ->
                        newsItem.analyticsParameters[ELEMENT_POSITION_KEY] = itemIndex + 1
                        newsItem.analyticsParameters[SECTION_POSITION_KEY] = index + 1
                        // News items also carry their instrument code and news id, so a click
                        // event can name them.
                        newsItem.analyticsParameters[INSTRUMENT_KEY] = newsItem.instrumentCode
                        newsItem.analyticsParameters[NEWS_ID_KEY] = newsItem.newsId
                    }
                    is MarketSentimentsSectionItem -> applyMarketSentimentsTags(sectionItem, index)
                    is DailyMoversSectionItem -> applyDailyMoversTags(sectionItem, index)
                    is ThemeSectionItem -> applyThemeTags(sectionItem, index)
                }
            }
            sections
        }
    }

    private fun replaceSentiments(
        sentimentsIndex: Int,
        sentimentsSection: List<SentimentDataWithPriceChange>,
        combinedSections: MutableList<ISectionItem>
    ) {
        // An index of -1 means the layout has no sentiments section, and the sentiments data is
        // then dropped.
        if (sentimentsIndex != -1) {
            // Each entry goes into sellers or buyers by its side; entries with any other side
            // appear in neither list.
            val sellers = sentimentsSection.filter { it.sentimentData.side == SentimentSide.SELLERS }.map { sentimentData ->
                sentimentMapper.mapToItem(sentimentData)
            }

            val buyers = sentimentsSection.filter { it.sentimentData.side == SentimentSide.BUYERS }.map { sentimentData ->
                sentimentMapper.mapToItem(sentimentData)
            }

            // The cast holds because the index came from indexOfFirst on this type.
            val existingItem = combinedSections[sentimentsIndex] as MarketSentimentsSectionItem

            // For example, with 2 buyers and 0 sellers the result is buyersVisible true,
            // sellersVisible false and emptyViewVisible false. The empty view shows only when both
            // lists are empty.
            val newItem = existingItem.copy(
                buyersVisible = buyers.isNotEmpty(),
                sellersVisible = sellers.isNotEmpty(),
                emptyViewVisible = sellers.isEmpty() && buyers.isEmpty(),
                buyers = buyers,
                sellers = sellers
            )
            // Removing and then inserting at the same index keeps the section in its original
            // place.
            combinedSections.removeAt(sentimentsIndex).also {
                combinedSections.add(sentimentsIndex, newItem)
            }
        }
    }

    private fun replaceDailyMovers(
        dailyMoversIndex: Int,
        combinedSections: MutableList<ISectionItem>,
        dailyMoversSection: List<ISectionItem>
    ) {
        // If the layout has no daily movers section, the loaded movers are not shown.
        if (dailyMoversIndex != -1) {
            combinedSections.removeAt(dailyMoversIndex)
            // An empty movers list removes the section entirely, with no placeholder left behind.
            if (dailyMoversSection.isNotEmpty()) {
                combinedSections.addAll(dailyMoversIndex, dailyMoversSection)
            }
        }
    }

    private fun getStringName(@StringRes resourceId: Int): String {
        // Returns the resource's identifier name from Resources, not the localized string.
        return getApplication<Application>().resources.getResourceEntryName(resourceId)
    }

    private fun getSectionTitle(sectionItem: ISectionItem): String {
        return when (sectionItem) {
            is DailyMoversSectionItem -> {
                getStringName(com.pelvonex.localizations.R.string.Y1)
            }
            else -> ""
        }
    }

    private fun applyDailyMoversTags(sectionItem: DailyMoversSectionItem, sectionIndex: Int): DailyMoversSectionItem {
        sectionItem.analyticsParameters[STYLE_KEY] = TOP_MOVERS_STYLE_VALUE
        sectionItem.analyticsParameters[SECTION_TITLE_KEY] = getStringName(com.pelvonex.localizations.R.string.Y1)
        // Losers come first, so element positions run across both lists. With 3 losers and 2
        // winners, the winners get positions 4 and 5.
        val allInstruments = sectionItem.losers.plus(sectionItem.winners)
        allInstruments.forEachIndexed { instrumentIndex, instrumentItem ->
            instrumentItem.analyticsParameters.putAll(sectionItem.analyticsParameters)
            instrumentItem.analyticsParameters[ELEMENT_POSITION_KEY] = instrumentIndex + 1
            instrumentItem.analyticsParameters[SECTION_POSITION_KEY] = sectionIndex + 1
            instrumentItem.analyticsParameters[INSTRUMENT_KEY] = instrumentItem.ticker
        }
        return sectionItem
    }

    private fun applyMarketSentimentsTags(sectionItem: MarketSentimentsSectionItem, sectionIndex: Int): MarketSentimentsSectionItem {
        sectionItem.analyticsParameters[SECTION_TITLE_KEY] = getStringName(com.pelvonex.localizations.R.string.a2)
        sectionItem.analyticsParameters[STYLE_KEY] = TOP_MOVERS_STYLE_VALUE
        // Buyers are numbered first, then sellers continue the count.
        val allSection = sectionItem.buyers.plus(sectionItem.sellers)
        allSection.forEachIndexed { sentimentIndex, sentimentItem ->
            sentimentItem.analyticsParameters.putAll(sectionItem.analyticsParameters)
            sentimentItem.analyticsParameters[ELEMENT_POSITION_KEY] = sentimentIndex + 1
            sentimentItem.analyticsParameters[SECTION_POSITION_KEY] = sectionIndex + 1
            sentimentItem.analyticsParameters[INSTRUMENT_KEY] = sentimentItem.ticker
        }

        return sectionItem
    }

    private fun applyThemeTags(sectionItem: ThemeSectionItem, sectionIndex: Int): ThemeSectionItem {
        // Numbering restarts at 1 for each of the two theme lines.
        sectionItem.themesFirstLine.forEachIndexed { itemIndex, item ->
            item.analyticsParameters[ELEMENT_POSITION_KEY] = itemIndex + 1
            item.analyticsParameters[SECTION_POSITION_KEY] = sectionIndex + 1
        }

        sectionItem.themesSecondLine.forEachIndexed { itemIndex, item ->
            item.analyticsParameters[ELEMENT_POSITION_KEY] = itemIndex + 1
            item.analyticsParameters[SECTION_POSITION_KEY] = sectionIndex + 1
        }
        return sectionItem
    }

    /**
     * Keys and the one style value written into the analyticsParameters maps that the analytics
     * calls read.
     */
    companion object {
        const val SECTION_TITLE_KEY = "SectionTitle"
        const val STYLE_KEY = "Style"
        const val TOP_MOVERS_STYLE_VALUE = "TWO_VERTICAL_LISTS"
        const val ELEMENT_POSITION_KEY = "ElementPosition"
        const val SECTION_POSITION_KEY = "SectionPosition"
        const val INSTRUMENT_KEY = "Instrument"
        const val NEWS_ID_KEY = "NewsId"
    }
}
