/*
 * Backs a trading instruments list for one group, chosen at creation. The constructor stores the
 * group in the group id provider, then starts several streams. Group instruments from the list use
 * case, with logo URLs, are written into the internal item repository. The repository's items feed
 * the list and empty-state LiveData. Order-change events save the repository's current order and
 * clear the groups cache. A user drag marks the list as moving, which holds back use-case updates
 * until a row refresh clears the flag.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.instrumentlist.IComplexInstrumentListUseCase
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics
import com.pelvonex.xmobile2.ui.trading.instrumentlist.ITradingInstrumentsListViewModel
import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentItem
import com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item.TradingInstrumentItemFactory
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class TradingInstrumentsListViewModel @AssistedInject constructor(
    application: XMobileApplication,
    private val schedulersFacade: ISchedulersFacade,
    private val tradingAnalytics: ITradingAnalytics,
    private val complexInstrumentListUseCase: IComplexInstrumentListUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    @Assisted private val groupId: Int,
    private val groupIdProvider: GroupIdProvider,
    private val orderChangeObserver: InstrumentOrderChangeObserver,
    private val tradingInstrumentItemFactory: TradingInstrumentItemFactory,
    private val instrumentItemInternalRepository: TradingInstrumentItemInternalRepository,
    @Trace(PerformanceTraces.MANUAL_LOGIN_TO_USE) private val manualLoginToUseTrace: PerformanceTrace,
    @Trace(PerformanceTraces.MORE_SELECT_ACCOUNT_TO_USE) private val moreSelectAccountToUseTrace: PerformanceTrace,
    @Trace(PerformanceTraces.SPLASH_LOGGED_TO_USE) private val splashLoggedToUseTrace: PerformanceTrace,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "TradingInstrumentsListViewModel"),
    ITradingInstrumentsListViewModel {

    private val emptyViewSettings = MutableLiveData<EmptyViewSettings>()
    private val emptyStateFlag = MutableLiveData<Boolean>()
    private val instruments = MutableLiveData<List<TradingInstrumentItem>>()
    private val dragability = MutableLiveData<Boolean>()

    override val isEmpty: MutableLiveData<Boolean>
        get() = emptyStateFlag

    override val draggable: MutableLiveData<Boolean>
        get() = dragability

    override val instrumentItems: MutableLiveData<List<TradingInstrumentItem>>
        get() = instruments

    override val emptySettings: MutableLiveData<EmptyViewSettings>
        get() = emptyViewSettings

    /**
     * initViewModel subscribes the LiveData to the repository before the other streams start
     * writing to it. selectGroup runs before the streams that read the group back from the
     * provider.
     */
    init {
        initViewModel()
        selectGroup(groupId)
        updateDragabilityWhenGroupChanged()
        updateItemsWhenTradingInstrumentsChanged()
        updateOnInstrumentsChanged()
    }

    /**
     * On each order-change event, the current group id and the repository's ids are read together
     * and that order is saved. The groups cache is then invalidated. ignoreElements drops the
     * results, so only completion or an error reaches the subscriber.
     */
    private fun updateOnInstrumentsChanged() {
        orderChangeObserver
            .observeOrderChanges()
            .flatMapSingle { zipGroupAndInstrumentIds() }
            .flatMapSingle { updateGroupInstruments(it.first, it.second) }
            .ignoreElements()
            .subscribeOnIo()
    }

    /**
     * In the zipped Pair, first is the group id and second is the list of instrument ids in
     * repository order.
     */
    private fun zipGroupAndInstrumentIds() =
        Singles.zip(
            groupIdProvider.getGroupId(),
            instrumentItemInternalRepository.getInstrumentIds()
        )

    private fun updateGroupInstruments(
        groupId: Int,
        instrumentIds: List<String>
    ) = complexInstrumentListUseCase.saveInstrumentsOrder(groupId, instrumentIds)
        .flatMap {
            // Wrapping the call in fromCallable makes cache invalidation run only after
            // saveInstrumentsOrder succeeds, as part of the same chain.
            Single.fromCallable {
                instrumentGroupUseCase.invalidateGroupsCache()
            }
        }

    /**
     * The group id is read once. Each item list that passes the moving filter is written to the
     * repository, and the subscriber in initViewModel then publishes it.
     */
    private fun updateItemsWhenTradingInstrumentsChanged() {
        groupIdProvider
            .getGroupId()
            .observeOn(schedulersFacade.getMainScheduler())
            .flatMapObservable(this::getDataForGroupWhenNotMoving)
            .subscribeOnIo {
            instrumentItemInternalRepository.setItems(it)
        }
    }

    /**
     * switchMap restarts the group stream whenever the moving flag changes. While the flag is
     * true, every emission is filtered out, so the order the user just dragged into the repository
     * is not overwritten.
     */
    private fun getDataForGroupWhenNotMoving(groupId: Int) = orderChangeObserver
        .observeMoving()
        .switchMap { isMoving ->
            // Items are not pushed while the user is moving a row
            observeGroupItems(groupId)
                .filter { !isMoving }
        }

    private fun observeGroupItems(groupId: Int) = complexInstrumentListUseCase
        .observeGroupInstruments(groupId)
        .map {
            // The logos list is index-aligned with it.instruments. An instrument without a logo
            // URL gets an empty string, so both lists keep the same length.
            val logos = it.instruments.map { instrument ->
                instrumentLogoUseCase.getLogoUrl(instrument.name).orEmpty()
            }
            tradingInstrumentItemFactory.createItems(it, logos)
        }

    /**
     * Moving is set to true before the user's list is stored, so the filter in
     * getDataForGroupWhenNotMoving blocks use-case updates that would replace it.
     */
    override fun onTradingInstrumentsChanged(tradingInstruments: List<TradingInstrumentItem>) {
        tradingAnalytics.trackChangeInstrumentOrder()
        orderChangeObserver.setMoving(true)
        instrumentItemInternalRepository.setItems(tradingInstruments)
    }

    /**
     * Clearing the moving flag resubscribes the group stream and lets use-case updates reach the
     * repository again.
     */
    override fun onRowRefresh() {
        orderChangeObserver.setMoving(false)
    }

    private fun initViewModel() {
        // The empty view's button sends a navigation event to instrument search.
        emptyViewSettings.setValue(
            EmptyViewSettings(
                com.pelvonex.xui.R.drawable.empty_instruments_icon,
                com.pelvonex.localizations.R.string.empty_instruments_title,
                EmptyViewSettings.ButtonSettings(
                    com.pelvonex.localizations.R.string.empty_instruments_search_button
                ) { navigationEvent.setValue(InstrumentSearchDirection(true)) }
            )
        )
        emptyStateFlag.setValue(false)
        // For each repository emission, the three performance traces are stopped, the list is
        // published, and the empty flag is set. For example, an empty list sets isEmpty to true.
        instrumentItemInternalRepository.observeItems().withLoadingObservable().subscribeOnIo {
            manualLoginToUseTrace.stop()
            moreSelectAccountToUseTrace.stop()
            splashLoggedToUseTrace.stop()
            instruments.setValue(it)
            emptyStateFlag.setValue(it.isEmpty())
        }
    }

    override fun onInstrumentClicked(legacyInstrumentId: String, instrumentId: Int, category: String) {
        tradingAnalytics.trackOpenNewOrder(legacyInstrumentId)
        commonAnalytics.trackInstrumentOpen(legacyInstrumentId, category)
        navigateToNewOrder(legacyInstrumentId)
    }

    private fun navigateToNewOrder(instrumentId: String) {
        // postValue hands the direction to the main thread, whichever thread runs this callback.
        newOrderNavigation.getDirectionForLegacyInstrument(instrumentId).subscribeOnBackground {
            navigationEvent.postValue(it)
        }
    }

    /**
     * Dagger supplies every constructor argument except groupId, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface ITradingInstrumentsListViewModelFactory {
        fun create(groupId: Int): TradingInstrumentsListViewModel
    }

    private fun selectGroup(groupId: Int) {
        groupIdProvider.setGroupId(groupId)
    }

    /**
     * draggable follows the group's editable config. It is updated on each emission of
     * observeGroup for the selected group.
     */
    private fun updateDragabilityWhenGroupChanged() {
        groupIdProvider
            .getGroupId()
            .observeOn(schedulersFacade.getMainScheduler())
            .flatMapObservable { instrumentGroupUseCase.observeGroup(it) }
            .map { it.editableConfig.isInstrumentsListEditable }
            .subscribeOnBackground {
            dragability.setValue(it)
        }
    }
}
