/*
 * Runs the screen for one pending order: it builds an order-details calculator, shares its state
 * stream, and maps that state into LiveData for the header, action button, market bar, details
 * list, basic details, expiration, open price, take profit and stop loss. All of that setup
 * happens in close(), which must run before anything that reads calculator or state, because both
 * are lateinit. Taps on the step buttons go into relays. Each relay's observer runs the selectNext
 * or selectPrevious call of a lazily loaded value calculator, one call after another, and
 * press-and-hold repeats the same tap method through changingValue. apply() reads the latest state
 * and either modifies or deletes the order, then posts a confirmation direction when confirmation
 * data comes back. chartState records the chart's height and scroll and is replaced by reset,
 * dismiss, scrollBy and close.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection
import io.reactivex.rxjava3.kotlin.zipWith
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.pending.IPrepareConfirmationDataModifyPending
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorStateMapper
import com.pelvonex.trading.legacy.commands.ConfirmationStateHolder
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.ChartSettingsDirection
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.domain.usecase.pendingorders.TrackOrderEdit
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsData
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsDataFactory
import com.pelvonex.xmobile2.ui.pendingdetails2.details.DetailsOrderFactoriesProvider
import com.pelvonex.xmobile2.ui.pendingdetails2.details.PLACEHOLDER
import com.pelvonex.xmobile2.ui.pendingdetails2.button.DetailsOrderButtonFactory
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem
import com.pelvonex.trading.legacy.calculator.tpsl.ExpirationState
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xmobile2.ui.positiondetails.details.Collapsed
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsButtonData
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithChartExpanded
import com.pelvonex.xui.header.HeaderWithInstrumentInfo
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.rx3.rxSingle
import java.util.Date
import java.util.Optional

/**
 * ViewModel for Order details.
 */
@Suppress("LongParameterList", "TooManyFunctions", "LargeClass")
internal class OrderDetailsViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    @Assisted private val orderId: Int,
    @Assisted private val chartScrollCalculator: ChartScrollCalculator,
    logger: ILogger,
    private val application: XMobileApplication,
    private val schedulersFacade: ISchedulersFacade,
    private val calculatorFactory: IOrderDetailsCalculatorFactory,
    private val ordersUseCase: IOrdersUseCase,
    private val chartProxy: IChartProxy,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val orderDetailsAnalytics: IOrderDetailsAnalytics,
    private val headerAnalytics: IHeaderAnalytics,
    private val tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase,
    private val operationCodeTranslationUseCase: IOperationCodeTranslationUseCase,
    private val changingValue: IChangingValue,
    private val stringFormatter: IStringFormatter,
    private val prepareConfirmationDataModifyPending: IPrepareConfirmationDataModifyPending,
    private val deleteOrdersByInstrumentId: DeleteOrdersByInstrumentId,
    private val instrumentRepository: IInstrumentRepository,
    private val trackOrderEdit: TrackOrderEdit,
    private val orderDetailsCalculatorStateMapper: OrderDetailsCalculatorStateMapper,
    internal val orderAnalytics: IOrderAnalytics,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel(
    application,
    schedulersFacade,
    logger,
    "OrderDetailsViewModel"
), IOrderDetailsViewModel {

    // Main subscription bag, exposed as compositeDisposable. initState adds the connection of the
    // published calculator state to it, so that connection ends when the bag is cleared.
    private val disposables = CompositeDisposableWithLeakDetector(
        "OrderDetailsViewModel",
        24,
        logger = logger
    )

    // Separate bag that only holds press-and-hold subscriptions. stopChangingValue hands its clear
    // function to changingValue.stop, which ends a repeating step without touching the screen's
    // other subscriptions.
    private val changingValueDisposables = CompositeDisposableWithLeakDetector(
        "OrderDetailsViewModel::changingValueBag",
        1,
        logger = logger
    )

    private val detailsLiveData = MutableLiveData<List<DetailsItem>>()
    // One-shot event carrying a value calculator. showOpenPrice, showStopLossDialog and
    // showTakeProfitDialog set it once the matching calculator has loaded, so the view can open a
    // value dialog.
    private val valueDialogLiveData = SingleLiveEvent<IValueCalculator>(logger)
    private val headerLiveData = MutableLiveData<Header>()
    private val chartExpandedLiveData = MutableLiveData<Boolean>()
    private val takeProfitLiveData = MutableLiveData<TPSLSection>()
    private val stopLossLiveData = MutableLiveData<TPSLSection>()
    private val expandButtonLiveData = MutableLiveData<DetailsButtonData>()
    private val actionButtonLiveData = MutableLiveData<DetailsButton>()
    private val marketBarLiveData = MutableLiveData<MarketBar>()
    private val basicDetailsLiveData = MutableLiveData<OrderBasicDetailsData>()
    // Set only once, from the first calculator state in updateExpiration, together with the
    // formatted text in expirationLiveData.
    private val expirationLiveEvent = SingleLiveEvent<ExpirationState>(logger)
    private val openPriceLiveData = MutableLiveData<OpenPriceSection>()
    private val addToGroupLiveEvent = SingleLiveEvent<AddToGroupData>(logger)
    private val expirationLiveData = MutableLiveData<String>()

    // Assigned only inside close(). Reading it earlier throws
    // UninitializedPropertyAccessException, and that includes chartCommunication, setExpiryDate,
    // refresh and the three lazy calculators below.
    private lateinit var calculator: IOrderDetailsCalculator
    // Shared stream built in initState: it is observed on the main scheduler and replays its
    // latest state to late subscribers such as apply().
    private lateinit var state: Observable<IOrderDetailsCalculator.State>

    // Filled in asynchronously from the first calculator state. createModifyCompletable writes
    // into it, so it must already hold a value before refresh or apply takes the direct-modify
    // path.
    private lateinit var confirmationStateHolder: ConfirmationStateHolder<IOrderDetailsCalculator.State>
    // Starts as NotInitialized. close() replaces it with a contracted state for scroll 0, and the
    // header reads it to choose between chart-expanded and instrument-info navigation.
    override var chartState: ChartState = NotInitialized

    // The lazy delegate keeps the Single returned by the first call. That first access also needs
    // calculator to be set, so it must come after close().
    private val takeProfitCalculator by lazy { calculator.loadTakeProfitCalculator() }
    private val stopLossCalculator by lazy { calculator.loadStopLossCalculator() }
    private val openPriceCalculator by lazy { calculator.loadValueData() }

    // Single taps on the six step buttons land in these relays. Each observer uses
    // concatMapCompletable, so quick repeated taps queue up instead of running at the same time.
    private val increaseOpenPriceRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseOpenPriceRelay: PublishRelay<Unit> = PublishRelay.create()
    private val increaseTakeProfitRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseTakeProfitRelay: PublishRelay<Unit> = PublishRelay.create()
    private val increaseStopLossRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseStopLossRelay: PublishRelay<Unit> = PublishRelay.create()

    init {
        // Subscribes to the chart's expanded flag as soon as the object is built, independent of
        // close(), so isChartExpanded is live before setup.
        subscribeChartExpandState()
    }

    override val details: MutableLiveData<List<DetailsItem>>
        get() = detailsLiveData

    override val valueCalculatorDialog: MutableLiveData<IValueCalculator>
        get() = valueDialogLiveData

    override val header: MutableLiveData<Header>
        get() = headerLiveData

    override val isChartExpanded: MutableLiveData<Boolean>
        get() = chartExpandedLiveData

    override val takeProfitSection: MutableLiveData<TPSLSection>
        get() = takeProfitLiveData

    override val stopLossSection: MutableLiveData<TPSLSection>
        get() = stopLossLiveData

    override val detailsButtonData: MutableLiveData<DetailsButtonData>
        get() = expandButtonLiveData

    override val detailsButton: MutableLiveData<DetailsButton>
        get() = actionButtonLiveData

    override val marketBar: MutableLiveData<MarketBar>
        get() = marketBarLiveData

    override val basicDetails: MutableLiveData<OrderBasicDetailsData>
        get() = basicDetailsLiveData

    override val expiration: SingleLiveEvent<ExpirationState>
        get() = expirationLiveEvent

    override val openPriceSection: MutableLiveData<OpenPriceSection>
        get() = openPriceLiveData

    override val addToGroupEvent: SingleLiveEvent<AddToGroupData>
        get() = addToGroupLiveEvent

    override val expirationText: MutableLiveData<String>
        get() = expirationLiveData

    override fun stopChangingValue() {
        changingValue.stop(changingValueDisposables::clear)
    }

    override val compositeDisposable: CompositeDisposableWithLeakDetector
        get() = disposables

    override fun reset() {
        // Keeps the current height and scroll but switches the chart to Expanded, then swaps the
        // header navigation to match.
        chartState = Expanded(lastHeight = chartState.height, scroll = chartState.scrollY)
        updateHeaderChartState(isExpanded = true)
    }

    /**
     * Modifies the order when it was changed, otherwise deletes it.
     */
    override fun apply() {
        // Because state replays its last value, firstOrError gives the current calculator state.
        // For example, isModified true leads to applyChanges, and false leads to deleteOrder,
        // which yields an empty Optional and so no navigation.
        val isModifiedSingle = state.firstOrError().map { it.buttonState.isModified }
        isModifiedSingle
            .flatMap { isModified ->
                if (isModified) {
                    applyChanges()
                } else {
                    deleteOrder()
                }
            }
            .zipWith(state.firstOrError())
            .subscribeOnBackground { (confirmationData, calculatorState) ->
                if (confirmationData.isPresent) {
                    // Navigation happens only when confirmation data is present. The confirm type
                    // is CASH when the state's asset class is cash, and CFD in every other case.
                    navigationEvent.postValue(
                        OrderConfirmationDirection(
                            confirmationData = confirmationData.get(),
                            confirmType = if (calculatorState.assetClass.isCash()) ConfirmType.CASH else ConfirmType.CFD
                        )
                    )
                }
            }
    }

    override fun refresh() {
        // Sends the current calculator state as a pending-order modification without asking for
        // confirmation data.
        createModifyCompletable(calculator)
            .subscribeOnBackground()
    }

    override fun close() {
        // The calculator, the confirmation holder, the state pipelines and the relay observers are
        // built once. Later calls skip straight to the chart state.
        if (!::calculator.isInitialized) {
            calculator = createCalculator(orderId)
            // The holder subscribes to the raw calculator state before initState builds the shared
            // stream, so it catches the first state independently of the UI pipelines.
            createConfirmationStateHolder()
            initState()

            // On first setup the details section starts collapsed. clearError toggles it from
            // here.
            expandButtonLiveData.value = Collapsed

            observeIncreaseOpenPrice()
            observeDecreaseOpenPrice()

            observeIncreaseTakeProfit()
            observeDecreaseTakeProfit()

            observeIncreaseStopLoss()
            observeDecreaseStopLoss()
        }

        if (chartState is NotInitialized) {
            // Only the first call sets a chart state. The height is the calculator's offset for
            // scroll 0, and the scroll is 0.
            chartState = Contracted(chartScrollCalculator.computeOffset(0), 0)
        }
    }

    private fun initState() {
        // The stream is published rather than auto-connected, so every update* pipeline below
        // subscribes before the first state arrives and none of them misses it. Observing on the
        // main scheduler is what lets the subscribers assign LiveData.value directly.
        val publishedState = calculator.state
            .observeOn(schedulersFacade.getMainScheduler()).publish()
        state = publishedState.replayingShare()
        updateHeader()
        updateButton()
        updateMarketBar()
        updateDetails()
        updateBasicDetails()
        updateExpiration()
        updateOpenPrice()
        updateTakeProfit()
        updateStopLoss()
        closedPosition()
        // Connect comes last, after all subscribers are attached. Moving it earlier would let the
        // first emission pass before some pipelines are listening.
        compositeDisposable.add(publishedState.connect())
    }

    override fun activeStopLoss(isUser: Boolean, isActive: Boolean) {
        // Analytics is recorded only for user-driven toggles. Programmatic calls pass isUser false
        // and only change the calculator.
        if (isUser) {
            orderDetailsAnalytics.selectStopLossAction()
        }
        // Loads the stop-loss calculator, then switches the stop loss on or off through setActive.
        stopLossCalculator
            .flatMapCompletable {
                it.setActive(isActive)
            }
            .subscribeOnBackground()
    }

    override fun activeTakeProfit(isUser: Boolean, isActive: Boolean) {
        if (isUser) {
            orderDetailsAnalytics.selectTakeProfitAction()
        }
        // Same flow for take profit, using its own lazily loaded calculator.
        takeProfitCalculator
            .flatMapCompletable {
                it.setActive(isActive)
            }
            .subscribeOnBackground()
    }

    override fun showOpenPrice() {
        // Loads the open-price value calculator and hands it to the one-shot dialog event.
        openPriceCalculator.subscribeOnBackground { valueDialogLiveData.value = it }
    }

    override fun showStopLossDialog() {
        stopLossCalculator.subscribeOnBackground { valueDialogLiveData.value = it }
    }

    override fun showTakeProfitDialog() {
        takeProfitCalculator.subscribeOnBackground { valueDialogLiveData.value = it }
    }

    override fun increaseTakeProfit() {
        // Single taps only push into relays. The observers registered in close() do the actual
        // step.
        increaseTakeProfitRelay.accept(Unit)
    }

    override fun decreaseTakeProfit() {
        decreaseTakeProfitRelay.accept(Unit)
    }

    override fun increaseOpenPrice() {
        increaseOpenPriceRelay.accept(Unit)
    }

    override fun decreaseOpenPrice() {
        decreaseOpenPriceRelay.accept(Unit)
    }

    override fun increaseStopLoss() {
        increaseStopLossRelay.accept(Unit)
    }

    override fun decreaseStopLoss() {
        decreaseStopLossRelay.accept(Unit)
    }

    override fun startIncreasingOpenPrice() {
        // Press-and-hold calls the single-tap method again and again through changingValue.
        // Holding a button and tapping it therefore share the same relay and the same
        // one-at-a-time handling.
        startChangingValue { increaseOpenPrice() }
    }

    override fun startDecreasingOpenPrice() {
        startChangingValue { decreaseOpenPrice() }
    }

    override fun startIncreasingTakeProfit() {
        startChangingValue { increaseTakeProfit() }
    }

    override fun startDecreasingTakeProfit() {
        startChangingValue { decreaseTakeProfit() }
    }

    override fun startIncreasingStopLoss() {
        startChangingValue { increaseStopLoss() }
    }

    override fun startDecreasingStopLoss() {
        startChangingValue { decreaseStopLoss() }
    }

    /**
     * Toggles the details section between collapsed and expanded.
     */
    override fun clearError() {
        orderDetailsAnalytics.showDetails()
        // When the value is null, which is the case before close() sets Collapsed, the check fails
        // and the section becomes Expanded. After that, Collapsed and Expanded alternate.
        expandButtonLiveData.value = if (expandButtonLiveData.value?.expanded == true) {
            Collapsed
        } else {
            com.pelvonex.xmobile2.ui.positiondetails.details.Expanded
        }
    }

    /**
     * Stores the contracted chart state for the given scroll offset and returns its percent.
     */
    override fun scrollBy(scrollY: Int): Int {
        // The offset returned for scrollY is stored as the contracted height and also returned to
        // the caller. For example, a scroll of 0 gives the same height that close() sets
        // initially.
        val newPercent = chartScrollCalculator.computeOffset(scrollY)

        chartState = Contracted(currentHeight = newPercent, scroll = scrollY)

        return newPercent
    }

    /**
     * Handle header action for back and contract chart buttons.
     */
    override fun handleHeaderAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)

        // Only BACK and CONTRACT_CHART are accepted here. Any other action throws, so callers must
        // send secondary actions to handleSecondaryAction.
        when (headerAction) {
            HeaderAction.BACK -> navigationEvent.postValue(Back)
            HeaderAction.CONTRACT_CHART -> chartProxy.stop()
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
        }
    }

    /**
     * Handle header action for secondary actions like chart settings or instrument info
     */
    override fun handleSecondaryAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)

        // Only CHART_SETTINGS and INSTRUMENT_INFO are accepted, and every other action throws.
        // Both accepted actions end in a posted navigation event.
        when (headerAction) {
            HeaderAction.CHART_SETTINGS -> navigationEvent.postValue(
                ChartSettingsDirection(instrumentId)
            )

            HeaderAction.INSTRUMENT_INFO -> clickInstrumentInfo()
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
        }
    }

    // Called from the header's add-to-group action with the state's friendly name. The event's
    // location value comes from the default position-screen location.
    fun addToGroup(instrumentName: String, instrumentId: String) {
        orderDetailsAnalytics.openAddToGroup(mapOf("Instrument" to instrumentName))
        addToGroupEvent.postValue(
            AddToGroupData(
                instrumentName,
                instrumentId,
                Param.Location.from(Location.PositionScreen.Default).value
            )
        )
    }

    // Does nothing until updateHeader has posted a first header, because it only rewrites an
    // existing header's navigation.
    private fun updateHeaderChartState(isExpanded: Boolean) = headerLiveData.value?.let { header ->
        headerLiveData.value =
            HeaderFactory.updateNavigation(
                header,
                if (isExpanded) HeaderWithChartExpanded else HeaderWithInstrumentInfo
            )
    }

    override fun dismiss() {
        // Keeps the current height and scroll but marks the chart Contracted, then restores the
        // instrument-info header navigation.
        chartState = Contracted(currentHeight = chartState.height, scroll = chartState.scrollY)

        updateHeaderChartState(isExpanded = false)
    }

    override val chartCommunication: IChartCommunication
        get() = chartProxy.createChartData(instrumentId, calculator)

    override fun setExpiryDate(date: Date?) {
        calculator.setExpirationDate(date)
    }

    // Maps the proxy's flag to a plain Boolean, so anything other than true is shown as not
    // expanded.
    private fun subscribeChartExpandState() = chartProxy.expanded.map { it == true }
        .subscribeOnBackground { isExpanded ->
            chartExpandedLiveData.value = isExpanded
        }

    // Combines the latest state with whether the instrument belongs to any group. The navigation
    // is chosen from chartState when each value is emitted, so a chartState change by itself does
    // not re-emit. reset and dismiss patch the header through updateHeaderChartState instead.
    private fun updateHeader() = Observables.combineLatest(
        state,
        instrumentGroupUseCase.getGroupsForInstrument(instrumentId).map { it.isNotEmpty() }
    ) { calculatorState, isInGroup ->
        HeaderFactory.createWithState(
            HeaderData(calculatorState.instrumentFriendlyName, calculatorState.assetClassLocalizedName, calculatorState.description),
            if (chartState is Expanded) {
                HeaderWithChartExpanded
            } else {
                HeaderWithInstrumentInfo
            },
            isInGroup,
            { addToGroup(calculatorState.instrumentFriendlyName, instrumentId) },
            actionIconBackgroundVisible = true
        )
    }.distinctUntilChanged().subscribeOnBackground { headerLiveData.postValue(it) }

    // The button is rebuilt only when buttonState changes, not on every calculator state.
    private fun updateButton() = state.map { it.buttonState }
        .distinctUntilChanged()
        .map { DetailsOrderButtonFactory.create(it) }
        .subscribeOnBackground { actionButtonLiveData.value = it }

    // Extracts the open-price part of the state and drops repeats before building the section, so
    // unchanged prices do not rebuild the view.
    private fun updateOpenPrice() = state.map(ToOpenPricePair)
        .distinctUntilChanged()
        .map(ToOpenPriceSection)
        .subscribeOnBackground {
            openPriceLiveData.value = it
        }

    // Take-profit section is rebuilt only when the state's takeProfit value changes.
    private fun updateTakeProfit() = state.map { it.takeProfit }
        .distinctUntilChanged()
        .map(ToTakeProfitSection)
        .subscribeOnBackground {
            takeProfitLiveData.value = it
        }

    // Stop-loss section follows the same pattern: select, drop repeats, then build.
    private fun updateStopLoss() = state.map(SelectStopLoss)
        .distinctUntilChanged()
        .map(ToStopLossSection)
        .subscribeOnBackground {
            stopLossLiveData.value = it
        }

    private fun updateMarketBar() =
        state.map(MarketStateMapper)
            .combineLatestPair(chartProxy.expanded.map { it == true }.startWithItem(false))
            .map(MarketBarMapper)
            .distinctUntilChanged()
            .subscribeOnBackground { marketBarLiveData.value = it }

    // Reads only the first state. Expiry changes made later through setExpiryDate do not refresh
    // expirationText from here.
    private fun updateExpiration() = state.firstOrError()
        .subscribeOnBackground {
            expirationLiveEvent.value = it.expirationState
            // A null expiration date is shown as PLACEHOLDER. Otherwise the date is shown in dot
            // date-time-seconds format.
            expirationLiveData.value = it.expirationState.expirationDate?.formatDotDateTimeSeconds ?: PLACEHOLDER
        }

    private fun updateBasicDetails() =
        state.distinctUntilChanged { calculatorState -> calculatorState.basic }
            .map { updateBasicDetailsFn(it) }
            .distinctUntilChanged()
            .subscribeOnBackground {
                basicDetailsLiveData.value = it
            }

    private fun updateDetails() =
        state.distinctUntilChanged { calculatorState -> calculatorState.details }
            .map { calculatorState ->
                DetailsOrderFactoriesProvider.createFactories(calculatorState.assetClass.isStcOrStk()).filterNotNull().map { factory ->
                    factory.toDetailsItem(calculatorState.details, tradeOriginTranslationUseCase)
                }
            }.subscribeOnBackground {
                detailsLiveData.postValue(it)
            }

    // Reads the first instrument and the first orders emission, then records the delete with the
    // instrument's code and category. Errors are logged and completed, so an analytics failure
    // cannot fail the merged delete in deleteOrder.
    private fun trackOrderDelete(): Completable = instrumentRepository.observeInstrument(instrumentId).firstOrError()
        .flatMapCompletable { instrument ->
            ordersUseCase.observeOrdersForInstrument(instrumentId)
                .firstOrError()
                .flatMapCompletable { isConfirmationEnabled ->
                    Completable.fromAction {
                        orderAnalytics.trackOrderDelete(instrument.code, instrument.category)
                    }
                }
        }
        .doOnSubscribe { closeDeleteEventInterceptor.setSource(Param.Source.PositionScreen) }
        .doOnError { logger.e(it) }
        .onErrorComplete()

    private fun createCalculator(orderId: Int): IOrderDetailsCalculator {
        // Returns the existing calculator if one is already set. Otherwise the factory creates one
        // for the given order id.
        return if (::calculator.isInitialized) {
            calculator
        } else {
            calculatorFactory.createOrderDetailsCalculator(orderId)
        }
    }

    /**
     * Keeps the first calculator state as the reference for the confirmation.
     */
    private fun createConfirmationStateHolder() = calculator.state
        .take(1)
        .subscribeOnBackground {
            // This runs when the first state arrives, not during close(), so the holder stays
            // unset until then.
            confirmationStateHolder = ConfirmationStateHolder(it)
        }

    private fun handleModifyAndGetConfirmationData(): Single<Optional<ConfirmationData>> {
        // Confirmation path: the prepared modify data is wrapped, and a null result becomes an
        // empty Optional.
        return createModifySingle(calculator).map {
            Optional.ofNullable<ConfirmationData>(it)
        }
    }

    private fun handleConfirmationData(): Single<Optional<ConfirmationData>> {
        // Direct path: the order is modified right away, and the empty Optional tells apply() not
        // to navigate.
        return createModifyCompletable(calculator).toSingleDefault(Optional.empty())
    }

    private fun deleteOrder(): Single<Optional<ConfirmationData>> {
        // The delete analytics event fires first. The delete request and the delete tracking then
        // run together through merge, and the result is always an empty Optional.
        return Completable.fromAction {
            orderDetailsAnalytics.deleteOrder()
        }
            .andThen(
                Completable.merge(
                    listOf(
                        deleteOrdersByInstrumentId.deleteOrders(
                            instrumentId,
                            setOf(orderId.toLong())
                        ),
                        trackOrderDelete()
                    )
                ).toSingleDefault(Optional.empty())
            )
    }

    private fun applyChanges(): Single<Optional<ConfirmationData>> {
        return Completable.fromAction {
            // The save analytics event fires first. The first emission from
            // observeOrdersForInstrument then decides the path: true asks for confirmation data,
            // false modifies directly.
            orderDetailsAnalytics.saveChanges()
        }
            .andThen(ordersUseCase.observeOrdersForInstrument(instrumentId))
            .firstOrError()
            .flatMap { isConfirmationEnabled ->
                if (isConfirmationEnabled) {
                    handleModifyAndGetConfirmationData()
                } else {
                    handleConfirmationData()
                }
            }
    }

    private fun createModifyCompletable(calculator: IOrderDetailsCalculator): Completable {
        // Takes the current state, records it in the confirmation holder, and maps it into a
        // pending-order modification together with the instrument category.
        return calculator.state.firstOrError().map { state ->
            confirmationStateHolder.state = state

            val modifyPending = orderDetailsCalculatorStateMapper.map(state)
            val order = state.instrumentCategory

            Pair(modifyPending, order)
        }.flatMapCompletable { (modifyPending, order) ->
            trackOrderEdit.trackEdit(modifyPending, order)
            ordersUseCase.modifyPendingOrder(modifyPending)
        }
    }

    private fun createModifySingle(calculator: IOrderDetailsCalculator): Single<ConfirmationData.Modify.PendingOrder> {
        return calculator.state
            .firstOrError()
            .flatMap {
                // Take profit and stop loss are sent only when active. For example, an inactive
                // take profit is passed as null while an active stop loss passes its price.
                val tp = it.takeProfit
                val sl = it.stopLoss

                prepareConfirmationDataModifyPending.prepare(
                    it.orderId,
                    it.openPrice.price,
                    it.basic.volume,
                    if (tp.isActive) tp.price else null,
                    if (sl.isActive) sl.price else null,
                    it.expirationState.expirationDate
                )
            }
    }

    private fun updateBasicDetailsFn(state: IOrderDetailsCalculator.State) = OrderBasicDetailsDataFactory.createData(
        state.basic,
        stringFormatter,
        operationCodeTranslationUseCase
    )

    private fun clickInstrumentInfo() {
        orderDetailsAnalytics.clickInstrumentInfo()
        // Runs the suspending lookup on the io dispatcher as a Single, then posts the resulting
        // direction as a navigation event.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnBackground { direction ->
            navigationEvent.postValue(direction)
        }
    }

    private fun observeDecreaseStopLoss() {
        // Across all six step observers, decrease calls selectNext and increase calls
        // selectPrevious on the matching value calculator. Each tap is moved to the main scheduler
        // before the calculator is loaded.
        decreaseStopLossRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            stopLossCalculator
                .flatMapCompletable {
                    it.selectNext()
                }
        }.subscribeOnBackground()
    }

    private fun observeIncreaseTakeProfit() {
        // Increase on take profit: each relay event is handled only after the previous one
        // completes.
        increaseTakeProfitRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            takeProfitCalculator
                .flatMapCompletable {
                    it.selectPrevious()
                }
        }.subscribeOnBackground()
    }

    private fun observeDecreaseTakeProfit() {
        // Decrease on take profit follows the same serialized flow.
        decreaseTakeProfitRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            takeProfitCalculator
                .flatMapCompletable {
                    it.selectNext()
                }
        }.subscribeOnBackground()
    }

    private fun observeDecreaseOpenPrice() {
        // Decrease on open price uses the open-price calculator loaded from
        // calculator.loadValueData().
        decreaseOpenPriceRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            openPriceCalculator
                .flatMapCompletable {
                    it.selectNext()
                }
        }.subscribeOnBackground()
    }

    private fun observeIncreaseOpenPrice() {
        // Increase on open price follows the same serialized flow.
        increaseOpenPriceRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            openPriceCalculator
                .flatMapCompletable {
                    it.selectPrevious()
                }
        }.subscribeOnBackground()
    }

    private fun observeIncreaseStopLoss() {
        // Increase on stop loss follows the same serialized flow.
        increaseStopLossRelay.observeOn(
            schedulersFacade.getMainScheduler()
        ).concatMapCompletable {
            stopLossCalculator
                .flatMapCompletable {
                    it.selectPrevious()
                }
        }.subscribeOnBackground()
    }

    /**
     * Navigates back once the order no longer exists.
     */
    private fun closedPosition() = state.filter(ClosedPositionPredicate)
        .subscribeOnBackground {
            // Posts Back for every state that matches the predicate, not just the first one.
            navigationEvent.postValue(Back)
        }

    private fun startChangingValue(function: () -> Unit) {
        // The repeating subscription goes into its own bag, so stopChangingValue can end it.
        changingValue.start(function)
            .subscribeOnBackground()
            .addTo(changingValueDisposables)
    }

    @AssistedFactory
    interface IOrderDetailsViewModelFactory {
        /**
         * Dagger assisted factory: the caller supplies the instrument id, the order id and the
         * chart scroll calculator at runtime, and every other constructor argument is injected.
         */
        fun create(
            instrumentId: String,
            orderId: Int,
            chartScrollCalculator: ChartScrollCalculator
        ): OrderDetailsViewModel
    }
}
