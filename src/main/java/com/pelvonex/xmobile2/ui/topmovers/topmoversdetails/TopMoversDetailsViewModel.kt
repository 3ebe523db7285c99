/*
 * Backs the top movers details screen by combining the category, direction and period filters into
 * one stream that loads top movers, joins them with close price changes and instrument groups, and
 * publishes list items and empty-state flags as LiveData. showSection has to run first, because it
 * sets the header and empty-view defaults, starts mirroring the filters into title LiveData and
 * starts the load. User clicks become one-shot SingleLiveEvents, analytics calls or navigation
 * events. Period and category come from the filters use case as shared replaying streams.
 * Direction lives only here, in a BehaviorStore that starts at WINNERS. Clearing the ViewModel
 * resets the period to DAY.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rx3.replayingShare
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isNonNegative
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics
import com.pelvonex.browseview.ui.ext.sessionTypeAlpha
import com.pelvonex.browseview.ui.ext.sessionTypeAttr
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.ITopMoversUseCase
import com.pelvonex.topmovers.domain.model.TopMoversData
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.extensions.intersects
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.ext.sessionTypeAttr as sessionTypeColorAttr
import com.pelvonex.xmobile2.ui.pricechange.PriceChangePeriod
import com.pelvonex.xmobile2.ui.topmovers.filters.analytics.ITopMoversFiltersAnalytics
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Screen state is held in the fields below and handed out through the interface getters, which
 * return the mutable objects themselves. The screen reads them, and the private load and filter
 * methods write them.
 */
@HiltViewModel
internal class TopMoversDetailsViewModel @Inject constructor(
    application: XMobileApplication,
    logger: ILogger,
    private val schedulers: ISchedulersFacade,
    private val topMoversUseCase: ITopMoversUseCase,
    private val topMoversFiltersUseCase: ITopMoversFiltersUseCase,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val stringFormatter: IStringFormatter,
    private val browseDetailsAnalytics: IBrowseViewDetailsAnalytics,
    private val topMoversFiltersAnalytics: ITopMoversFiltersAnalytics,
    private val bigDecimalTranslation: IBigDecimalTranslationUseCase,
    private val categoryTranslation: ITopMoversCategoryTranslationUseCase,
    private val periodTranslation: ITopMoversPeriodTranslationUseCase,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics
) : BaseViewModel(application, schedulers, logger, "TopMoversDetailsViewModel"), ITopMoversDetailsViewModel {

    /**
     * Fired by the click handlers so that the screen can open add-to-group, instrument-type or
     * filter pickers; these events carry no screen state.
     */
    private val addToGroupEvent = SingleLiveEvent<AddToGroupData>(logger)
    private val addToGroupInstrumentTypeEvent = SingleLiveEvent<String>(logger)
    private val openTradeInstrumentTypeEvent = SingleLiveEvent<String>(logger)
    private val categoryFilterEvent = SingleLiveEvent<Unit>(logger)
    private val periodFilterEvent = SingleLiveEvent<Unit>(logger)

    private val headerLiveData = MutableLiveData<Header>()
    private val itemsLiveData = MutableLiveData<List<TopMoversDetailsItem>>()
    private val emptyViewSettingsLiveData = MutableLiveData<EmptyViewSettings>()
    private val emptyStateLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at true to match directionStore's WINNERS default, so the toggle shows winners before
     * subscribeToFilters delivers its first value.
     */
    private val winnersLiveData = MutableLiveData(true)
    private val periodTitleLiveData = MutableLiveData<String>()
    private val categoryTitleLiveData = MutableLiveData<String>()
    /**
     * Holds the current direction. onDirectionChanged writes it, and both loadItems and
     * subscribeToFilters read it, so every change both reloads the list and updates the toggle.
     */
    private val directionStore = BehaviorStore.createDefault(TopMoversDirection.WINNERS, schedulers.getMainScheduler())
    /**
     * replayingShare gives loadItems and subscribeToFilters a single upstream subscription between
     * them, and a subscriber that joins late gets the latest value at once.
     */
    private val periodStream = topMoversFiltersUseCase.observePeriod().replayingShare()
    private val categoryStream = topMoversFiltersUseCase.observeCategory().replayingShare()

    override fun getHeaderData(): MutableLiveData<Header> {
        return headerLiveData
    }

    override fun getEmptyStateData(): MutableLiveData<Boolean> {
        return emptyStateLiveData
    }

    override fun getItemsData(): MutableLiveData<List<TopMoversDetailsItem>> {
        return itemsLiveData
    }

    override fun getEmptyViewSettingsData(): MutableLiveData<EmptyViewSettings> {
        return emptyViewSettingsLiveData
    }

    override fun getAddToGroupEvent(): SingleLiveEvent<AddToGroupData> {
        return addToGroupEvent
    }

    override fun getAddToGroupInstrumentTypeEvent(): SingleLiveEvent<String> {
        return addToGroupInstrumentTypeEvent
    }

    override fun getOpenTradeInstrumentTypeEvent(): SingleLiveEvent<String> {
        return openTradeInstrumentTypeEvent
    }

    override fun getCategoryFilterEvent(): SingleLiveEvent<Unit> {
        return categoryFilterEvent
    }

    override fun getPeriodFilterEvent(): SingleLiveEvent<Unit> {
        return periodFilterEvent
    }

    override fun observeDirection(): MutableLiveData<Boolean> {
        return winnersLiveData
    }

    override fun observeCategories(): MutableLiveData<String> {
        return categoryTitleLiveData
    }

    override fun observePeriod(): MutableLiveData<String> {
        return periodTitleLiveData
    }

    /**
     * The header is posted asynchronously, while the other values are set directly and so need the
     * main thread. Empty state stays false until the first load result. Filter titles are
     * subscribed before loading starts.
     */
    override fun showSection(sectionTitle: String, style: String, showDescription: Boolean) {
        getHeaderData().postValue(
            HeaderFactory.createWithState(
                HeaderData(stringFormatter.getString(com.pelvonex.localizations.R.string.XU)),
                HeaderWithBackArrowOnly
            )
        )
        getEmptyViewSettingsData().value = EmptyViewSettings(com.pelvonex.xui.R.drawable.z, com.pelvonex.localizations.R.string.WU)

        getEmptyStateData().value = false

        subscribeToFilters()
        loadItems(sectionTitle, style, showDescription)
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // Only BACK leads anywhere; every other header action is ignored.
        if (headerAction == HeaderAction.BACK) {
            navigationEvent.value = Back
        }
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        // not handled
    }

    override fun onCategoryClicked() {
        topMoversFiltersAnalytics.trackAssetClassFilterOpened()
        getCategoryFilterEvent().value = Unit
    }

    /**
     * Programmatic toggle changes, such as the one that follows winnersLiveData, are skipped.
     * Passing them on would log analytics and push the same value into directionStore again, and
     * combineLatest would then restart the load.
     */
    override fun onDirectionChanged(direction: Boolean, isCheckedByUser: Boolean) {
        if (isCheckedByUser) {
            val topMoversDirection = when (direction) {
                true -> TopMoversDirection.WINNERS
                false -> TopMoversDirection.LOSERS
            }

            topMoversFiltersAnalytics.trackDirectionSelected(topMoversDirection)
            directionStore.accept(topMoversDirection)
        }
    }

    override fun onItemClick(instrumentItem: TopMoversDetailsItem) {
        // An item with exactly one legacy id goes straight to add-to-group with that id and the
        // Discover main location. Zero or several ids send only the name, so the user can pick an
        // instrument type.
        if (instrumentItem.legacyInstrumentsIds.size == 1) {
            browseDetailsAnalytics.trackOpenAddToGroup(mapOf("Instrument" to instrumentItem.name))
            getAddToGroupEvent().value = AddToGroupData(
                instrumentItem.name,
                instrumentItem.legacyInstrumentsIds.first().toString(),
                Param.Location.from(Location.Discover.Main).value
            )
        } else {
            getAddToGroupInstrumentTypeEvent().value = instrumentItem.name
        }
    }

    override fun onItemInfoClick(instrumentItem: TopMoversDetailsItem) {
        browseDetailsAnalytics.trackInstrumentClick(instrumentItem.analyticsParameters)

        // The same single-versus-many rule applies here, using instrumentsIds. The navigation
        // direction for the single id is fetched on a background thread, so the result is posted
        // rather than set.
        if (instrumentItem.instrumentsIds.size == 1) {
            logInstrumentClick(instrumentItem)
            newOrderNavigation.getDirection(instrumentItem.instrumentsIds.first() as Int).subscribeOnBackground(
                onSuccess = { direction ->
                    navigationEvent.postValue(direction)
                }
            )
        } else {
            getOpenTradeInstrumentTypeEvent().value = instrumentItem.name
        }
    }

    override fun onPeriodClicked() {
        topMoversFiltersAnalytics.trackPeriodFilterOpened()
        getPeriodFilterEvent().value = Unit
    }

    /**
     * The period lives in the filters use case, not in this ViewModel, so it is reset here; the
     * next time the screen opens, it starts on DAY.
     */
    override fun onCleared() {
        resetPeriodToDay()
        super.onCleared()
    }

    private fun loadItems(sectionTitle: String, style: String, showDescription: Boolean): Disposable {
        // combineLatest waits for all three filters and then emits on each change. Each emission
        // shows loading, and the outer switchMap drops any load still in flight, so only the
        // latest filter set fills the list. The inner switchMap does the same whenever the use
        // case emits a new list of top movers.
        return Observables.combineLatest(categoryStream, directionStore, periodStream)
                .doOnNext { showLoading() }
                .switchMap { (category, direction, period) ->
                    topMoversUseCase.observeTopMovers(direction, period, category)
                        .switchMap { topMovers ->
                            if (topMovers.isEmpty()) {
                                // No top movers give a single empty list, which onNext turns into
                                // the empty state without asking for price changes.
                                Observable.fromCallable { emptyList<TopMoversDetailsItem>() }
                            } else {
                                // Price changes are requested for the first ticker of each mover
                                // and combined with all instrument groups, so the items are
                                // rebuilt whenever either source emits. Each mover takes its price
                                // change by matching that first ticker against instrumentId, which
                                // gives null when there is no match. The add-to-group flag comes
                                // from intersects between every grouped id and the mover's
                                // tickers.
                                @Suppress("UNCHECKED_CAST")
                                (closePriceChangeUseCase.observeClosePriceChanges(topMovers.map { it.instrumentTickers.first() }) as Observable<List<PriceChangeData>>)
                                    .combineLatestPair(
                                        instrumentGroupUseCase.observeAllGroups()
                                    )
                                    .subscribeOn(schedulers.getMainScheduler())
                                    .map { (priceChanges, instrumentGroups) ->
                                        topMovers.map { topMover ->
                                            buildDetailsItem(
                                                topMover,
                                                instrumentGroups.flatMap { it.instrumentsIds }.intersects(topMover.instrumentTickers),
                                                priceChanges.associateBy { it.instrumentId }[topMover.instrumentTickers.first()],
                                                showDescription
                                            )
                                        }
                                    }
                            }
                        }
                }
                .addAnalyticsParams(sectionTitle, style)
                .withLoadingObservable()
                .subscribeOnIo(
            onError = {
                getEmptyViewSettingsData().value = EmptyViewSettings(com.pelvonex.xui.R.drawable.x, com.pelvonex.localizations.R.string.q5)
                getEmptyStateData().value = true
            },
            onNext = { items ->
                emptyStateLiveData.value = items.isEmpty()
                itemsLiveData.value = items
            }
        )
    }

    /**
     * Copies the mover's fields and builds four fixed-period changes through PriceChangePeriod.
     * The headline movement and its colour use only the change for the mover's own period. The
     * logo falls back to an empty string when the use case gives none.
     */
    private fun buildDetailsItem(
        instrumentData: TopMoversData,
        isAddedToGroup: Boolean,
        priceChangeData: PriceChangeData?,
        showDescription: Boolean
    ): TopMoversDetailsItem {
        return TopMoversDetailsItem(
            legacyInstrumentsIds = instrumentData.instrumentTickers,
            instrumentsIds = instrumentData.instrumentIds,
            categories = instrumentData.instrumentClasses,
            name = instrumentData.ticker,
            friendlyName = instrumentData.friendlyName,
            period = instrumentData.period,
            friendlyDescription = instrumentData.friendlyDescription,
            showDescription = showDescription,
            dailyChange = PriceChangePeriod.DAILY.create(
                priceChangeData,
                instrumentData.sessionType,
                stringFormatter,
                bigDecimalTranslation
            ),
            weeklyChange = PriceChangePeriod.WEEKLY.create(
                priceChangeData,
                instrumentData.sessionType,
                stringFormatter,
                bigDecimalTranslation
            ),
            monthlyChange = PriceChangePeriod.MONTHLY.create(
                priceChangeData,
                instrumentData.sessionType,
                stringFormatter,
                bigDecimalTranslation
            ),
            threeMonthlyChange = PriceChangePeriod.THREE_MONTHLY.create(
                priceChangeData,
                instrumentData.sessionType,
                stringFormatter,
                bigDecimalTranslation
            ),
            priceChangeData = priceChangeData,
            addToGroupIcon = if (isAddedToGroup) {
                // Q marks an instrument already found in a group, and P one that is not.
                com.pelvonex.xui.R.drawable.Q
            } else {
                com.pelvonex.xui.R.drawable.P
            },
            logoUrl = instrumentLogoUseCase.getLogoUrl(instrumentData.ticker).orEmpty(),
            opacity = instrumentData.sessionType.sessionTypeAlpha(),
            nameColorAttr = instrumentData.sessionType.sessionTypeAttr(),
            movement = getPriceChangeForPeriod(instrumentData.period, priceChangeData)
                .formatPercentOrDefault(bigDecimalTranslation),
            movementColor = getPriceChangeColorAttr(
                instrumentData.sessionType,
                getPriceChangeForPeriod(instrumentData.period, priceChangeData)
            )
        )
    }

    /**
     * This when has no else branch, so adding a TopMoversPeriod value stops compilation here until
     * it is mapped. THIRTY_DAYS reads the monthly figure, and missing price data gives null for
     * any period.
     */
    private fun getPriceChangeForPeriod(period: TopMoversPeriod, priceChangeData: PriceChangeData?): BigDecimal? {
        return when (period) {
            TopMoversPeriod.DAY -> priceChangeData?.rateInfoPriceChangeDaily
            TopMoversPeriod.WEEK -> priceChangeData?.rateInfoPriceChangeWeekly
            TopMoversPeriod.THIRTY_DAYS -> priceChangeData?.rateInfoPriceChangeMonthly
        }
    }

    private fun logInstrumentClick(instrumentItem: TopMoversDetailsItem) {
        val instrumentId = instrumentItem.legacyInstrumentsIds.first().toString()
        // Looks up the category by the first legacy id as a string. A missing key gives null,
        // which is passed to the tracker as is.
        val category = instrumentItem.categories[instrumentId] as String?
        commonAnalytics.trackInstrumentOpen(instrumentId, category)
    }

    /**
     * Writes into each item's analyticsParameters in place and returns the same list;
     * onItemInfoClick later sends these parameters. Positions are 1-based, so the third item gets
     * ElementPosition 3. The map runs on every emission, so rebuilt items get fresh positions.
     */
    private fun Observable<List<TopMoversDetailsItem>>.addAnalyticsParams(
        sectionTitle: String,
        style: String
    ): Observable<List<TopMoversDetailsItem>> {
        // This runs after the switchMaps, so it covers empty and non-empty results alike.
        return this.map { items ->
            items.forEachIndexed { index, topMoversDetailsItem ->
                topMoversDetailsItem.analyticsParameters["SectionTitle"] = sectionTitle
                topMoversDetailsItem.analyticsParameters["Style"] = style
                topMoversDetailsItem.analyticsParameters["ElementPosition"] = index + 1
                topMoversDetailsItem.analyticsParameters["Instrument"] = topMoversDetailsItem.name
            }
            items
        }
    }

    /**
     * Only the period is reset; category is left as the user set it.
     */
    private fun resetPeriodToDay() {
        topMoversFiltersUseCase.setPeriod(TopMoversPeriod.DAY)
    }

    private fun subscribeToFilters() {
        // What about getting default values when first created???
        directionStore.subscribeOnBackground(onNext = {
            winnersLiveData.value = it == TopMoversDirection.WINNERS
        })
        // Each emission becomes a translated display title, so the filter chips follow changes
        // made from the filter pickers.
        periodStream.subscribeOnBackground(onNext = {
            periodTitleLiveData.value = periodTranslation.getDisplayName(it)
        })
        categoryStream.subscribeOnBackground(onNext = {
            categoryTitleLiveData.value = categoryTranslation.toDisplayName(it)
        })
    }

    /**
     * Outside a trading session, the colour follows the sign of the change: 0.8 or 0 gives g1, and
     * -1.2 gives R4. A value for which neither check holds falls to M. During a trading session,
     * the session type's own colour attribute is used whatever the change.
     */
    private fun getPriceChangeColorAttr(sessionType: SessionType, priceChange: BigDecimal?): Int {
        return if (!sessionTypeUseCase.isTradingSession(sessionType)) {
            // The inner return leaves the function directly, so the if-expression's value is used
            // only in the else branch.
            return when {
                priceChange.isNonNegative() -> com.pelvonex.designsystem.profit.R.attr.g1
                priceChange.isNegative() -> com.pelvonex.designsystem.profit.R.attr.R4
                else -> com.pelvonex.designsystem.profit.R.attr.M
            }
        } else {
            sessionType.sessionTypeColorAttr()
        }
    }
}
