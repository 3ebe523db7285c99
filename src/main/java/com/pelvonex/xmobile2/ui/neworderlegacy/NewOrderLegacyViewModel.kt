/*
 * Drives the legacy new-order screen for one instrument. It wraps a per-instrument ICalculator and
 * an amount/investment calculator, turns the calculator's CalculatorState stream into LiveData
 * sections (header, details, trading buttons, market bar, take profit, stop loss, open price,
 * trailing stop, fractionals info), and turns buy and sell taps into order submissions or a
 * navigation to order confirmation. Reading the calculator property is the entry point. The first
 * read creates the calculator and binds the state streams, and every read re-subscribes the
 * secondary streams held in initBag. Each trade reads the latest state once, resolves an order
 * size from the investment calculator, sends analytics, and then submits an order or emits
 * confirmation data. Press-and-hold value changes run through changingValueWithState in their own
 * bag, and onCleared disposes everything before clearing both calculators.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rx3.replayingShare
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.featuresenabled.IGetUserTradingAvailabilityForNewOnboarding
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder.IPrepareConfirmationDataNew
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.IVolumeAnalytics
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.trading.legacy.IMapToOperationCodeFromButtonState
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.MobileNavigationDirections
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.IAmountInvestmentCalculator
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValueWithState
import com.pelvonex.xmobile2.domain.usecase.orders.add.limit.AddLimitOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.market.AddMarketOrderLegacy
import com.pelvonex.xmobile2.domain.usecase.orders.add.stop.AddStopOrder
import com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment.AmountInvestmentDialogState
import com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment.AmountInvestmentState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.GuidelineState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.details.DetailsViewData
import com.pelvonex.xmobile2.ui.neworderlegacy.details.DetailsViewFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.fractionalsinfo.FractionalsInfoSection
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBarFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.mode.EditModeButtons
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.StopLossFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TakeProfitFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trade.TradingButtonFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trade.TradingButtons
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection
import com.pelvonex.xmobile2.ui.neworderlegacy.valuechooser.ValueChooserDialogState
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderNavigation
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
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxSingle
import java.math.BigDecimal
import java.util.Date
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * instrumentId and newOrderLegacyScrollCalculator are passed per screen through the assisted
 * factory at the bottom of the class; every other dependency is injected.
 */
internal class NewOrderLegacyViewModel @AssistedInject constructor(
	@Assisted private val instrumentId: String,
	@Assisted private val newOrderLegacyScrollCalculator: NewOrderLegacyScrollCalculator,
	logger: ILogger,
	private val application: XMobileApplication,
	private val schedulersFacade: ISchedulersFacade,
	private val instrumentGroupUseCase: IInstrumentGroupUseCase,
	private val amountInvestmentUseCase: IAmountInvestmentUseCase,
	private val instrumentRepository: IInstrumentRepository,
	private val instrumentSettingsRepository: IInstrumentSettingsRepository,
	private val openPositionsRepository: IOpenPositionsRepository,
	private val calculatorFactory: ICalculatorFactory,
	private val analytics: INewOrderLegacyAnalytics,
	private val positionAnalytics: IPositionAnalytics,
	private val volumeAnalytics: IVolumeAnalytics,
	private val chartProxy: IChartProxy,
	private val headerAnalytics: IHeaderAnalytics,
	private val stringFormatter: IStringFormatter,
	private val mapToOperationCodeFromButtonState: IMapToOperationCodeFromButtonState,
	private val amountInvestmentCalculator: IAmountInvestmentCalculator,
	private val loginDataUseCase: ILoginDataUseCase,
	private val changingValueWithState: IChangingValueWithState,
	private val getUserTradingAvailabilityForNewOnboarding: IGetUserTradingAvailabilityForNewOnboarding,
	private val addMarketOrder: AddMarketOrderLegacy,
	private val addLimitOrder: AddLimitOrder,
	private val addStopOrder: AddStopOrder,
	private val openNewOrder: IOpenNewOrder,
	private val prepareConfirmationDataNew: IPrepareConfirmationDataNew,
	private val ordersUseCase: IOrdersUseCase,
	private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
	private val dispatcherProvider: DispatcherProvider,
	private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
	private val instrumentInfoNavigation: IInstrumentInfoNavigation,
) : BaseViewModel(application, schedulersFacade, logger), INewOrderLegacyViewModel {

	// Holds the single running press-and-hold value change. stopChangingValue hands this bag's
	// clear to changingValueWithState so the subscription is disposed when the change stops.
	private val changingValueBag =
		CompositeDisposableWithLeakDetector("NewOrderViewModel::changingValueBag", 1, logger = logger)
	// Collects the subscriptions that createCalculator makes on every read of calculator.
	// createCalculator clears this bag first, so repeated reads replace these subscriptions
	// instead of stacking them.
	private val initBag = CompositeDisposableWithLeakDetector("NewOrderViewModel::initBag", 4, logger = logger)

	// Because the value is lazy and cached, the first trade runs the feature lookup on the io
	// dispatcher and every later trade reuses the same result. trade uses it to choose between
	// tradeByIpax and tradeByXAPI.
	private val isIpaxTradingNewMarketOrderEnabled: Single<Boolean> by lazy {
		rxSingle(dispatcherProvider.io) { selfTradeFeaturesEnabledUseCase.isSelfTradeAlertsEnabled() }
			.cache()
	}

	// These screen sections are posted from background streams with postValue and exposed through
	// the override getters further down.
	private val headerData: MutableLiveData<Header> = MutableLiveData()
	private val editModeButtons: MutableLiveData<EditModeButtons> = MutableLiveData()
	private val detailsData: MutableLiveData<DetailsViewData> = MutableLiveData()
	private val tradingButtons: MutableLiveData<TradingButtons> = MutableLiveData()
	private val amountInvestmentState: MutableLiveData<AmountInvestmentState> = MutableLiveData()
	private val marketBar: MutableLiveData<MarketBar> = MutableLiveData()
	private val takeProfitSection: MutableLiveData<TPSLSection> = MutableLiveData()
	private val stopLossSection: MutableLiveData<TPSLSection> = MutableLiveData()
	private val openPriceSection: MutableLiveData<OpenPriceSection> = MutableLiveData()
	private val trailingStopSection: MutableLiveData<TrailingStopSection> = MutableLiveData()
	// These are one-shot events for navigation-like actions and dialogs, so an observer does not
	// see them again after a configuration change.
	private val addToGroupEvent: SingleLiveEvent<AddToGroupData> = SingleLiveEvent(logger)
	private val valueChooserDialog: SingleLiveEvent<ValueChooserDialogState> = SingleLiveEvent(logger)
	private val amountInvestmentDialog: SingleLiveEvent<AmountInvestmentDialogState> = SingleLiveEvent(logger)

	// Starts as NotInitialized. createCalculator sets it to Contracted on the first read, and
	// getGuidelineState, dismiss and collapseChart replace it later. updateHeader reads it at
	// emission time to choose the header navigation.
	override var chartState: ChartState = NotInitialized

	private val chartExpanded: MutableLiveData<Boolean> = MutableLiveData()
	private val fractionalsInfoSection: MutableLiveData<FractionalsInfoSection> = MutableLiveData()
	private val portfolioVariant: MutableLiveData<Boolean> = MutableLiveData()
	// Stays empty until fetchCategory stores the instrument's category. The analytics calls that
	// read getValue depend on that fetch having completed.
	private val categoryStore = BehaviorStore.create<String>(schedulersFacade.getIoScheduler())
	// Defaults to true, meaning market mode, which executionFor maps to INSTANT. setMarketOrder
	// updates it. The fractionals info stream, the volume precision and the toggle analytics all
	// read it.
	private val marketModeStore = BehaviorStore.createDefault(true, schedulersFacade.getIoScheduler())

	// These subscriptions are kept one at a time so that each can be disposed before it is
	// replaced and again in onCleared.
	private var chartExpandSubscription: Disposable? = null
	private var tradeSubscription: Disposable? = null

	// This is assigned once, by the first createCalculator call. Any method that touches it
	// earlier throws UninitializedPropertyAccessException, so the view must read calculator before
	// it uses the other actions.
	private lateinit var currentCalculator: ICalculator

	// Every read runs createCalculator again and re-subscribes the initBag streams. After the
	// first read it returns the same instance.
	override val calculator: ICalculator
		get() = createCalculator()

	// Some steps run only the first time: instant execution, the shared state streams and the
	// portfolio-variant lookup. The chart, fractionals, investment, volume and changing-state
	// subscriptions plus the availability and category fetches run on every call, after initBag
	// has been cleared.
	private fun createCalculator(): ICalculator {
		initBag.clear()
		val created = getOrCreateCalculator(instrumentId)

		if (!::currentCalculator.isInitialized) {
			currentCalculator = created
			setInstantExecution()
			bindCalculatorStreams()
			getPortfolioVariant()
		}

		if (chartState is NotInitialized) {
			// The default chart state is the contracted layout at scroll 0 with the fractionals
			// info hidden, so the offset comes from guidelineState(0, false).
			chartState = Contracted(newOrderLegacyScrollCalculator.guidelineState(0, false).chartOffset, 0)
		}

		// subscribeChartExpandState disposes the previous subscription itself before it returns
		// the new one.
		chartExpandSubscription = subscribeChartExpandState()
		subscribeFractionalsInfo()
		observeAmountInvestmentState()
		updateCalculatorVolumeOnChange()
		bindChangingState()
		fetchTradingAvailability()
		fetchCategory()
		return created
	}

	// The factory is called only while currentCalculator is unset. Later calls return the existing
	// instance.
	private fun getOrCreateCalculator(instrumentId: String): ICalculator =
		if (::currentCalculator.isInitialized) currentCalculator else calculatorFactory.create(instrumentId)

	private fun setInstantExecution() {
		currentCalculator.setExecution(Execution.INSTANT)
	}

	// If the feature lookup fails, false is posted, so the view always gets a value.
	private fun getPortfolioVariant() {
		val single = rxSingle(dispatcherProvider.default) { selfTradeFeaturesEnabledUseCase.isSelfTradeChartsEnabled() }
			.onErrorReturnItem(false)

		single.subscribeOnBackground(onSuccess = { portfolioVariant.postValue(it) })
	}

	// Takes the first investment status, then zips the current changing-state amount with the
	// current volume and combines all three through OrderSize.from. All three parts are snapshots,
	// not live values.
	private fun getOrderSize(legacyInstrumentId: String): Single<OrderSize> {
		return amountInvestmentUseCase.observeInvestmentAmount(legacyInstrumentId).firstOrError()
			.flatMap { status ->
				Single.zip(
					amountInvestmentCalculator.observeChangingState().firstOrError(),
					amountInvestmentCalculator.getCurrentVolume()
				) { amount, volume -> OrderSize.from(status, amount, volume) }
			}
	}

	override fun refreshOrderUseCase() {
		amountInvestmentUseCase.resetInvestment().subscribeOnBackground()
	}

	// The dialog is posted only if all four snapshots succeed. The open price travels as an
	// Optional because zip cannot carry null, and getOrNull unwraps it again.
	override fun showVolumeDialog() {
		volumeAnalytics.onVolumeDialogShown()
		Single.zip(
			amountInvestmentCalculator.getValueForCurrentStatusOrMin(),
			getCurrentVolumePrecision(),
			observeState()
				.map { it.execution }
				.firstOrError(),
			observeState()
				.map { Optional.ofNullable(it.openPrice?.price) }
				.firstOrError()
		) { investment, precision, execution, openPrice ->
			AmountInvestmentDialogState(
				investment,
				precision,
				execution,
				openPrice.getOrNull()
			)
		}
			.subscribeOnBackground(onSuccess = { data ->
				amountInvestmentDialog.postValue(data)
			})
	}

	// Returns the value only while the trailing stop is active. For example, an inactive stop with
	// value 5 gives null, so orders and analytics treat it as having no trailing stop.
	private fun trailingStopAmount(stop: CalculatorState.TrailingStop): BigDecimal? {
		val value = stop.value
		return value.takeIf { stop.isActive }
	}

	// Every status message is cast to CalculatorState, so a message of any other type ends the
	// stream with a ClassCastException.
	private fun observeState(): Observable<CalculatorState> =
		currentCalculator.statusMessages.cast(CalculatorState::class.java)

	// Tracking runs first, and trackTrade swallows its own errors, so it cannot block the order.
	// The order size is then resolved, and the transaction type is taken from the operation code
	// of the pressed button.
	private fun buildTradeCompletable(state: CalculatorState, isBuy: Boolean): Completable {
		return trackTrade(isBuy, state).andThen(
			getOrderSize(state.legacyInstrumentId)
				.flatMapCompletable { orderSize ->
					val transactionType = operationCodeFor(state, isBuy).transactionType
					placeOrder(transactionType, state, orderSize, isBuy)
				}
		)
	}

	// A sell of a cash-class asset is recorded as a position close. Every other operation is
	// recorded as a position open.
	private fun handleOperation(state: CalculatorState, operationCode: OperationCode) {
		if (!isCashSell(operationCode, state)) {
			trackOperation(state, operationCode)
			return
		}

		sendInstantTradeEvent()
	}

	// The last four arguments are flags: take profit set, stop loss set, active trailing stop, and
	// expiration set.
	private fun trackOperation(state: CalculatorState, operationCode: OperationCode) {
		with(state) {
			// categoryStore.getValue needs the category stored by fetchCategory.
			positionAnalytics.trackPositionOpen(
				symbol,
				assetClass,
				categoryStore.getValue(),
				operationCode,
				takeProfit.price != null,
				stopLoss.price != null,
				trailingStopAmount(trailingStop) != null,
				expiration != null
			)
		}
	}

	override fun resetOpenPrice() {
		currentCalculator.setBidPrice(null)
	}

	// LIMIT and STOP need a price from openPriceValue, which is null unless execution is PENDING.
	// In that case the NullPointerException is thrown inside the caller's flatMapCompletable and
	// becomes the Completable's error.
	private fun placeOrder(
		transactionType: TradeTransactionType,
		state: CalculatorState,
		orderSize: OrderSize,
		isBuy: Boolean,
	): Completable {
		return when (transactionType) {
			// A market order carries no open price and no expiration. Among the three branches,
			// only this one passes the trailing stop.
			TradeTransactionType.MARKET -> addMarketOrder.submit(
				state.assetClass,
				state.instrumentId,
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.price,
				state.stopLoss.price,
				trailingStopAmount(state.trailingStop)
			)
			TradeTransactionType.LIMIT -> addLimitOrder.submit(
				state.assetClass,
				state.instrumentId,
				openPriceValue(state) ?: throw NullPointerException("OpenPrice must not be null."),
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.price,
				state.stopLoss.price,
				state.expiration
			)
			TradeTransactionType.STOP -> addStopOrder.submit(
				state.assetClass,
				state.instrumentId,
				openPriceValue(state) ?: throw NullPointerException("OpenPrice must not be null."),
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.price,
				state.stopLoss.price,
				state.expiration
			)
		}
	}

	// Sets the analytics source to the instrument screen before tracking the close, so the
	// interceptor attributes the event to this screen.
	private fun sendInstantTradeEvent() {
		closeDeleteEventInterceptor.setSource(Param.Source.InstrumentScreen())
		positionAnalytics.trackPositionClose(instrumentId, categoryStore.getValue())
	}

	// Uses the raw open price from the state, not openPriceValue, so the confirmation data carries
	// whatever price the state holds whatever the execution type is.
	private fun buildConfirmationData(state: CalculatorState, isBuy: Boolean): Single<ConfirmationData.New> {
		return getOrderSize(state.legacyInstrumentId)
			.map { size ->
				prepareConfirmationDataNew.prepareNewOrder(
					state.execution,
					state.legacyInstrumentId,
					size.volume,
					state.openPrice?.price,
					operationCodeFor(state, isBuy),
					state.takeProfit.price,
					state.stopLoss.price,
					trailingStopAmount(state.trailingStop),
					state.expiration,
					size.investmentAmount
				)
			}
	}

	// Opens the order through openNewOrder using the snapshot order size. openPriceValue passes a
	// price only for PENDING execution.
	private fun placeOrderWithCode(state: CalculatorState, operationCode: OperationCode): Completable {
		return getOrderSize(instrumentId)
			.flatMapCompletable { orderSize ->
				openNewOrder.openNewOrder(
					state.legacyInstrumentId,
					openPriceValue(state),
					orderSize.volume,
					operationCode,
					state.takeProfit.price,
					state.stopLoss.price,
					trailingStopAmount(state.trailingStop),
					state.expiration
				)
			}
	}

	// The action is tracked before the switch, so an unsupported action is still tracked before
	// the IllegalArgumentException is thrown.
	override fun handleHeaderAction(headerAction: HeaderAction) {
		headerAnalytics.trackAction(headerAction)
		when (headerAction) {
			HeaderAction.BACK -> navigationEvent.postValue(Back)
			HeaderAction.CONTRACT_CHART -> chartProxy.stop()
			else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
		}
	}

	// Handles secondary header actions the same way as the primary ones: track first, then only
	// CHART_SETTINGS and INSTRUMENT_INFO are accepted.
	override fun handleSecondaryAction(headerAction: HeaderAction) {
		headerAnalytics.trackAction(headerAction)
		when (headerAction) {
			HeaderAction.CHART_SETTINGS -> navigationEvent.postValue(
				NewOrderLegacyFragmentDirections.actionToChartSettings(instrumentId)
			)
			HeaderAction.INSTRUMENT_INFO -> clickInstrumentInfo()
			else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
		}
	}

	override val addToGroupLive: SingleLiveEvent<AddToGroupData>
		get() = addToGroupEvent

	override val trailingStopSectionLive: MutableLiveData<TrailingStopSection>
		get() = trailingStopSection

	override val editModeButtonsLive: MutableLiveData<EditModeButtons>
		get() = editModeButtons

	override val instrumentLive: MutableLiveData<DetailsViewData>
		get() = detailsData

	override val chartLive: MutableLiveData<Boolean>
		get() = chartExpanded

	override val fractionalsInfoSectionLive: MutableLiveData<FractionalsInfoSection>
		get() = fractionalsInfoSection

	override val valueChooserDialogLive: SingleLiveEvent<ValueChooserDialogState>
		get() = valueChooserDialog

	override val headerLive: MutableLiveData<Header>
		get() = headerData

	override val takeProfitSectionLive: MutableLiveData<TPSLSection>
		get() = takeProfitSection

	override val stopLossSectionLive: MutableLiveData<TPSLSection>
		get() = stopLossSection

	override val portfolioVariantLive: MutableLiveData<Boolean>
		get() = portfolioVariant

	override val amountInvestmentDialogLive: SingleLiveEvent<AmountInvestmentDialogState>
		get() = amountInvestmentDialog

	override val openPriceLive: MutableLiveData<OpenPriceSection>
		get() = openPriceSection

	override val tradingButtonsLive: MutableLiveData<TradingButtons>
		get() = tradingButtons

	override val amountInvestmentStateLive: MutableLiveData<AmountInvestmentState>
		get() = amountInvestmentState

	override val marketBarLive: MutableLiveData<MarketBar>
		get() = marketBar

	// Every read asks the proxy for new chart data bound to currentCalculator, so calculator must
	// have been read first.
	override val chartCommunication: IChartCommunication
		get() = chartProxy.createChartData(instrumentId, currentCalculator)

	override fun closeOrderPanel() {
		amountInvestmentCalculator.recalculate()
	}

	override fun swapInvestmentMode() {
		amountInvestmentUseCase.submitInvestment().subscribeOnBackground()
	}

	// Besides returning the layout, this records the current scroll position and chart offset as a
	// Contracted chart state. dismiss and collapseChart later carry these values over.
	override fun getGuidelineState(scrollY: Int, isFractionalsInfoVisible: Boolean): GuidelineState {
		val guidelineState = newOrderLegacyScrollCalculator.guidelineState(scrollY, isFractionalsInfoVisible)
		chartState = Contracted(guidelineState.chartOffset, scrollY)
		return guidelineState
	}

	// The flag is stored per instrument, and updateDetails reads it back through
	// getInstrumentShowDetails.
	override fun expandOrderPanel(hasToExpand: Boolean) {
		analytics.trackStart()
		// Stored per instrument. updateDetails reads it back through getInstrumentShowDetails.
		instrumentSettingsRepository.setOrUpdateInstrumentShowDetails(instrumentId, hasToExpand).subscribeOnBackground()
	}

	// The store is updated first so that stores-based streams such as the fractionals info see the
	// new mode. Both calculators then get the same execution, with true mapped to INSTANT and
	// false to PENDING.
	override fun setMarketOrder(isMarket: Boolean) {
		marketModeStore.accept(isMarket)

		when (isMarket) {
			true -> analytics.trackCloseClicked()
			false -> analytics.trackScreenClosed()
		}

		currentCalculator.setExecution(executionFor(isMarket))
		amountInvestmentCalculator.applyExecution(executionFor(isMarket))
	}

	// Unlike trade, this uses the volume the caller passes instead of getOrderSize. Operation
	// analytics run inside the flatMap before the order Completable is built.
	override fun submitOrder(volumeToOpen: BigDecimal, operationCode: OperationCode) {
		observeState()
			.firstOrError()
			.flatMapCompletable { state ->
				handleOperation(state, operationCode)
				openNewOrder.openNewOrder(
					state.legacyInstrumentId,
					openPriceValue(state),
					volumeToOpen,
					operationCode,
					state.takeProfit.price,
					state.stopLoss.price,
					trailingStopAmount(state.trailingStop),
					state.expiration
				)
			}
			.subscribeOnBackground()
	}

	// For example, a sell code on a cash-class asset returns true, while a buy on the same asset
	// returns false.
	private fun isCashSell(operationCode: OperationCode, state: CalculatorState): Boolean =
		!operationCode.isBuySide && state.assetClass.isCash()

	override fun openPriceSelected() {
		showOpenPrice()
	}

	private fun navigateToNewOrderDirection() {
		navigationEvent.postValue(
			NewOrderLegacyFragmentDirections.actionToTradingUnavailable()
		)
	}

	override fun setPrimaryValue(value: BigDecimal) {
		amountInvestmentCalculator.setValueForCurrentStatus(value)
			.subscribeOnBackground()
	}

	// The category read here is empty unless fetchCategory has already completed. The navigation
	// direction is resolved on the io dispatcher and then posted.
	private fun clickInstrumentInfo() {
		analytics.trackInstrumentSelected(instrumentId, categoryStore.getValue())

		rxSingle(dispatcherProvider.io) { instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId) }
			.subscribeOnBackground(onSuccess = { direction -> navigationEvent.postValue(direction) })
	}

	// The first Boolean from observeOrdersForInstrument acts as the confirmation flag. When it is
	// false, the operation is tracked; when it is true, only the analytics source is set. Errors
	// are logged and swallowed so that the concat in tradeByIpax still goes on to place the order.
	private fun tradeOrPromptClose(state: CalculatorState, isBuy: Boolean): Completable {
		return ordersUseCase.observeOrdersForInstrument(instrumentId)
			.firstOrError()
			.flatMapCompletable { isConfirmationEnabled ->
				Completable.fromCallable {
					if (!isConfirmationEnabled) {
						handleOperation(state, operationCodeFor(state, isBuy))
					} else {
						closeDeleteEventInterceptor.setSource(Param.Source.InstrumentScreen())
					}
				}
			}
			.onErrorResumeNext { error ->
				Completable.fromAction { logger.e(error) }
			}
	}

	// onErrorComplete drops any failure, including an IllegalArgumentException from
	// operationCodeFor, so tracking never fails a trade chain.
	private fun trackTrade(isBuy: Boolean, state: CalculatorState): Completable {
		return amountInvestmentUseCase.observeInvestmentAmount(state.legacyInstrumentId)
			.firstOrError()
			.flatMapCompletable { amountInvestmentStatus ->
				Completable.fromAction {
					analytics.trackAmountInvestment(
						amountInvestmentStatus,
						operationCodeFor(state, isBuy),
						state.assetClass,
						state.symbol
					)
				}
			}
			.onErrorComplete()
	}

	// A new tap disposes the previous trade chain, so only the latest tap can finish. The Ipax
	// path always yields an empty Optional, so only the XAPI path can navigate to order
	// confirmation.
	private fun trade(isBuy: Boolean) {
		tradeSubscription?.dispose()
		val single = isIpaxTradingNewMarketOrderEnabled.flatMap { isEnabled ->
			if (isEnabled) {
				tradeByIpax(isBuy).toSingleDefault(Optional.empty<ConfirmationData>())
			} else {
				tradeByXAPI(isBuy)
			}
		}
		tradeSubscription = single.subscribeOnBackground(onSuccess = { confirmationData ->
			if (confirmationData.isPresent) {
				navigationEvent.postValue(MobileNavigationDirections.toOrderConfirmationNavigation(confirmationData.get()))
			}
		})
	}

	// Both Completables are built from the same state snapshot, and concat runs the tracking or
	// prompt step fully before the order step starts.
	private fun tradeByIpax(isBuy: Boolean): Completable {
		return observeState()
			.firstOrError()
			.flatMapCompletable { state ->
				Completable.concat(listOf(tradeOrPromptClose(state, isBuy), buildTradeCompletable(state, isBuy)))
			}
	}

	// When confirmation is enabled, only confirmation data is produced and no order is placed
	// here. Otherwise handleOperation runs while the flatMap builds the chain, before trackTrade
	// completes. In both cases result is subscribed only after tracking completes.
	private fun tradeByXAPI(isBuy: Boolean): Single<Optional<ConfirmationData>> {
		val state = observeState().firstOrError()
		val isConfirmationEnabled = ordersUseCase.observeOrdersForInstrument(instrumentId).firstOrError()
		return state.zipWith(isConfirmationEnabled).flatMap { (calculatorState, confirmationEnabled) ->
			val tracking = trackTrade(isBuy, calculatorState)
			val result = if (confirmationEnabled) {
				buildConfirmationData(calculatorState, isBuy).map { Optional.of<ConfirmationData>(it) }
			} else {
				val operationCode = operationCodeFor(calculatorState, isBuy)
				handleOperation(calculatorState, operationCode)
				placeOrderWithCode(calculatorState, operationCode).toSingleDefault(Optional.empty<ConfirmationData>())
			}
			tracking.andThen(result)
		}
	}

	private fun fetchTradingAvailability() {
		getUserTradingAvailabilityForNewOnboarding.fetchTradingAvailability().subscribeOnBackground()
	}

	// Only the first instrument emission is used, so a later category change does not update
	// categoryStore.
	private fun fetchCategory() {
		instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.subscribeOnBackground(onSuccess = { instrument ->
				categoryStore.accept(instrument.category)
			})
	}

	// The caller subscribes this before calling connect, so it receives the first published state
	// and seeds the investment calculator with that execution and open price.
	private fun initAmountInvestment(state: Observable<CalculatorState>) {
		state.firstOrError().subscribeOnBackground(onSuccess = { calculatorState ->
			amountInvestmentCalculator.init(
				instrumentId,
				calculatorState.execution,
				calculatorState.openPrice?.price
			)
		})
	}

	// All updaters subscribe to the published stream before connect, so none of them misses the
	// first state. replayingShare gives later subscribers the latest state right away. This runs
	// only on the first calculator read.
	private fun bindCalculatorStreams() {
		compositeDisposable.clear()

		val state = observeState()
			.replayingShare()
			.publish()

		updateHeader(state)
		updateEditModeButtons(state)
		updateTradingButtons(state)
		updateDetails(state)
		updateMarketBar(state)
		updateTakeProfit(state)
		updateStopLoss(state)
		updateOpenPrice(state)
		updateTrailingStop(state)
		initAmountInvestment(state)
		state.connect()
	}

	// Only a true emission counts as expanded; anything else is posted as false.
	private fun subscribeChartExpandState(): Disposable {
		chartExpandSubscription?.dispose()
		return chartProxy.expanded.map { it == true }
			.subscribeOnBackground(onNext = { isExpanded ->
				chartLive.postValue(isExpanded)
			})
	}

	// Any emission from the positions, the market mode or the instrument rebuilds the section, and
	// distinctUntilChanged skips posting a section equal to the previous one.
	private fun subscribeFractionalsInfo(): Disposable {
		return Observable.combineLatest(
			openPositionsRepository.getPositionsByInstrument(instrumentId),
			marketModeStore,
			instrumentRepository.observeInstrument(instrumentId)
		) { openPositions: List<OpenPosition>, isMarket: Boolean, instrument: Instrument ->
			buildFractionalsInfoSection(openPositions, isMarket, instrument)
		}
			.distinctUntilChanged()
			.subscribeOnBackground(initBag, onNext = { fractionalsInfoSectionLive.postValue(it) })
	}

	// The currency is read once from settings. startWithItem posts a currency-only state so the
	// view has a value before all four investment sources have emitted.
	private fun observeAmountInvestmentState() {
		loginDataUseCase.getSettings()
			.map { it.currency }
			.flatMapObservable { currency ->
				Observable.combineLatest(
					amountInvestmentUseCase.observeInvestmentAmount(instrumentId),
					amountInvestmentCalculator.observeVolume(),
					amountInvestmentCalculator.observeCanSubmit(),
					amountInvestmentCalculator.observeChangingState()
				) { status, isValid, volume, amount ->
					AmountInvestmentState.create(currency, status, isValid, volume, amount)
				}
					.startWithItem(AmountInvestmentState.createWithCurrency(currency))
			}
			.subscribeOnBackground(initBag, onNext = { amountInvestmentStateLive.postValue(it) })
	}

	// chartState is read only when the calculator state or the group membership emits, so dismiss
	// and collapseChart patch the posted header through updateHeaderExpanded. The add-to-group
	// callback captures the legacy id and name of this emission's state.
	fun updateHeader(state: Observable<CalculatorState>): Disposable {
		return Observable.combineLatest(
			state,
			instrumentGroupUseCase.getGroupsForInstrument(instrumentId).map { it.isNotEmpty() }
		) { calculatorState: CalculatorState, isInGroup: Boolean ->
			HeaderFactory.createWithState(
				HeaderData(calculatorState.instrumentName, calculatorState.category, calculatorState.description),
				if (chartState is Expanded) HeaderWithChartExpanded else HeaderWithInstrumentInfo,
				isInGroup,
				{ addToGroup(calculatorState.legacyInstrumentId, calculatorState.instrumentName) },
				true
			)
		}
			.distinctUntilChanged()
			.subscribeOnBackground(onNext = { headerLive.postValue(it) })
	}

	// The expanded flag starts as false so details appear before the repository answers. switchMap
	// re-subscribes volume validity for each new details value, and each validity change
	// re-applies resetDetailsIfInvalid.
	fun updateDetails(state: Observable<CalculatorState>): Disposable {
		val details = state.map { it.details }.distinctUntilChanged()
		val isExpanded = instrumentSettingsRepository.getInstrumentShowDetails(instrumentId).startWithItem(false)

		return details.combineLatestPair(isExpanded)
			.map { (calculatorDetails, isDetailsExpanded) ->
				DetailsViewFactory.create(calculatorDetails, isDetailsExpanded, stringFormatter)
			}
			.switchMap { detailsViewData ->
				amountInvestmentCalculator.observeVolume()
					.map { it.valid }
					.map { isValid ->
						resetDetailsIfInvalid(detailsViewData, isValid)
					}
			}
			.subscribeOnBackground(onNext = { instrumentLive.postValue(it) })
	}

	// Values that depend on the amount are cleared while the amount is not valid.
	private fun resetDetailsIfInvalid(
		detailsViewData: DetailsViewData,
		isValid: Boolean,
	) =
		if (isValid) {
			detailsViewData
		} else {
			detailsViewData.copy(
				margin = null,
				contractValueInAccountCurrency = null,
				pipValueInCurrency = null,
				dailySwapBuyInCurrency = null,
				dailySwapSellInCurrency = null,
			)
		}

	// Posts only when the instant flag changes, so an unrelated state update does not rebuild the
	// buttons.
	private fun updateEditModeButtons(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.execution.isInstant }
			.distinctUntilChanged()
			.map { isMarket -> EditModeButtons(isMarket) }
			.subscribeOnBackground(onNext = { editModeButtonsLive.postValue(it) })
	}

	override fun startIncreasingOpenPrice() {
		beginChangingValueAndNotify { currentCalculator.start() }
	}

	override fun startDecreasingOpenPrice() {
		beginChangingValueAndNotify { currentCalculator.refresh() }
	}

	override fun startIncreasing() {
		beginChangingValueAndNotify { amountInvestmentCalculator.increase() }
	}

	override fun startDecreasing() {
		beginChangingValueAndNotify { amountInvestmentCalculator.decrease() }
	}

	// Hands the bag's clear to changingValueWithState, which decides when the running change is
	// disposed.
	override fun stopChangingValue() {
		changingValueWithState.stop(changingValueBag::clear)
	}

	// Keeps the current height and scroll position but switches to Expanded, then updates only the
	// navigation of the header that was already posted.
	override fun dismiss() {
		with(chartState) {
			chartState = Expanded(height, scrollY)
		}
		updateHeaderExpanded(isChartExpanded = true)
	}

	private fun updateTrailingStop(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.trailingStop }
			.distinctUntilChanged()
			.map { trailingStop -> TrailingStopFactory.createFromState(trailingStop) }
			.subscribeOnBackground(onNext = { trailingStopSectionLive.postValue(it) })
	}

	// Runs the given calculator call through changingValueWithState.begin. The stop-loss,
	// take-profit and trailing-stop handlers use this variant.
	private fun beginChangingValue(function: () -> Unit) {
		changingValueWithState.begin(function)
			.subscribeOnBackground(changingValueBag)
	}

	// Same as beginChangingValue but goes through beginAndNotify. The open-price and amount
	// handlers use this variant.
	private fun beginChangingValueAndNotify(function: () -> Unit) {
		changingValueWithState.beginAndNotify(function)
			.subscribeOnBackground(changingValueBag)
	}

	override fun setExpiration(date: Date) {
		currentCalculator.setExpirationDate(date)
	}

	// Keeps the current height and scroll position and switches back to Contracted, then restores
	// the instrument-info navigation in the header.
	override fun collapseChart() {
		with(chartState) {
			chartState = Contracted(height, scrollY)
		}
		updateHeaderExpanded(isChartExpanded = false)
	}

	// Does nothing if no header has been set yet. It reads headerLive.value, so a header that was
	// posted but not yet delivered is not seen here.
	private fun updateHeaderExpanded(isChartExpanded: Boolean) = headerLive.value?.let {
		val navigation: HeaderNavigation = if (isChartExpanded) HeaderWithChartExpanded else HeaderWithInstrumentInfo
		headerLive.postValue(HeaderFactory.updateNavigation(it, navigation))
	}

	// Local subscriptions and the calculator are cleared right away. super.onCleared waits in
	// doFinally until the investment calculator's clear completes, errors or is disposed.
	override fun onCleared() {
		chartExpandSubscription?.dispose()
		tradeSubscription?.dispose()
		changingValueBag.clear()
		initBag.clear()
		currentCalculator.clear()
		amountInvestmentCalculator.clear()
			.doFinally { super.onCleared() }
			.subscribeOnBackground()
	}

	override fun editTakeProfit() {
		showTakeProfitDialog()
	}

	override fun removeExpiration() {
		currentCalculator.setExpirationDate(null)
	}

	override fun startDecreasingStopLoss() {
		beginChangingValue { currentCalculator.cancel() }
	}

	override fun startIncreasingStopLoss() {
		beginChangingValue { currentCalculator.subscribe() }
	}

	// Analytics are sent only for user-driven toggles, using the execution derived from the stored
	// market mode. The calculator flag is set in every case.
	override fun onStopLossChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.trackPrimaryAction(
				isActive,
				executionFor(marketModeStore.getValue()),
				instrumentId,
				categoryStore.getValue()
			)
		}
		currentCalculator.setAlertsActive(isActive)
	}

	// As with the stop-loss toggle, only user changes are tracked, but the calculator is always
	// updated.
	override fun onTrailingStopChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.trackExecutionToggled(
				isActive,
				executionFor(marketModeStore.getValue()),
				instrumentId,
				categoryStore.getValue()
			)
		}
		currentCalculator.setTradingActive(isActive)
	}

	override fun removeStopLoss() {
		currentCalculator.setLastPrice(null)
	}

	override fun startIncreasingTakeProfit() {
		beginChangingValue { currentCalculator.pause() }
	}

	override fun startDecreasingTakeProfit() {
		beginChangingValue { currentCalculator.stop() }
	}

	override fun removeTakeProfit() {
		currentCalculator.setAskPrice(null)
	}

	// Pairs the value calculator with the instrument's pip precision and posts a value-chooser
	// dialog only if both Singles succeed.
	override fun showTakeProfitDialog() {
		currentCalculator.tradedVolume.cast(IValueCalculator::class.java)
			.zipWith(getInstrumentPrecision())
			.subscribeOnBackground(onSuccess = { (takeProfit, digits) ->
				valueChooserDialogLive.postValue(ValueChooserDialogState(takeProfit, digits))
			})
	}

	override fun resetExpiration() {
		currentCalculator.setExpirationDate(null)
	}

	// Resets the investment calculator and sets the order calculator's volume to zero, so both
	// start from an empty amount.
	override fun resetVolume() {
		amountInvestmentCalculator.reset()
		currentCalculator.setVolume(BigDecimal.ZERO)
	}

	override fun clearStopLoss() {
		currentCalculator.setLastPrice(null)
	}

	override fun startDecreasingTrailingStop() {
		beginChangingValue { currentCalculator.unsubscribe() }
	}

	override fun showStopLossDialog() {
		currentCalculator.multiplier.cast(IValueCalculator::class.java)
			.zipWith(getInstrumentPrecision())
			.subscribeOnBackground(onSuccess = { (stopLoss, digits) ->
				valueChooserDialogLive.postValue(ValueChooserDialogState(stopLoss, digits))
			})
	}

	override fun showTrailingStopDialog() {
		currentCalculator.alerts.cast(IValueCalculator::class.java)
			.zipWith(getInstrumentPrecision())
			.subscribeOnBackground(onSuccess = { (trailingStop, digits) ->
				valueChooserDialogLive.postValue(ValueChooserDialogState(trailingStop, digits))
			})
	}

	override fun openInstrumentDetails() {
		navigationEvent.postValue(
			NewOrderLegacyFragmentDirections.actionToInstrumentDetails(instrumentId)
		)
	}

	// Tracks only user-driven changes and always forwards the active flag to the calculator.
	override fun onTakeProfitChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.trackExecutionChanged(
				isActive,
				executionFor(marketModeStore.getValue()),
				instrumentId,
				categoryStore.getValue()
			)
		}
		currentCalculator.setAutoRollActive(isActive)
	}

	override fun openOrderTypesInfo() {
		analytics.trackSubmitClicked()
		navigationEvent.postValue(
			NewOrderLegacyFragmentDirections.actionToOrderTypesInfo()
		)
	}

	// Builds the open-price value-chooser dialog the same way as the take-profit, stop-loss and
	// trailing-stop dialogs.
	override fun showOpenPrice() {
		currentCalculator.autoRoll.cast(IValueCalculator::class.java)
			.zipWith(getInstrumentPrecision())
			.subscribeOnBackground(onSuccess = { (openPrice, digits) ->
				valueChooserDialogLive.postValue(ValueChooserDialogState(openPrice, digits))
			})
	}

	override fun startIncreasingTrailingStop() {
		beginChangingValue { currentCalculator.reset() }
	}

	// dispatchByAccountType chooses between the two callbacks: the first navigates to the
	// trading-unavailable screen and the second starts a buy trade.
	override fun buy() {
		getUserTradingAvailabilityForNewOnboarding.dispatchByAccountType(
			{ navigateToNewOrderDirection() },
			{ trade(true) }
		)
	}

	// Same dispatch as buy, but the trading callback starts a sell trade.
	override fun sell() {
		getUserTradingAvailabilityForNewOnboarding.dispatchByAccountType(
			{ navigateToNewOrderDirection() },
			{ trade(false) }
		)
	}

	// The location value is fixed to the default instrument-screen location for every add-to-group
	// event.
	fun addToGroup(instrumentId: String, instrumentName: String) {
		analytics.trackEvent(mapOf("Instrument" to instrumentName))
		addToGroupLive.postValue(AddToGroupData(instrumentName, instrumentId, Param.Location.from(Location.InstrumentScreen.Default).value))
	}

	// Takes the first stored mode and maps it to an execution. For example, true gives INSTANT,
	// which selects marketVolumeParameters.precision, while false selects the pending parameters.
	private fun getCurrentVolumePrecision() =
		marketModeStore.firstOrError()
			.map { isMarket -> executionFor(isMarket) }
			.zipWith(instrumentRepository.observeInstrument(instrumentId).firstOrError())
			.map { (execution, instrument) -> instrument.lotsSettings.run { if (execution.isInstant) marketVolumeParameters else pendingVolumeParameters }.precision }

	private fun updateTakeProfit(state: Observable<CalculatorState>): Disposable =
		state
			.map { it.takeProfit }
			.distinctUntilChanged()
			.map { TakeProfitFactory.create(it) }
			.subscribeOnBackground(onNext = { takeProfitSectionLive.postValue(it) })

	private fun updateStopLoss(state: Observable<CalculatorState>): Disposable =
		state
			.map { it.stopLoss }
			.distinctUntilChanged()
			.map { StopLossFactory.create(it) }
			.subscribeOnBackground(onNext = { stopLossSectionLive.postValue(it) })

	// doOnNext runs before the filter, so the investment calculator also receives a null open
	// price. Only non-null prices reach the section.
	private fun updateOpenPrice(state: Observable<CalculatorState>): Disposable =
		state
			.doOnNext { calculatorState ->
				amountInvestmentCalculator.setOpenPrice(calculatorState.openPrice?.price)
			}
			.filter { it.openPrice != null }
			.map { checkNotNull(it.openPrice) }
			.distinctUntilChanged()
			.map { OpenPriceFactory.createSection(it) }
			.subscribeOnBackground(onNext = { openPriceLive.postValue(it) })

	// switchMapCompletable lets each new changing state replace the previous one, and both
	// calculators get the same state in one action.
	private fun bindChangingState() {
		changingValueWithState.observeChangingState()
			.switchMapCompletable { newState ->
				Completable.fromAction {
					currentCalculator.setChangingState(newState)
					amountInvestmentCalculator.setState(newState)
				}
			}
			.subscribeOnBackground(initBag)
	}

	// A pending execution needs the instrument's session type, so the bar is fetched
	// asynchronously. switchMapSingle drops a stale lookup when a newer pair arrives, and a
	// missing market state is treated as OPEN.
	private fun updateMarketBar(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.execution to it.marketState }
			.distinctUntilChanged()
			.switchMapSingle { (execution, marketState) ->
				getMarketBar(execution, marketState)
			}
			.distinctUntilChanged()
			.subscribeOnBackground(onNext = { marketBarLive.postValue(it) })
	}

	private fun getMarketBar(
		execution: Execution,
		marketState: MarketState?,
	): Single<MarketBar> = when (execution.isInstant) {
		true -> Single.fromCallable { MarketBarFactory.barForState(marketState ?: MarketState.OPEN) }
		false -> instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.map { instrument ->
				MarketBarFactory.barForSession(marketState ?: MarketState.OPEN, instrument.sessionTypes.sessionType)
			}
	}

	// notationalPrecision is used as the pip position for both buttons. Buy shows the ask price
	// and sell shows the bid price, and both are flagged with the current volume validity.
	private fun updateTradingButtons(state: Observable<CalculatorState>) {
		val stateObservable = state
			.map { Triple(it.notationalPrecision, it.buyButtonState, it.sellButtonState) }
			.distinctUntilChanged()

		// Nothing is posted until the buttons, validity and price sources have each emitted once.
		Observable.combineLatest(
			stateObservable,
			amountInvestmentCalculator.observeVolume().map { it.valid },
			currentCalculator.prices.cast(Prices::class.java).distinctUntilChanged(),
		) { (pipPosition, buy, sell), isValid, prices ->
			TradingButtons(
				TradingButtonFactory.create(pipPosition, true, buy, prices.ask, isValid),
				TradingButtonFactory.create(pipPosition, false, sell, prices.bid, isValid),
			)
		}
			.subscribeOnBackground(onNext = { tradingButtonsLive.postValue(it) })
	}

	// For example, PENDING execution with price 1.2 returns 1.2, while INSTANT execution returns
	// null even if a price is set.
	private fun openPriceValue(calculatorState: CalculatorState): BigDecimal? {
		val openPrice = calculatorState.openPrice?.price

		return if (calculatorState.execution == Execution.PENDING) openPrice else null
	}

	// observeCanSubmit emits Optional values. An empty Optional sets the calculator volume to
	// zero, so the order calculator always holds a non-null volume.
	private fun updateCalculatorVolumeOnChange() {
		amountInvestmentCalculator.observeCanSubmit()
			.subscribeOnBackground(initBag, onNext = { volume: Optional<BigDecimal> ->
				currentCalculator.setVolume(volume.getOrNull() ?: BigDecimal.ZERO)
			})
	}

	private fun buttonStateFor(calculatorState: CalculatorState, isBuy: Boolean): ButtonState =
		if (isBuy) calculatorState.buyButtonState else calculatorState.sellButtonState

	// If the mapper returns null for the current button state, this throws
	// IllegalArgumentException. The trade chains call it inside their operators, so the error
	// surfaces there.
	private fun operationCodeFor(calculatorState: CalculatorState, isBuy: Boolean): OperationCode {
		val buttonState = buttonStateFor(calculatorState, isBuy)

		return mapToOperationCodeFromButtonState.mapToOperationCode(buttonState, isBuy) ?: throw IllegalArgumentException(
			"Cannot calculate operation code (buttonState=$buttonState)"
		)
	}

	private fun executionFor(isMarket: Boolean): Execution =
		if (isMarket) Execution.INSTANT else Execution.PENDING

	// cache applies to the Single that each call returns, so every call performs its own
	// first-instrument lookup.
	private fun getInstrumentPrecision(): Single<Int> =
		instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.map { it.pipsSettings.precision }
			.cache()

	// The owned value is the sum of all position volumes. For example, volumes 0.5 and 1.25 give
	// "1.75" in the formatted text. The text is built even when the section is hidden.
	private fun buildFractionalsInfoSection(
		openPositions: List<OpenPosition>,
		isMarket: Boolean,
		instrument: Instrument,
	): FractionalsInfoSection {
		val isVisible = shouldShowFractionals(openPositions, isMarket, instrument)
		var ownedValue = BigDecimal.valueOf(0L)
		for (position in openPositions) {
			ownedValue = ownedValue.add(position.volume)
		}
		val text = stringFormatter.getStringWithData(
			R.string.new_order_fractionals_info,
			mapOf("name" to instrument.name, "owned_value" to ownedValue.toString())
		)
		return FractionalsInfoSection(isVisible, text)
	}

	// Compares the market step with the pending step. The fractionals note is relevant only when
	// the two differ.
	private fun hasDifferentVolumeSteps(instrument: Instrument): Boolean =
		instrument.lotsSettings.marketVolumeParameters.step != instrument.lotsSettings.pendingVolumeParameters.step

	// True when the summed volume of the open positions is not a multiple of the given step.
	private fun hasFractionalRemainder(openPositions: List<OpenPosition>, step: BigDecimal): Boolean {
		var total = BigDecimal.valueOf(0L)
		for (position in openPositions) {
			total = total.add(position.volume)
		}
		return total.remainder(step).isNotZero()
	}

	// All conditions must hold. For example, pending mode, class STC, positions summing to 1.75,
	// market step 0.25 and pending step 1 give a remainder of 0.75, so the section is visible. In
	// market mode or with no positions it is hidden.
	private fun shouldShowFractionals(
		openPositions: List<OpenPosition>,
		isMarket: Boolean,
		instrument: Instrument,
	) = !isMarket && instrument.assetClass == AssetClass.STC &&
		openPositions.isNotEmpty() &&
		hasDifferentVolumeSteps(instrument) &&
		hasFractionalRemainder(openPositions, instrument.lotsSettings.pendingVolumeParameters.step)

	// The assisted factory supplies the two per-screen arguments, and dependency injection fills
	// in the rest of the constructor.
	@AssistedFactory
	interface INewOrderLegacyViewModelFactory {
		fun create(
			instrumentId: String,
			newOrderLegacyScrollCalculator: NewOrderLegacyScrollCalculator,
		): NewOrderLegacyViewModel
	}
}
