/*
 * Drives the position details screen. The first provideCalculator call creates one position
 * details calculator for the given position and wires its state stream into the LiveData fields
 * the view reads: header, basic details, take profit, stop loss, trailing stop, details list,
 * button, market bar and group-modify rows. User taps come in through the public methods and are
 * pushed into relays or stores. Their subscriptions forward the taps to the per-field value
 * calculators that the position calculator hands out. Saving goes through modify, which either
 * opens order confirmation, submits the modification at once, or opens the close-position screen.
 * Members that touch calculator, stateObservable or the lazy value calculators need
 * provideCalculator to have run first.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.positions.IPrepareConfirmationDataModifyPositions
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculatorFactory
import com.pelvonex.trading.legacy.commands.ConfirmationStateHolder
import com.pelvonex.trading.legacy.commands.mapper.PositionModificationMapper
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.throttleOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.ChartSettingsDirection
import com.pelvonex.xmobile2.di.module.navi.direction.ClosePartialPositionDirection
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.openpositions.TrackPositionEdit
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.StopLossFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TakeProfitFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsData
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsFactory
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailButtonFactory
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xmobile2.ui.positiondetails.details.Collapsed
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsButtonData
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsFactoriesProvider
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.ConfirmationType
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.GroupModify
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.GroupModifyFactory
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
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.combineLatest
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxSingle
import java.util.Optional

/**
 * Assisted-injected: instrumentId, positionId and chartScrollCalculator come from the factory at
 * creation, and the rest come from the graph. positionId is only used to create the calculator and
 * to build the close-position direction.
 */
internal class PositionDetailsViewModel @AssistedInject constructor(
    @Assisted("instrumentId") internal val instrumentId: String,
    @Assisted("positionId") private val positionId: String,
    @Assisted private val chartScrollCalculator: ChartScrollCalculator,
    logger: ILogger,
    private val application: XMobileApplication,
    val schedulersFacade: ISchedulersFacade,
    private val calculatorFactory: IPositionDetailsCalculatorFactory,
    private val ordersUseCase: IOrdersUseCase,
    private val chartProxy: IChartProxy,
    private val positionDetailsAnalytics: IPositionDetailsAnalytics,
    private val headerAnalytics: IHeaderAnalytics,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase,
    private val changingValue: IChangingValue,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val prepareConfirmationDataModifyPositions: IPrepareConfirmationDataModifyPositions,
    private val positionModificationMapper: PositionModificationMapper,
    private val trackPositionEdit: TrackPositionEdit,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel(application, schedulersFacade, logger), IPositionDetailsViewModel {

    /**
     * Set once, on the first provideCalculator call. The lazy value calculators,
     * chartCommunication, onCleared and the state wiring all read it, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var calculator: IPositionDetailsCalculator
    /**
     * Shared, replaying view of the calculator state built in setupStateObservables. The modify
     * and submit flows take their current state from it with firstOrError.
     */
    private lateinit var stateObservable: Observable<IPositionDetailsCalculator.State>
    /**
     * Filled from the calculator's state stream in createConfirmationStateHolder.
     * submitModifications reads both the holder and its state's position side, so a submit needs
     * at least one state to have arrived.
     */
    private lateinit var confirmationStateHolder: ConfirmationStateHolder<IPositionDetailsCalculator.State>
    /**
     * Apply-to-all flags written by the group-modify check callbacks. They are read each time a
     * GroupModify is rebuilt and, together with section activity, when a modification is built.
     */
    private var stopLossChecked = false
    private var takeProfitChecked = false

    @AssistedFactory
    interface IPositionDetailsViewModelFactory {
        fun create(
            @Assisted("instrumentId") instrumentId: String,
            @Assisted("positionId") positionId: String,
            chartScrollCalculator: ChartScrollCalculator
        ): PositionDetailsViewModel
    }

    /**
     * Builds new chart data from the proxy on every read, bound to the current calculator, so it
     * is only usable after provideCalculator.
     */
    override val chartCommunication: IChartCommunication
        get() = chartProxy.createChartData(instrumentId, calculator)

    /**
     * Bag the base class reaches through compositeDisposable; setupStateObservables adds the state
     * connection here.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "PositionDetailsViewModel",
        24,
        logger = logger
    )

    override val compositeDisposable: CompositeDisposableWithLeakDetector
        get() = disposables

    /**
     * Separate bag for press-and-hold subscriptions, so stopChangingValue can clear only those
     * without touching the screen's other subscriptions.
     */
    private val changingValueDisposables = CompositeDisposableWithLeakDetector(
        "PositionDetailsViewModel::changingValueBag",
        1,
        logger = logger
    )

    /**
     * Each LiveData below is private and mutable and is exposed through an override getter that
     * returns the same instance. The state observers write them with value or postValue.
     */
    private val headerLiveData = MutableLiveData<Header>()
    override val header: MutableLiveData<Header>
        get() = headerLiveData

    private val basicDetailsLiveData = MutableLiveData<BasicDetailsData>()
    override val basicDetails: MutableLiveData<BasicDetailsData>
        get() = basicDetailsLiveData

    private val takeProfitSectionLiveData = MutableLiveData<TPSLSection>()
    override val takeProfitSection: MutableLiveData<TPSLSection>
        get() = takeProfitSectionLiveData

    private val stopLossSectionLiveData = MutableLiveData<TPSLSection>()
    override val stopLossSection: MutableLiveData<TPSLSection>
        get() = stopLossSectionLiveData

    private val takeProfitGroupModifyLiveData = MutableLiveData<GroupModify>()
    override val takeProfitGroupModify: MutableLiveData<GroupModify>
        get() = takeProfitGroupModifyLiveData

    private val stopLossGroupModifyLiveData = MutableLiveData<GroupModify>()
    override val stopLossGroupModify: MutableLiveData<GroupModify>
        get() = stopLossGroupModifyLiveData

    private val trailingStopSectionLiveData = MutableLiveData<TrailingStopSection>()
    override val trailingStopSection: MutableLiveData<TrailingStopSection>
        get() = trailingStopSectionLiveData

    private val detailsButtonLiveData = MutableLiveData<DetailsButton>()
    override val detailsButton: MutableLiveData<DetailsButton>
        get() = detailsButtonLiveData

    private val detailsListLiveData = MutableLiveData<List<DetailsItem>>()
    override val detailsList: MutableLiveData<List<DetailsItem>>
        get() = detailsListLiveData

    private val detailsButtonStateLiveData = MutableLiveData<DetailsButtonData>()
    override val detailsButtonState: MutableLiveData<DetailsButtonData>
        get() = detailsButtonStateLiveData

    private val chartExpandedLiveData = MutableLiveData<Boolean>()
    override val chartExpandedState: MutableLiveData<Boolean>
        get() = chartExpandedLiveData

    private val marketBarLiveData = MutableLiveData<MarketBar>()
    override val marketBar: MutableLiveData<MarketBar>
        get() = marketBarLiveData

    /**
     * One-shot events: one opens the add-to-group flow, the other shows a value-picker dialog for
     * the value calculator it carries.
     */
    private val addToGroupEvents = SingleLiveEvent<AddToGroupData>(logger)
    override val addToGroupEvent: SingleLiveEvent<AddToGroupData>
        get() = addToGroupEvents

    private val dialogEvents = SingleLiveEvent<IValueCalculator>(logger)
    override val dialogEvent: SingleLiveEvent<IValueCalculator>
        get() = dialogEvents

    /**
     * Starts as NotInitialized. provideCalculator replaces it with a Contracted state at scroll 0,
     * and onScroll, expandChart and contractChart keep it updated. observeHeader reads it to
     * choose the header navigation.
     */
    override var chartState: ChartState = NotInitialized

    /**
     * The three value calculators are lazy because calculator is lateinit. Each stream is fetched
     * once and shared by every subscriber, so the first access must come after provideCalculator
     * assigns calculator. Take profit is a Single, so it is a single instance, while stop loss and
     * trailing stop are Observables that can emit more than one calculator.
     */
    private val takeProfitCalculatorLazy = lazy {
        calculator.fetchTakeProfitCalculator()
    }
    private val takeProfitCalculator: Single<IValueCalculator>
        get() = takeProfitCalculatorLazy.value

    private val stopLossCalculatorLazy = lazy {
        calculator.observeStopLossCalculator()
    }
    private val stopLossCalculator: Observable<IValueCalculator>
        get() = stopLossCalculatorLazy.value

    private val trailingStopCalculatorLazy = lazy {
        calculator.observeTrailingStopCalculator()
    }
    private val trailingStopCalculator: Observable<IValueCalculator>
        get() = trailingStopCalculatorLazy.value

    /**
     * Tap relays. A PublishRelay keeps no value, so taps made before provideCalculator subscribes
     * the observe methods are dropped.
     */
    private val increaseTakeProfitRelay = PublishRelay.create<Unit>()
    private val decreaseTakeProfitRelay = PublishRelay.create<Unit>()
    private val increaseStopLossRelay = PublishRelay.create<Unit>()
    private val decreaseStopLossRelay = PublishRelay.create<Unit>()
    private val increaseTrailingStopRelay = PublishRelay.create<Unit>()
    private val decreaseTrailingStopRelay = PublishRelay.create<Unit>()
    /**
     * Active flags for stop loss and trailing stop, created on the main scheduler.
     * observeActivateStopLoss and observeActivateTrailingStop forward each value to the current
     * value calculator's setActive.
     */
    private val stopLossActiveStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    private val trailingStopActiveStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    /**
     * true opens the matching dialog stream, and false (sent by dismissDialogs) switches it off.
     */
    private val stopLossDialogRelay = PublishRelay.create<Boolean>()
    private val trailingStopDialogRelay = PublishRelay.create<Boolean>()

    /**
     * Entry point the view calls to obtain the calculator. The first call creates the calculator
     * and wires every subscription, and the order matters. calculator must be assigned before the
     * wiring, since all of it reads the lateinit field. setupStateObservables must run before
     * modify or submitChanges read stateObservable. Later calls return the same instance without
     * subscribing again.
     */
    override fun provideCalculator(): IPositionDetailsCalculator {
        val calculator = getOrCreateCalculator(positionId)
        if (!this::calculator.isInitialized) {
            this.calculator = calculator
            createConfirmationStateHolder()
            setupStateObservables()
            subscribeChartExpandState()
            observeIncreaseTakeProfit()
            observeDecreaseTakeProfit()
            observeIncreaseStopLoss()
            observeDecreaseStopLoss()
            observeIncreaseTrailingStop()
            observeDecreaseTrailingStop()
            observeActivateStopLoss()
            observeActivateTrailingStop()
            observeShowStopLossDialog()
            observeShowTrailingStopDialog()
            // The details section starts collapsed, and onDetailsButtonClick toggles it from here.
            detailsButtonState.value = Collapsed
        }
        // Runs only while chartState is NotInitialized, so a later call keeps the current chart
        // state. The starting height is the offset computed for scroll 0.
        if (chartState is NotInitialized) {
            chartState = Contracted(
                currentHeight = chartScrollCalculator.computeOffset(0),
                scroll = 0
            )
        }
        return calculator
    }

    /**
     * Returns the existing calculator when set, so the factory is called at most once per view
     * model.
     */
    private fun getOrCreateCalculator(positionId: String): IPositionDetailsCalculator {
        return if (::calculator.isInitialized) {
            calculator
        } else {
            calculatorFactory.create(positionId)
        }
    }

    /**
     * The start methods hand the single-step method to trackChangingValue for press-and-hold, and
     * stopChangingValue ends it. The plain increase and decrease methods only push one tap into
     * their relay.
     */
    override fun startIncreasingTrailingStop() {
        trackChangingValue {
            increaseTrailingStop()
        }
    }

    override fun increaseTakeProfit() {
        increaseTakeProfitRelay.accept(Unit)
    }

    override fun startDecreasingTakeProfit() {
        trackChangingValue {
            decreaseTakeProfit()
        }
    }

    override fun decreaseTakeProfit() {
        decreaseTakeProfitRelay.accept(Unit)
    }

    override fun increaseTrailingStop() {
        increaseTrailingStopRelay.accept(Unit)
    }

    override fun startIncreasingTakeProfit() {
        trackChangingValue {
            increaseTakeProfit()
        }
    }

    override fun startDecreasingTrailingStop() {
        trackChangingValue { decreaseTrailingStop() }
    }

    override fun decreaseTrailingStop() {
        decreaseTrailingStopRelay.accept(Unit)
    }

    override fun startIncreasingStopLoss() {
        trackChangingValue {
            increaseStopLoss()
        }
    }

    override fun increaseStopLoss() {
        increaseStopLossRelay.accept(Unit)
    }

    /**
     * Pushing false into both relays makes each switchMap drop its current dialog-calculator
     * stream, so no further dialog events arrive until a show call sends true again.
     */
    override fun dismissDialogs() {
        stopLossDialogRelay.accept(false)
        trailingStopDialogRelay.accept(false)
    }

    override fun startDecreasingStopLoss() {
        trackChangingValue {
            decreaseStopLoss()
        }
    }

    override fun decreaseStopLoss() {
        decreaseStopLossRelay.accept(Unit)
    }

    /**
     * Passes the clearing of the press-and-hold bag to changingValue.stop as its callback.
     */
    override fun stopChangingValue() {
        changingValue.stop { changingValueDisposables.clear() }
    }

    override fun showTrailingStopDialog() {
        trailingStopDialogRelay.accept(true)
    }

    override fun showStopLossDialog() {
        stopLossDialogRelay.accept(true)
    }

    /**
     * Unlike stop loss and trailing stop, take profit has no dialog relay: it takes the single
     * take-profit calculator and sets it as the dialog event directly.
     */
    override fun showTakeProfitDialog() {
        takeProfitCalculator.subscribeOnBackground {
            dialogEvent.value = it
        }
    }

    /**
     * Analytics are recorded only for user-initiated changes. Take profit applies the flag
     * straight to its calculator, whereas stop loss and trailing stop go through their stores, so
     * the flag follows whichever value calculator is current.
     */
    override fun activeTakeProfit(isUser: Boolean, isActive: Boolean) {
        if (isUser) {
            positionDetailsAnalytics.trackSelectTakeProfit()
        }

        takeProfitCalculator
            .flatMapCompletable {
                it.setActive(isActive)
            }
            .subscribeOnIo()
    }

    override fun activeStopLoss(isUser: Boolean, isActive: Boolean) {
        if (isUser) {
            positionDetailsAnalytics.trackSelectStopLoss()
        }
        stopLossActiveStore.accept(isActive)
    }

    override fun activeTrailingStop(isUser: Boolean, isActive: Boolean) {
        if (isUser) {
            positionDetailsAnalytics.trackSelectTrailingStop()
        }
        trailingStopActiveStore.accept(isActive)
    }

    /**
     * Toggles the details section; a null value counts as collapsed and becomes Expanded. This
     * Expanded is the details-section type, fully qualified so it does not clash with the imported
     * chart state Expanded.
     */
    override fun onDetailsButtonClick() {
        with(detailsButtonState) {
            value = if (value?.expanded == true) {
                Collapsed
            } else {
                com.pelvonex.xmobile2.ui.positiondetails.details.Expanded
            }
        }
    }

    // True when stop loss is applied to all positions and its section is active
    private val isStopLossAppliedToAll: Boolean
        get() = stopLossChecked && stopLossSection.value?.isActive == true

    // True when take profit is applied to all positions and its section is active
    private val isTakeProfitAppliedToAll: Boolean
        get() = takeProfitChecked && takeProfitSection.value?.isActive == true

    /**
     * Checkbox callback handed to GroupModifyFactory. It only records analytics and the flag and
     * does not itself rebuild the GroupModify rows.
     */
    fun setTakeProfitChecked(check: Boolean) {
        positionDetailsAnalytics.trackApplyTpToAll(check)
        takeProfitChecked = check
    }

    fun setStopLossChecked(check: Boolean) {
        positionDetailsAnalytics.trackApplySlAndTsToAll(check)
        stopLossChecked = check
    }

    /**
     * A getter, so each read builds a new Single. The close-position analytics event fires when
     * the Single is subscribed, not when the property is read.
     */
    private val closePositionSingle: Single<NavDirections>
        get() = Completable.fromAction { positionDetailsAnalytics.trackClosePosition() }
            .andThen(
                Single.fromCallable {
                    ClosePartialPositionDirection(
                        instrumentId = instrumentId,
                        openPositionId = positionId
                    ) as NavDirections
                }
            )

    /**
     * Save-button handler. It takes isModified from the first state and the first value of the
     * instrument's orders stream as the confirmation flag. If modified and confirmation is
     * required, it navigates to order confirmation. If modified without confirmation, it submits
     * at once and emits an empty Optional, so nothing is navigated. If not modified, the button
     * acts as close and navigates to the partial-close screen. Optional carries the possibly
     * absent direction because a Single cannot emit null.
     */
    override fun modify() {
        val isModified = stateObservable
            .firstOrError()
            .map { state -> state.buttonState.isModified }

        val confirmationRequired = ordersUseCase
            .observeOrdersForInstrument(instrumentId)
            .firstOrError()

        isModified.zipWith(confirmationRequired).flatMap { (isModified, confirmationRequired) ->
            if (isModified) {
                modifyWithConfirmation(hasToConfirm = confirmationRequired)
            } else {
                closePositionSingle.map { Optional.ofNullable(it) }
            }
        }.subscribeOnIo { navDirections ->
            navDirections.orElse(null)?.let { navigationEvent.postValue(it) }
        }
    }

    /**
     * Only instrument info and chart settings are handled from the menu. Any other action is
     * tracked and then throws IllegalArgumentException.
     */
    override fun onHeaderMenuAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            HeaderAction.INSTRUMENT_INFO -> clickInstrumentInfo()
            HeaderAction.CHART_SETTINGS -> navigationEvent.postValue(
                ChartSettingsDirection(
                    instrumentId = instrumentId
                )
            )
            else -> {
                throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
            }
        }
    }

    private fun clickInstrumentInfo() {
        positionDetailsAnalytics.trackInstrumentInfoClick()
        // rxSingle runs the suspending direction lookup on the io dispatcher and exposes it as a
        // Single. The result is delivered with postValue.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnIo { direction ->
            navigationEvent.postValue(direction)
        }
    }

    /**
     * Navigation-slot actions: BACK posts Back and CONTRACT_CHART stops the chart proxy. Any other
     * action is tracked and then throws IllegalArgumentException.
     */
    override fun onHeaderNavigationAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            HeaderAction.BACK -> navigationEvent.postValue(Back)
            HeaderAction.CONTRACT_CHART -> chartProxy.stop()
            else -> {
                throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
            }
        }
    }

    /**
     * Carries the current height over as lastHeight together with the current scroll, then
     * switches the header to the chart-expanded navigation.
     */
    override fun expandChart() {
        chartState = Expanded(
            lastHeight = chartState.height,
            scroll = chartState.scrollY
        )
        updateHeaderExpanded(isExpanded = true)
    }

    /**
     * Carries the current height and scroll into a Contracted state and switches the header back
     * to the instrument-info navigation.
     */
    override fun contractChart() {
        chartState = Contracted(
            currentHeight = chartState.height,
            scroll = chartState.scrollY
        )
        updateHeaderExpanded(isExpanded = false)
    }

    /**
     * Submits straight away, without the save-changes analytics event that submitModifyCompletable
     * adds.
     */
    override fun submitChanges() {
        submitModifications().subscribeOnIo()
    }

    /**
     * referrerScreen is the default position-screen location. The parameters shadow the view
     * model's instrumentId, so the event carries whatever instrument the caller passes.
     */
    fun addInstrumentToGroup(instrumentName: String, instrumentId: String) {
        positionDetailsAnalytics.openAddToGroup(
            mapOf("Instrument" to instrumentName)
        )
        addToGroupEvent.postValue(
            AddToGroupData(
                instrumentName = instrumentName,
                instrumentId = instrumentId,
                referrerScreen = Param.Location.from(Location.PositionScreen.Default).value
            )
        )
    }

    /**
     * Does nothing until observeHeader has built a header; otherwise it rebuilds the header with
     * only the navigation changed.
     */
    private fun updateHeaderExpanded(isExpanded: Boolean) {
        header.value?.let { header ->
            this.header.value = HeaderFactory.updateNavigation(
                header,
                headerNavigation = when {
                    isExpanded -> HeaderWithChartExpanded
                    else -> HeaderWithInstrumentInfo
                }
            )
        }
    }

    /**
     * publish() makes the state stream connectable, and replayingShare shares it and replays the
     * last state to late subscribers. All observers subscribe before connect(), so none of them
     * miss the first state. Later firstOrError calls in modify and submit get the latest state.
     * The connection's disposable goes into compositeDisposable.
     */
    private fun setupStateObservables() {
        val publishedState = calculator.getState()
            .observeOn(schedulersFacade.getMainScheduler())
            .publish()
        stateObservable = publishedState.replayingShare()

        observeHeader(state = stateObservable)
        observeBasicDetails(state = stateObservable)
        observeTakeProfit(state = stateObservable)
        observeStopLoss(state = stateObservable)
        observeTrailingStop(state = stateObservable)
        observeDetails(state = stateObservable)
        observeClosedPosition(state = stateObservable)
        observeButton(state = stateObservable)
        observeMarketBar(state = stateObservable)
        observeTakeProfitGroupModify(state = stateObservable)
        observeStopLossGroupModify(state = stateObservable)

        compositeDisposable.add(publishedState.connect())
    }

    /**
     * Mirrors the chart proxy's expanded flag, reading null as false.
     */
    private fun subscribeChartExpandState(): Disposable {
        return chartProxy.expanded.map { it == true }
            .subscribeOnBackground { isExpanded ->
                chartExpandedState.value = isExpanded
            }
    }

    /**
     * Combines each state with whether the instrument belongs to any group. Header navigation is
     * taken from chartState at the moment of each emission, so expanding or contracting the chart
     * alone does not rebuild the header here; updateHeaderExpanded does that.
     */
    private fun observeHeader(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return Observable
            .combineLatest(state, instrumentGroupUseCase.getGroupsForInstrument(instrumentId).map { it.isNotEmpty() }) { calculatorState, isInGroup ->
                HeaderFactory.createWithState(
                    data = HeaderData(
                        name = calculatorState.instrumentFriendlyName,
                        assetClass = calculatorState.assetClassLocalizedName,
                        description = calculatorState.description
                    ),
                    headerNavigation = when (chartState) {
                        is Expanded -> HeaderWithChartExpanded
                        else -> HeaderWithInstrumentInfo
                    },
                    isAddedToGroup = isInGroup,
                    addToGroupAction = {
                        addInstrumentToGroup(calculatorState.instrumentFriendlyName, instrumentId)
                    },
                    actionIconBackgroundVisible = true
                )
            }
            .distinctUntilChanged()
            .subscribeAndObserveOnBackground {
                header.postValue(it)
            }
    }

    /**
     * Rebuilds basic details from the basic data and precision, and distinctUntilChanged drops
     * results equal to the previous one.
     */
    private fun observeBasicDetails(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .map { BasicDetailsFactory.createDetails(it.basic, it.precision) }
            .distinctUntilChanged()
            .subscribeOnBackground {
                basicDetails.postValue(it)
            }
    }

    /**
     * distinctUntilChanged sits before the factory, so the take-profit section is rebuilt only
     * when the take-profit part of the state changes. Stop loss and trailing stop below follow the
     * same pattern.
     */
    private fun observeTakeProfit(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .map { it.takeProfit }
            .distinctUntilChanged()
            .map { TakeProfitFactory.create(it) }
            .subscribeOnBackground {
                takeProfitSection.value = it
            }
    }

    private fun observeStopLoss(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .map { it.stopLoss }
            .distinctUntilChanged()
            .map { StopLossFactory.create(it) }
            .subscribeOnBackground {
                stopLossSection.value = it
            }
    }

    private fun observeTrailingStop(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .map { it.trailingStop }
            .distinctUntilChanged()
            .map { TrailingStopFactory.createFromLegacy(it) }
            .subscribeOnBackground {
                trailingStopSection.value = it
            }
    }

    /**
     * Recomputes the details list only when asset class, details or precision change. Asset class
     * and details choose which factories are visible, and each visible factory builds one item in
     * the order they are returned.
     */
    private fun observeDetails(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .map { Triple(it.assetClass, it.details, it.precision) }
            .distinctUntilChanged()
            .map { (assetType, details, pipFormat) ->
                DetailsFactoriesProvider.getVisibleFactories(
                    assetClass = assetType,
                    state = details
                ).map { factory ->
                    factory.createItem(
                        state = details,
                        precision = pipFormat,
                        tradeOriginTranslationUseCase = tradeOriginTranslationUseCase
                    )
                }
            }
            .subscribeOnBackground {
                detailsList.postValue(it)
            }
    }

    /**
     * Posts Back for every state that has externalClose set. Nothing deduplicates these, so each
     * such state posts Back again.
     */
    private fun observeClosedPosition(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .filter { it.externalClose }
            .subscribeOnBackground {
                navigationEvent.postValue(Back)
            }
    }

    /**
     * The button also depends on the connection: the boolean passed to the factory is true only
     * for ConnectionState.SUCCESS. Either a new state or a connection change rebuilds the button.
     */
    private fun observeButton(state: Observable<IPositionDetailsCalculator.State>) {
        Observables.combineLatest(
            xapiConnectionStateDataProvider.observeConnectionState().distinctUntilChanged(),
            state
        )
            .distinctUntilChanged()
            .map { (connectionState, calculatorState) ->
                DetailButtonFactory.create(calculatorState.buttonState, connectionState == ConnectionState.SUCCESS)
            }
            .subscribeOnBackground {
                detailsButton.postValue(it)
            }
    }

    /**
     * startWithItem(false) gives the chart flag a value before the chart proxy emits, so the
     * market bar can be built from the first market state. Each pair of market state and expanded
     * flag is mapped by MarketBarBuilder.
     */
    private fun observeMarketBar(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        val tick = state.map { it.marketState }
        val chartExpandedState = chartProxy.expanded.map { it == true }.startWithItem(false)
        return tick.combineLatestPair(chartExpandedState)
            .map(MarketBarBuilder)
            .distinctUntilChanged()
            .subscribeOnBackground {
                marketBar.postValue(it)
            }
    }

    /**
     * The side comes from the first state only. After that, the stream follows the open positions
     * of this instrument on that side.
     */
    private fun observeOpenPositionsForState(
        state: Observable<IPositionDetailsCalculator.State>
    ) = state.firstOrError().flatMapObservable { calculatorState ->
        openPositionsUseCase.observePositionsByInstrumentAndSide(
            instrumentId,
            calculatorState.basic.type
        )
    }

    /**
     * Rebuilds the take-profit group-modify row from each state and open-positions list. isChecked
     * is read from takeProfitChecked at each emission, and the check callback writes it back
     * through setTakeProfitChecked.
     */
    private fun observeTakeProfitGroupModify(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .combineLatestPair(observeOpenPositionsForState(state = state))
            .map { (calculatorState, openPositions) ->
                GroupModifyFactory.create(
                    confirmationType = ConfirmationType.TAKE_PROFIT_CONFIRM_GROUP_MODIFY,
                    state = calculatorState,
                    openPositions = openPositions,
                    isChecked = takeProfitChecked,
                    check = ::setTakeProfitChecked
                )
            }
            .distinctUntilChanged()
            .subscribeOnBackground {
                takeProfitGroupModify.value = it
            }
    }

    /**
     * Same as observeTakeProfitGroupModify, but uses the stop-loss confirmation type and the
     * stop-loss checked flag.
     */
    private fun observeStopLossGroupModify(state: Observable<IPositionDetailsCalculator.State>): Disposable {
        return state
            .combineLatestPair(observeOpenPositionsForState(state = state))
            .map { (calculatorState, openPositions) ->
                GroupModifyFactory.create(
                    confirmationType = ConfirmationType.STOP_LOSS_CONFIRM_GROUP_MODIFY,
                    state = calculatorState,
                    openPositions = openPositions,
                    isChecked = stopLossChecked,
                    check = ::setStopLossChecked
                )
            }
            .distinctUntilChanged()
            .subscribeOnBackground {
                stopLossGroupModify.value = it
            }
    }

    /**
     * For each stop-loss value calculator, forwards every active flag from the store to it.
     * switchMapCompletable drops the previous calculator, or a running setActive, when a new
     * calculator or a new flag arrives.
     */
    private fun observeActivateStopLoss() {
        stopLossCalculator
            .switchMapCompletable { calculator ->
                stopLossActiveStore.switchMapCompletable { isActive ->
                    calculator.setActive(isActive)
                }
            }
            .subscribeAndObserveOnBackground()
    }

    private fun observeActivateTrailingStop() {
        trailingStopCalculator
            .switchMapCompletable { calculator ->
                trailingStopActiveStore.switchMapCompletable { isActive ->
                    calculator.setActive(isActive)
                }
            }
            .subscribeAndObserveOnBackground()
    }

    /**
     * Take profit has one calculator from a Single, so flatMapCompletable binds the relay to it
     * for good. Increase calls selectPrevious and decrease calls selectNext. Taps are throttled on
     * the main scheduler through throttleOn.
     */
    private fun observeIncreaseTakeProfit() {
        takeProfitCalculator
            .flatMapCompletable { calculator ->
                increaseTakeProfitRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectPrevious()
                    }
            }
            .subscribeOnIo()
    }

    private fun observeDecreaseTakeProfit() {
        takeProfitCalculator
            .flatMapCompletable { calculator ->
                decreaseTakeProfitRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectNext()
                    }
            }
            .subscribeOnIo()
    }

    /**
     * Trailing stop and stop loss use switchMapCompletable on an Observable of calculators, so
     * taps always reach the latest calculator and the old relay subscription is dropped. Increase
     * again maps to selectPrevious and decrease to selectNext.
     */
    private fun observeIncreaseTrailingStop() {
        trailingStopCalculator
            .switchMapCompletable { calculator ->
                increaseTrailingStopRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectPrevious()
                    }
            }
            .subscribeOnIo()
    }

    private fun observeDecreaseTrailingStop() {
        trailingStopCalculator
            .switchMapCompletable { calculator ->
                decreaseTrailingStopRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectNext()
                    }
            }
            .subscribeOnIo()
    }

    /**
     * Same routing as the trailing-stop pair, applied to the stop-loss calculator.
     */
    private fun observeIncreaseStopLoss() {
        stopLossCalculator
            .switchMapCompletable { calculator ->
                increaseStopLossRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectPrevious()
                    }
            }
            .subscribeOnIo()
    }

    private fun observeDecreaseStopLoss() {
        stopLossCalculator
            .switchMapCompletable { calculator ->
                decreaseStopLossRelay
                    .throttleOn(schedulersFacade.getMainScheduler())
                    .flatMapCompletable {
                        calculator.selectNext()
                    }
            }
            .subscribeOnIo()
    }

    /**
     * true subscribes to the calculator's stop-loss dialog calculator stream and posts each
     * emission as a dialog event. false switches to an empty stream, which ends the previous one.
     */
    private fun observeShowStopLossDialog(): Disposable {
        return stopLossDialogRelay.hide()
            .switchMap { shouldShowDialog ->
                if (shouldShowDialog) {
                    calculator.observeStopLossDialogCalculator()
                } else {
                    Observable.empty()
                }
            }
            .subscribeAndObserveOnBackground { calculator ->
                dialogEvent.postValue(calculator)
            }
    }

    /**
     * Trailing-stop counterpart of observeShowStopLossDialog, using the trailing-stop dialog
     * calculator stream.
     */
    private fun observeShowTrailingStopDialog(): Disposable {
        return trailingStopDialogRelay.hide()
            .switchMap { shouldShowDialog ->
                if (shouldShowDialog) {
                    calculator.observeTrailingStopDialogCalculator()
                } else {
                    Observable.empty()
                }
            }
            .subscribeAndObserveOnBackground { calculator ->
                dialogEvent.postValue(calculator)
            }
    }

    /**
     * Scrolling always yields a Contracted state: the offset computed for scrollY becomes both its
     * height and the value returned to the view.
     */
    override fun onScroll(scrollY: Int): Int =
        chartScrollCalculator.computeOffset(scrollY).also {
            chartState = Contracted(it, scrollY)
        }

    /**
     * Releases the calculator before the base cleanup, so provideCalculator must have set it by
     * then.
     */
    override fun onCleared() {
        calculator.clear()
        super.onCleared()
    }

    /**
     * Reads the first state straight from the calculator instead of stateObservable. Prices are
     * included only for active sections, so an inactive take profit or stop loss is sent as null,
     * and so is a trailing stop whose active flag is false. The apply-to-all flags combine the
     * checked flags with section activity.
     */
    private fun createModifyRequestSingle(
        calculator: IPositionDetailsCalculator
    ) = calculator.getState().firstOrError()
        .flatMap { state ->
            prepareConfirmationDataModifyPositions.prepare(
                position = state.instrumentName,
                direction = state.basic.type,
                changeType = state.positionId,
                takeProfit = state.takeProfit
                    .takeIf { it.isActive }
                    ?.price,
                takeProfitActive = isTakeProfitAppliedToAll,
                stopLoss = state.stopLoss
                    .takeIf { it.isActive }
                    ?.price,
                trailingStop = state.trailingStop
                    .takeIf { it.active }
                    ?.value,
                stopLossActive = isStopLossAppliedToAll
            )
        }

    /**
     * Both paths end in an Optional: the confirmation path yields the direction, and the direct
     * submit yields an empty value, so modify posts nothing.
     */
    private fun modifyWithConfirmation(hasToConfirm: Boolean): Single<Optional<NavDirections>> {
        return if (hasToConfirm) {
            handleModifyAndGetConfirmationData()
                .map { direction ->
                    Optional.ofNullable(direction)
                }
        } else {
            submitModifyCompletable()
                .andThen(Single.fromCallable { Optional.empty<NavDirections>() })
        }
    }

    /**
     * Builds the ConfirmationStateHolder from the calculator's state emissions;
     * submitModifications depends on it.
     */
    private fun createConfirmationStateHolder(): Disposable {
        return calculator.getState()
            .takeUntil { !this::confirmationStateHolder.isInitialized }
            .subscribeOnBackground { state ->
                confirmationStateHolder = ConfirmationStateHolder(state)
            }
    }

    /**
     * Sends the save-changes analytics event first, then runs the submit.
     */
    private fun submitModifyCompletable(): Completable {
        return Completable.fromAction { positionDetailsAnalytics.trackSaveChanges() }
            .andThen(submitModifications())
    }

    /**
     * The side for the open-positions query is read from confirmationStateHolder when this method
     * is called, not when it is subscribed. The method pairs the latest state with those positions
     * and takes the first pair. It maps the pair to position modifications with the apply-to-all
     * flags and uses the instrument category as the change type. Edits are tracked first, and the
     * Completable returned is modifyOpenPositions.
     */
    private fun submitModifications(): Completable {
        return stateObservable
            .combineLatestPair(
                openPositionsUseCase.observePositionsByInstrumentAndSide(
                    instrumentId,
                    confirmationStateHolder.state.basic.type
                )
            )
            .firstOrError()
            .map { (state, openPositions) ->
                Pair(
                    positionModificationMapper.map(
                        confirmationStateHolder = confirmationStateHolder,
                        openPositions = openPositions,
                        state = state,
                        takeProfitActive = isTakeProfitAppliedToAll,
                        stopLossActive = isStopLossAppliedToAll
                    ),
                    state.instrumentCategory
                )
            }
            .flatMapCompletable { (positions, changeType) ->
                trackPositionEdit.trackEdits(positions, instrumentId, changeType)
                ordersUseCase.modifyOpenPositions(positions)
            }
    }

    /**
     * Sends the save-changes analytics event, builds the confirmation data and pairs it with the
     * current state. It then picks CASH confirmation for a cash asset class and CFD otherwise.
     */
    private fun handleModifyAndGetConfirmationData(): Single<NavDirections> {
        return Completable.fromAction { positionDetailsAnalytics.trackSaveChanges() }
            .andThen(createModifyRequestSingle(calculator))
            .zipWith(stateObservable.firstOrError())
            .map { (confirmationData, state) ->
                OrderConfirmationDirection(
                    confirmationData = confirmationData,
                    confirmType = if (state.assetClass.isCash()) ConfirmType.CASH else ConfirmType.CFD
                ) as NavDirections
            }
    }

    /**
     * Starts changingValue with the single-step action and keeps the subscription in
     * changingValueDisposables, which stopChangingValue clears.
     */
    private fun trackChangingValue(function: () -> Unit) {
        changingValue.start(function)
            .subscribeOnBackground()
            .addTo(changingValueDisposables)
    }
}
