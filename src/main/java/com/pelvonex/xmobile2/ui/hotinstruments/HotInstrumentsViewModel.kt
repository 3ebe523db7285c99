/*
 * Builds the data for a hot-instruments list screen and turns user actions into filter changes,
 * navigation and one-shot UI events. Three shared filter streams (direction, period, category)
 * drive two consumers: subscribeFilters, which mirrors each value into LiveData for the filter
 * bar, and loadItems, which fetches matching instruments and combines them with price changes and
 * group membership. Each instrument becomes a HotInstrumentItem through buildItem. Outside the
 * POPULAR category, items are then filtered by the sign of their change over the selected period.
 * Filter changes are saved through the filters use case rather than kept here, so the shared
 * streams are the single source of the current filter values.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rx3.replayingShare
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isNonNegative
import com.pelvonex.browseview.ui.ext.sessionTypeAlpha
import com.pelvonex.browseview.ui.ext.sessionTypeAttr
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory as Category
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.intersects
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.hotinstruments.HotInstrumentData
import com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory.IHotInstrumentCategoryTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.IHotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.IHotInstrumentsFiltersUseCase
import com.pelvonex.xmobile2.ui.ext.sessionTypeAttr as sessionTypeColorAttr
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow
import com.pelvonex.xmobile2.ui.pricechange.PriceChangePeriod
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Hilt-injected view model; the injected use cases supply data, translation and analytics, and the
 * fields below are the LiveData and one-shot events the screen observes through
 * IHotInstrumentsViewModel.
 */
@HiltViewModel
internal class HotInstrumentsViewModel @Inject constructor(
    application: XMobileApplication,
    logger: ILogger,
    private val schedulersFacade: ISchedulersFacade,
    private val hotInstrumentsUseCase: IHotInstrumentsUseCase,
    private val hotInstrumentsFiltersUseCase: IHotInstrumentsFiltersUseCase,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val hotInstrumentsAnalytics: IHotInstrumentsAnalytics,
    private val stringFormatter: IStringFormatter,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    private val topMoversPeriodTranslationUseCase: ITopMoversPeriodTranslationUseCase,
    private val categoryTranslationUseCase: IHotInstrumentCategoryTranslationUseCase,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics,
) : BaseViewModel(application, schedulersFacade, logger, "HotInstrumentsViewModel"),
    IHotInstrumentsViewModel {
    /**
     * Latest built list, replaced as a whole on every emission of the loadItems pipeline.
     */
    private val hotInstrumentItems = MutableLiveData<List<HotInstrumentItem>>()
    private val emptyStateVisibility = MutableLiveData<Boolean>()
    private val emptyContentData = MutableLiveData<EmptyViewSettings>()
    /**
     * SingleLiveEvent fields deliver one-shot signals such as opening a picker or a dialog, unlike
     * the MutableLiveData fields, which hold screen state.
     */
    private val periodFilterEvent = SingleLiveEvent<Unit>(logger)
    private val categoryFiltersEvent = SingleLiveEvent<List<InstrumentCategoryFilterRow>>(logger)
    private val addToGroupInstrumentTypeEvent = SingleLiveEvent<String>(logger)
    private val addToGroupEvent = SingleLiveEvent<AddToGroupData>(logger)
    private val openTradeInstrumentTypeEvent = SingleLiveEvent<String>(logger)
    /**
     * True when the saved direction is WINNERS; stays null until directionFlow first emits, which
     * subscribeFilters relies on to request an initial refresh.
     */
    private val directionOn = MutableLiveData<Boolean>()
    private val selectedPeriodName = MutableLiveData<String>()
    private val categoryName = MutableLiveData<String>()
    private val resetEnabledData = MutableLiveData<Boolean>()
    private val categoryCountData = MutableLiveData<Boolean>()
    /**
     * Set to true whenever a shown filter value changes; see subscribeFilters.
     */
    private val refreshRequestEvent = SingleLiveEvent<Boolean>(logger)
    /**
     * replayingShare lets subscribeFilters and loadItems share one upstream subscription and
     * replays the last value to whichever subscribes later; the cast narrows the use case's stream
     * type.
     */
    private val directionFlow = hotInstrumentsFiltersUseCase.observeTopMoversDirection()
        .map { it as TopMoversDirection }
        .replayingShare()
    private val periodFlow = hotInstrumentsFiltersUseCase.observeTopMoversPeriod()
        .map { it as TopMoversPeriod }
        .replayingShare()
    private val categoryFlow = hotInstrumentsFiltersUseCase.observeCategory()
        .map { it as Category }
        .replayingShare()

    /**
     * Runs before the override properties declared below are assigned, but it writes only the
     * private backing fields. subscribeFilters subscribes first, so loadItems receives the
     * replayed filter values.
     */
    init {
        emptyContentData.value = EmptyViewSettings(
            com.pelvonex.xui.R.drawable.ic_empty_state,
            com.pelvonex.localizations.R.string.hot_instruments_empty,
        )
        emptyStateVisibility.value = false
        subscribeFilters()
        loadItems()
    }

    /**
     * Exposes the empty-state flag: true means the last loaded list was empty.
     */
    override val instruments =
        emptyStateVisibility

    override val emptyViewSettings = emptyContentData

    /**
     * Exposes directionOn, so the toggle shows checked for WINNERS.
     */
    override val filterVisible =
        directionOn

    override val refreshRequest =
        refreshRequestEvent

    override val items = hotInstrumentItems

    override val filterTitle = categoryName

    /**
     * Carries the short translated name of the selected period, not a category list.
     */
    override val selectedCategories =
        selectedPeriodName

    override val resetEnabled =
        resetEnabledData

    override val categoryCount =
        categoryCountData

    override val addToGroupInstrumentType = addToGroupInstrumentTypeEvent

    override val openTradeInstrumentType = openTradeInstrumentTypeEvent

    override val periodFilter = periodFilterEvent

    override val categoryFilterRows =
        categoryFiltersEvent

    override val addToGroup = addToGroupEvent

    /**
     * Programmatic check changes, such as the toggle following directionOn, are ignored so they do
     * not save the direction again.
     */
    override fun onCategoryCheckedChanged(
        checked: Boolean,
        isCheckedByUser: Boolean,
    ) {
        if (isCheckedByUser) {
            onDirectionToggled(checked)
        }
    }

    override fun onItemClick(instrumentItem: HotInstrumentItem) {
        // Only items with exactly one instrument id open a trade. Any other count emits the item
        // name on openTradeInstrumentTypeEvent instead.
        if (instrumentItem.instrumentsIds.size == 1) {
            logInstrumentClick(instrumentItem)
            navigateToTrade(instrumentItem.legacyInstrumentsIds.first().toString())
        } else {
            openTradeInstrumentTypeEvent.value = instrumentItem.name
        }
    }

    /**
     * Only tracks analytics and fires periodFilterEvent; the period itself changes elsewhere and
     * arrives through periodFlow.
     */
    override fun onResetClick() {
        hotInstrumentsAnalytics.trackOpenFilterPeriods()
        periodFilterEvent.value = Unit
    }

    /**
     * Builds one filter row per available category, marking the current one as selected, and emits
     * them on categoryFiltersEvent once both sources have produced a value.
     */
    override fun onApplyClick() {
        val categories = hotInstrumentsFiltersUseCase.getCategories()
        // Takes the category current at click time from a fresh subscription to the use case;
        // despite the name it need not be POPULAR.
        val popularCategory = hotInstrumentsFiltersUseCase.observeCategory().firstOrError().map { it as Category }

        Single.zip(
            categories,
            popularCategory,
        ) { categories, currentCategory ->
            categories.toFilterRows(currentCategory)
        }.subscribeOnBackground { rows ->
            hotInstrumentsAnalytics.trackOpenFilterCategories()
            categoryFiltersEvent.value = rows
        }
    }

    override fun onItemAction(instrumentItem: HotInstrumentItem) {
        // Same single-instrument rule as onItemClick. Other items emit their name on
        // addToGroupInstrumentTypeEvent.
        if (instrumentItem.instrumentsIds.size == 1) {
            hotInstrumentsAnalytics.trackOpenAddToGroup(
                mapOf(
                    "Instrument" to instrumentItem.name,
                ),
            )
            addToGroupEvent.value = AddToGroupData(
                instrumentName = instrumentItem.name,
                instrumentId = instrumentItem.legacyInstrumentsIds.first().toString(),
                referrerScreen = Param.Location.from(Location.MarketWatch.Hot).value,
            )
        } else {
            addToGroupInstrumentTypeEvent.value = instrumentItem.name
        }
    }

    /**
     * Keeps the order of the category list given by getCategories.
     */
    private fun List<HotInstrumentCategory>.toFilterRows(
        selectedCategory: HotInstrumentCategory,
    ) = map { category -> category.toFilterRow(selectedCategory) }

    /**
     * Maps one instrument and its optional price data to a list item. All four period changes and
     * the period movement come from the same PriceChangeData, so a null price yields whatever
     * create and formatPercentOrDefault produce for null. The group icon follows isInGroup, and
     * the alpha and name colour follow the session type.
     */
    private fun buildItem(
        hotInstrumentData: HotInstrumentData,
        isInGroup: Boolean,
        priceChangeData: PriceChangeData?,
    ) = HotInstrumentItem(
        legacyInstrumentsIds = hotInstrumentData.instrumentCodes,
        instrumentsIds = hotInstrumentData.instrumentIds,
        name = hotInstrumentData.label,
        friendlyName = hotInstrumentData.subtitleLabel,
        description = hotInstrumentData.tooltipText,
        showDescription = hotInstrumentData.isEtfBadgeVisible,
        dailyChange = PriceChangePeriod.DAILY.create(
            priceChangeData = priceChangeData,
            sessionType = hotInstrumentData.sessionType,
            stringFormatter = stringFormatter,
            bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
        ),
        weeklyChange = PriceChangePeriod.WEEKLY.create(
            priceChangeData = priceChangeData,
            sessionType = hotInstrumentData.sessionType,
            stringFormatter = stringFormatter,
            bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
        ),
        monthlyChange = PriceChangePeriod.MONTHLY.create(
            priceChangeData = priceChangeData,
            sessionType = hotInstrumentData.sessionType,
            stringFormatter = stringFormatter,
            bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
        ),
        threeMonthlyChange = PriceChangePeriod.THREE_MONTHLY.create(
            priceChangeData = priceChangeData,
            sessionType = hotInstrumentData.sessionType,
            stringFormatter = stringFormatter,
            bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
        ),
        addToGroupIcon = if (isInGroup) com.pelvonex.xui.R.drawable.ic_added_to_group else com.pelvonex.xui.R.drawable.ic_add_to_group,
        logoUrl = instrumentLogoUseCase.getLogoUrl(hotInstrumentData.label).orEmpty(),
        opacity = hotInstrumentData.sessionType.sessionTypeAlpha(),
        nameColorAttr = hotInstrumentData.sessionType.sessionTypeAttr(),
        assetClassBadgeVisible = hotInstrumentData.isTransparencyBadgeVisible,
        isAssetClassBadgeEnabled = sessionTypeUseCase.isAuctionSession(hotInstrumentData.sessionType),
        movement = getPriceChangeForPeriod(hotInstrumentData.period, priceChangeData)
            .formatPercentOrDefault(
                bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
            ),
        movementColor = resolveChangeColor(
            sessionType = hotInstrumentData.sessionType,
            priceChange = getPriceChangeForPeriod(hotInstrumentData.period, priceChangeData),
        ),
        period = hotInstrumentData.period,
        categories = hotInstrumentData.instrumentCategoryIds,
    )

    /**
     * Emits only after all three filter streams have emitted once. The outer switchMap drops the
     * previous fetch whenever any filter changes, and the inner one drops the previous price
     * subscription whenever the instrument list re-emits, so stale results never reach
     * hotInstrumentItems.
     */
    private fun loadItems() {
        (Observables.combineLatest(
                periodFlow,
                directionFlow,
                categoryFlow,
            )
                .switchMap { (selectedTopMoversPeriod, selectedTopMoversDirection, category) ->
                    hotInstrumentsUseCase.getInstrumentsByCategory(
                        direction = selectedTopMoversDirection,
                        period = selectedTopMoversPeriod,
                        category = category,
                    ).switchMap {
                        // The category, direction and period are passed on so the price results
                        // can be filtered against the same filter values that produced this list.
                        loadPrices(
                            instruments = it as List<HotInstrumentData>,
                            category = category,
                            direction = selectedTopMoversDirection,
                            period = selectedTopMoversPeriod,
                        )
                    }
                }).withLoadingObservable().subscribeOnIo(
            onNext = { instrumentItems ->
                emptyStateVisibility.value = instrumentItems.isEmpty()
                hotInstrumentItems.value = instrumentItems
            },
        )
    }

    /**
     * Returns a stream that re-emits the whole item list on every price or group update for the
     * given instruments, after the direction filter.
     */
    private fun loadPrices(
        instruments: List<HotInstrumentData>,
        category: HotInstrumentCategory,
        direction: TopMoversDirection,
        period: TopMoversPeriod,
    ): Observable<List<HotInstrumentItem>> {
        val hotsWithOptionalPrice =
            if (instruments.isEmpty()) {
                // An empty list emits one empty result without subscribing to price or group
                // streams, so the screen still gets an emission and shows the empty state.
                Observable.fromCallable { emptyList<HotInstrumentWithOptionalPrice>() }
            } else {
                // Each instrument must have at least one code; the first code is the key used both
                // to request prices and to look them up below.
                val legacyInstrumentsIds = instruments.map { it.instrumentCodes.first() }

                // Pairs the latest price list with the latest group list, so an update to either
                // rebuilds every item; building happens after observeOn, on the main scheduler.
                @Suppress("UNCHECKED_CAST")
                (closePriceChangeUseCase.observeClosePriceChanges(legacyInstrumentsIds) as Observable<List<PriceChangeData>>).combineLatestPair(
                    instrumentGroupUseCase.observeAllGroups(),
                )
                    .observeOn(schedulersFacade.getMainScheduler())
                    .map { (priceChangesList, groupsList) ->
                        val priceChangesMap = priceChangesList.associateBy { it.instrumentId }

                        // Instruments with no matching price entry get null priceChangeData; if
                        // two price entries share an id, associateBy keeps the last one.
                        instruments.map { hot ->
                            val priceChange = priceChangesMap[hot.instrumentCodes.first()]

                            HotInstrumentWithOptionalPrice(
                                hotInstrumentItem = buildItem(
                                    hotInstrumentData = hot,
                                    isInGroup = groupsList.flatMap { it.instrumentsIds }.intersects(hot.instrumentCodes),
                                    priceChangeData = priceChange,
                                ),
                                priceChangeData = priceChange,
                            )
                        }
                    }
            }

        // Filtering is applied to both branches, including the empty one.
        return hotsWithOptionalPrice.filterValidDirectionOnly(
            category = category,
            direction = direction,
            period = period,
        )
    }

    /**
     * For POPULAR every item passes. Otherwise an item passes if it has no price data or if its
     * change over the selected period matches the direction. For example, with LOSERS and WEEK, a
     * weekly change of -1.2 is kept and +0.3 is dropped.
     */
    private fun Observable<List<HotInstrumentWithOptionalPrice>>.filterValidDirectionOnly(
        category: HotInstrumentCategory,
        direction: TopMoversDirection,
        period: TopMoversPeriod,
    ): Observable<List<HotInstrumentItem>> = map { hotsWithPrice ->
        if (category == HotInstrumentCategory.POPULAR) {
            hotsWithPrice.map { item -> item.hotInstrumentItem }
        } else {
            hotsWithPrice
                .filter { item ->
                    item.priceChangeData == null ||
                            item.priceChangeData
                                .let { priceChangeData ->
                                    when (period) {
                                        // Maps each period to the matching change field: DAY to
                                        // daily, WEEK to weekly, THIRTY_DAYS to monthly.
                                        TopMoversPeriod.DAY -> priceChangeData.rateInfoPriceChangeDaily
                                        TopMoversPeriod.WEEK -> priceChangeData.rateInfoPriceChangeWeekly
                                        TopMoversPeriod.THIRTY_DAYS -> priceChangeData.rateInfoPriceChangeMonthly
                                    }
                                }
                                .isChangeInDirection(direction)
                }
                .map { filtered -> filtered.hotInstrumentItem }
        }
    }

    /**
     * Keeps the raw price data beside the built item, because the direction filter needs the
     * unformatted number.
     */
    private data class HotInstrumentWithOptionalPrice(
        val hotInstrumentItem: HotInstrumentItem,
        val priceChangeData: PriceChangeData?,
    )

    /**
     * The direction is delivered with postValue, which hands it to the main thread whichever
     * thread the callback runs on.
     */
    private fun navigateToTrade(legacyId: String) {
        newOrderNavigation.getDirectionForLegacyInstrument(legacyId).subscribeOnBackground {
            navigationEvent.postValue(it)
        }
    }

    /**
     * Always sends true; observers treat each delivery as one refresh request.
     */
    private fun requestRefresh() {
        refreshRequestEvent.value = true
    }

    /**
     * Tracks analytics for the chosen side, then persists WINNERS when checked or LOSERS when
     * unchecked.
     */
    private fun onDirectionToggled(checked: Boolean) {
        val direction =
            if (checked) {
                hotInstrumentsAnalytics.trackFilterWinners()
                TopMoversDirection.WINNERS
            } else {
                hotInstrumentsAnalytics.trackFilterLosers()
                TopMoversDirection.LOSERS
            }
        // The toggle only persists the direction. directionOn and the list update when
        // directionFlow emits the saved value.
        hotInstrumentsFiltersUseCase.saveTopMoversDirection(direction).subscribeAndObserveOnBackground()
    }

    // A refresh is requested whenever a filter value differs from the one shown
    private fun subscribeFilters() {
        // On the first emission directionOn is still null, so a refresh is always requested once;
        // later emissions request one only when the WINNERS state flips.
        directionFlow.subscribeOnBackground { topMoversDirection ->
            val winnersSelected = topMoversDirection == TopMoversDirection.WINNERS

            if (winnersSelected != directionOn.value) {
                requestRefresh()
            }
            directionOn.value = winnersSelected
        }
        // The period is compared by its translated short name, so two periods with the same short
        // name would not trigger a refresh.
        periodFlow.subscribeOnBackground {
            val period = topMoversPeriodTranslationUseCase.getShortName(it)
            if (period != selectedPeriodName.value) {
                requestRefresh()
            }
            selectedPeriodName.value = period
        }
        // The category is compared by its uppercased translation; updateCategoryVisibility runs on
        // every emission, even when the name is unchanged.
        categoryFlow.subscribeOnBackground {
            val categoryName = categoryTranslationUseCase.getCategoryTranslation(it)
                .uppercase()
            if (categoryName != this.categoryName.value) {
                requestRefresh()
            }
            this.categoryName.value = categoryName
            updateCategoryVisibility(it)
        }
    }

    /**
     * Both flags are false for POPULAR and true for any other category.
     */
    private fun updateCategoryVisibility(category: HotInstrumentCategory) {
        with(category != HotInstrumentCategory.POPULAR) {
            resetEnabledData.value = this
            categoryCountData.value = this
        }
    }

    /**
     * Uses the first legacy code as the id; the group name is null when categories has no entry
     * for that id.
     */
    private fun logInstrumentClick(instrumentItem: HotInstrumentItem) {
        val id = instrumentItem.legacyInstrumentsIds.first().toString()
        val groupName = instrumentItem.categories[id]?.toString()
        hotInstrumentsAnalytics.trackOpenNewOrderFromHot(id)
        commonAnalytics.trackInstrumentOpen(id, groupName)
    }

    /**
     * Return true if the change is in the expected direction
     */
    private fun BigDecimal.isChangeInDirection(direction: TopMoversDirection): Boolean =
        when (direction) {
            // A change of exactly zero counts as a winner and is therefore excluded under LOSERS.
            TopMoversDirection.WINNERS -> this >= BigDecimal.ZERO
            TopMoversDirection.LOSERS -> this < BigDecimal.ZERO
        }

    /**
     * THREE_MONTHLY data is never chosen here; a null priceChangeData gives null for every period.
     */
    private fun getPriceChangeForPeriod(
        period: TopMoversPeriod,
        priceChangeData: PriceChangeData?,
    ): BigDecimal? =
        when (period) {
            TopMoversPeriod.DAY -> priceChangeData?.rateInfoPriceChangeDaily
            TopMoversPeriod.WEEK -> priceChangeData?.rateInfoPriceChangeWeekly
            TopMoversPeriod.THIRTY_DAYS -> priceChangeData?.rateInfoPriceChangeMonthly
        }

    /**
     * A trading session takes precedence and uses the session colour whatever the change.
     * Otherwise a non-negative change is positive and a negative one negative; the neutral colour
     * applies only when neither extension returns true.
     */
    private fun resolveChangeColor(
        sessionType: SessionType,
        priceChange: BigDecimal?,
    ) = when {
        sessionTypeUseCase.isTradingSession(sessionType) -> sessionType.sessionTypeColorAttr()
        priceChange.isNonNegative() -> com.pelvonex.designsystem.profit.R.attr.colorPositive
        priceChange.isNegative() -> com.pelvonex.designsystem.profit.R.attr.colorNegative
        else -> com.pelvonex.designsystem.profit.R.attr.colorNeutral
    }

    /**
     * The row shows the translated category name and is selected only when this category equals
     * the current one.
     */
    private fun HotInstrumentCategory.toFilterRow(
        selectedCategory: HotInstrumentCategory,
    ) = InstrumentCategoryFilterRow(
        categoryName = categoryTranslationUseCase.getCategoryTranslation(this),
        isSelected = this == selectedCategory,
    )
}
