/*
 * Runs a details screen that lists instruments for a given title and list of tickers. refresh sets
 * a back-arrow header, feeds the repository's item stream into instruments, and starts
 * loadInstruments. loadInstruments builds items from the ticker lookup combined with saved-group
 * ids, merges same-named items, orders them by ticker position, adds analytics fields and stores
 * the result in the repository. Clicks and long clicks then go through analytics into one-shot
 * events or navigation.
 */
package com.pelvonex.browseview.ui.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.browseview.domain.usecase.IBasicInstrumentListUseCase
import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable

class DetailsInstrumentsViewModel @AssistedInject constructor(
    @Assisted private val title: String,
    @Assisted private val params: List<DetailsParams>,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val basicInstrumentListUseCase: IBasicInstrumentListUseCase,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val detailsListInstrumentItemFactory: DetailsListInstrumentItemFactory,
    private val instrumentItemInternalRepository: DetailsListInstrumentsItemInternalRepository,
    private val browseViewDetailsAnalytics: IBrowseViewDetailsAnalytics,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val newOrderNavigation: INewOrderNavigation,
    private val browseViewAnalytics: IBrowseViewAnalytics,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IDetailsInstrumentsViewModel {
    private val headerLiveData = MutableLiveData<Header>()
    private val instrumentsLiveData = MutableLiveData<List<DetailsListInstrumentItem>>()
    /**
     * A name is posted to instrumentClickedEvent or multiGroupClickedEvent only when an item maps
     * to several ids; the single-id click goes to addToGroupEvent with full data instead.
     */
    private val instrumentClickedEvent = SingleLiveEvent<String>(logger)
    private val addToGroupEvent = SingleLiveEvent<AddToGroupData>(logger)
    private val multiGroupClickedEvent = SingleLiveEvent<String>(logger)

    override val instruments: MutableLiveData<List<DetailsListInstrumentItem>> get() = instrumentsLiveData

    /**
     * Backed by instrumentClickedEvent, which onInstrumentClick fires for an item with more than
     * one legacy id.
     */
    override val addToGroupTypeDialogEvent: SingleLiveEvent<String>
        get() = instrumentClickedEvent

    /**
     * Backed by multiGroupClickedEvent, which onInstrumentLongClick fires for an item with more
     * than one instrument id.
     */
    override val openTradeTypeDialogEvent: SingleLiveEvent<String>
        get() = multiGroupClickedEvent

    /**
     * BACK records the analytics click before emitting the Back navigation event.
     */
    override fun handleHeaderAction(headerAction: HeaderAction) {
        if (headerAction == HeaderAction.BACK) {
            backButtonAnalytics.trackBackClick()
            navigationEvent.value = Back
        } else {
            // Any other action is only logged as a fatal exception; nothing is thrown and no
            // navigation happens.
            logger.logFatalException(
                IllegalArgumentException(
                    "Unsupported HeaderAction: $headerAction"
                )
            )
        }
    }

    override fun refresh() {
        headerLiveData.value = HeaderFactory.createWithState(
            HeaderData(title),
            HeaderWithBackArrowOnly
        )

        // Items reach the UI only through the repository: loadInstruments writes there, and this
        // subscription posts each emission, wrapped by withLoadingObservable, to
        // instrumentsLiveData.
        instrumentItemInternalRepository.observeItems()
            .withLoadingObservable()
            .subscribeOnIo { instrumentsLiveData.postValue(it) }

        // Uses the params given at creation, so every refresh reloads the same tickers.
        loadInstruments(params)
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {}

    override val addToGroupDialogEvent: SingleLiveEvent<AddToGroupData>
        get() = addToGroupEvent

    override val header: MutableLiveData<Header>
        get() = headerLiveData

    /**
     * With exactly one legacy id the add-to-group data is built from that id and the Discover main
     * location; merged items holding several ids post just the name.
     */
    override fun onInstrumentClick(detailsListInstrumentItem: DetailsListInstrumentItem) {
        if (detailsListInstrumentItem.legacyInstrumentIds.size == 1) {
            browseViewDetailsAnalytics.trackOpenAddToGroup(
                mapOf(
                    "Instrument" to detailsListInstrumentItem.name
                )
            )
            addToGroupEvent.postValue(
                AddToGroupData(
                    detailsListInstrumentItem.name,
                    detailsListInstrumentItem.legacyInstrumentIds.first(),
                    Param.Location.from(Location.Discover.Main).value
                )
            )
        } else {
            instrumentClickedEvent.postValue(detailsListInstrumentItem.name)
        }
    }

    /**
     * The click is tracked with the item's analytics map, which addAnalyticsParams has already
     * enriched. With one instrument id, the open is tracked with the first legacy id and
     * navigation goes to the direction newOrderNavigation resolves.
     */
    override fun onInstrumentLongClick(detailsListInstrumentItem: DetailsListInstrumentItem) {
        browseViewDetailsAnalytics.trackInstrumentClick(detailsListInstrumentItem.analyticsParameters)
        if (detailsListInstrumentItem.instrumentIds.size == 1) {
            browseViewAnalytics.trackInstrumentOpen(
                detailsListInstrumentItem.legacyInstrumentIds.first(),
                detailsListInstrumentItem.category
            )
            newOrderNavigation.getDirection(
                detailsListInstrumentItem.instrumentIds.first()
            ).subscribeOnBackground { destinationDirection ->
                navigationEvent.value = destinationDirection
            }
        } else {
            // Several instrument ids: only the name is sent, through openTradeTypeDialogEvent.
            multiGroupClickedEvent.postValue(detailsListInstrumentItem.name)
        }
    }

    /**
     * Dagger supplies every constructor dependency except title and params, which callers pass
     * through create.
     */
    @AssistedFactory
    interface IDetailsInstrumentsViewModelFactory {
        fun create(title: String, params: List<DetailsParams>): DetailsInstrumentsViewModel
    }

    // Enriches each item's analytics map in place with its ticker's parameters and its 1-based position
    private fun addAnalyticsParams(
        observable: Observable<List<DetailsListInstrumentItem>>,
        params: List<DetailsParams>
    ): Observable<List<DetailsListInstrumentItem>> {
        return observable.map { instruments ->
            instruments.onEachIndexed { i, instrument ->
                val analyticMap = instrument.analyticsParameters
                // first needs a DetailsParams whose ticker equals the item name for every item,
                // and throws NoSuchElementException otherwise.
                val ticker = params.first { it.ticker == instrument.name }
                analyticMap.putAll(ticker.analyticsParameters)
                // The ticker's section position is dropped and replaced by the item's 1-based
                // place in the already sorted list, so the third displayed item gets
                // ElementPosition 3.
                analyticMap.remove("SectionPosition")
                analyticMap["ElementPosition"] = i + 1
            }
        }
    }

    /**
     * The observable re-runs the mapping whenever the ticker lookup or the saved groups emit, so
     * the group icons follow group changes.
     */
    private fun loadInstruments(detailsParams: List<DetailsParams>) {
        val observable = basicInstrumentListUseCase.getInstrumentsByTickers(detailsParams.map { it.ticker })
            .combineLatestPair(instrumentGroupUseCase.observeAllGroups().map { groups -> groups.flatMap { it.instrumentsIds } })
            .map { (instrumentListState, groups) ->
                val logoUris = instrumentListState.instruments.map { instrumentLogoUseCase.getLogoUrl(it.code) }
                // logoUris comes from the same instruments list in the same order, so buildItems
                // can pair logos with instruments by index.
                val listItems = detailsListInstrumentItemFactory.buildItems(instrumentListState, logoUris, groups)
                // Merging comes before sorting so each name appears once. Items are then ordered
                // by their ticker's index in detailsParams; names with no matching ticker get null
                // and sortedBy places them first.
                mergeDuplicateInstruments(listItems).sortedBy { buildPositionMap(detailsParams)[it.name] }
            }

        // Analytics are added after sorting, so ElementPosition matches display order.
        addAnalyticsParams(observable, detailsParams).subscribeOnIo { items ->
            instrumentItemInternalRepository.setItems(items)
        }
    }

    /**
     * Tickers [AAPL, TSLA] give {AAPL=0, TSLA=1}; a repeated ticker keeps its last index.
     */
    private fun buildPositionMap(listParams: List<DetailsParams>): Map<String, Int> =
        listParams.map { it.ticker }.withIndex().associate { (index, ticker) -> ticker to index }

    /**
     * Items sharing a name collapse into the first one in list order. Items named GOLD with legacy
     * ids [1] and [2] become one item with [1, 2], showDescription true if either was;
     * instrumentIds and other fields come only from the first item.
     */
    private fun mergeDuplicateInstruments(detailsListItems: List<DetailsListInstrumentItem>): List<DetailsListInstrumentItem> =
        detailsListItems
            .groupBy { item -> item.name }
            .values
            .map { group ->
                group.reduce { acc, item ->
                    acc.copy(
                        legacyInstrumentIds = acc.legacyInstrumentIds + item.legacyInstrumentIds,
                        showDescription = acc.showDescription || item.showDescription
                    )
                }
            }
}
