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
import com.pelvonex.utils.extensions.combineWith
import com.pelvonex.utils.extensions.subscribeWithLogging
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
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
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

class NewOrderLegacyViewModel @AssistedInject constructor(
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

	// Holds only the running press-and-hold change. stopChangingValue clears it, so a new press
	// never leaves an older repeating change running.
	private val changingValueBag =
		CompositeDisposableWithLeakDetector("NewOrderViewModel::changingValueBag", 1, logger = logger)
	// Holds subscriptions that getCalculator sets up again on every call. Clearing it at the start
	// of getCalculator keeps repeated calls from stacking duplicate subscriptions.
	private val initBag = CompositeDisposableWithLeakDetector("NewOrderViewModel::initBag", 4, logger = logger)

	// The flag is fetched once, on the first trade, and cached for the life of the view model.
	// Single.cache also replays an error, so a failed first fetch fails every later trade the same
	// way.
	private val isIpaxTradingNewMarketOrderEnabled: Single<Boolean> by lazy {
		rxSingle(dispatcherProvider.io()) { selfTradeFeaturesEnabledUseCase.isIpaxTradingNewMarketOrderEnabled() }
			.cache()
	}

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
	private val addToGroupEvent: SingleLiveEvent<AddToGroupData> = SingleLiveEvent(logger)
	private val valueChooserDialog: SingleLiveEvent<ValueChooserDialogState> = SingleLiveEvent(logger)
	private val amountInvestmentDialog: SingleLiveEvent<AmountInvestmentDialogState> = SingleLiveEvent(logger)

	override var chartState: ChartState = NotInitialized

	private val chartExpanded: MutableLiveData<Boolean> = MutableLiveData()
	private val fractionalsInfoSection: MutableLiveData<FractionalsInfoSection> = MutableLiveData()
	private val portfolioVariant: MutableLiveData<Boolean> = MutableLiveData()
	private val categoryStore = BehaviorStore.create<String>(schedulersFacade.io())
	private val marketModeStore = BehaviorStore.createDefault(true, schedulersFacade.io())

	private var chartExpandSubscription: Disposable? = null
	private var tradeSubscription: Disposable? = null

	private lateinit var calculator: ICalculator

	// May run more than once. The calculator, its state bindings, instant execution and the
	// portfolio variant are set up only on the first call. The streams below are rebuilt on every
	// call, which is why initBag is cleared first.
	override fun getCalculator(): ICalculator {
		initBag.clear()
		val created = getOrCreateCalculator(instrumentId)

		if (!::calculator.isInitialized) {
			calculator = created
			setInstantExecution()
			bindCalculatorStreams()
			getPortfolioVariant()
		}

		// The default guideline with scroll 0 is used only before any chart state exists. Later
		// calls keep the chart state already recorded.
		if (chartState is NotInitialized) {
			chartState = Contracted(newOrderLegacyScrollCalculator.defaultGuideline(), 0)
		}

		chartExpandSubscription = subscribeChartExpandState()
		subscribeFractionalsInfo()
		observeAmountInvestmentState()
		updateCalculatorVolumeOnChange()
		bindChangingState()
		fetchTradingAvailability()
		fetchCategory()
		return created
	}

	// After the first call this returns the existing calculator and ignores the given id.
	private fun getOrCreateCalculator(instrumentId: String): ICalculator =
		if (::calculator.isInitialized) calculator else calculatorFactory.create(instrumentId)

	private fun setInstantExecution() {
		calculator.setExecution(Execution.INSTANT)
	}

	private fun getPortfolioVariant() {
		// A failure is treated as "not the portfolio variant".
		val single = rxSingle(dispatcherProvider.default()) { selfTradeFeaturesEnabledUseCase.isPortfolioVariantEnabled() }
			.onErrorReturnItem(false)

		single.subscribeOnIo(onSuccess = { portfolioVariant.n(it) })
	}

	// Takes a snapshot at call time: the first status, amount and volume each. OrderSize.from
	// combines them, so later edits do not affect an order already being placed.
	private fun getOrderSize(legacyInstrumentId: String): Single<OrderSize> {
		return amountInvestmentUseCase.observeStatus(legacyInstrumentId).firstOrError()
			.flatMap { status ->
				Single.zip(
					amountInvestmentCalculator.observeAmount().firstOrError(),
					amountInvestmentCalculator.observeVolume().firstOrError()
				) { amount, volume -> OrderSize.from(status, amount, volume) }
			}
	}

	override fun refreshOrderUseCase() {
		amountInvestmentUseCase.refresh().subscribeCompletableOnIo()
	}

	override fun showVolumeDialog() {
		volumeAnalytics.volumeDialogOpened()
		// The dialog opens only after all four sources have produced a value. Each is read once,
		// as it is at the moment of the tap.
		Single.zip(
			amountInvestmentCalculator.currentInput(),
			getCurrentVolumePrecision(),
			calculator.observeState()
				.map { it.volume }
				.firstOrError(),
			calculator.observeVolumeInfo().firstOrError()
		) { investment, precision, volume, volumeInfo ->
			AmountInvestmentDialogState(
				investment,
				precision,
				volume,
				volumeInfo
			)
		}
			.subscribeOnIo(onSuccess = { data ->
				amountInvestmentDialog.n(data)
			})
	}

	// The value is returned only while the trailing stop is active. An inactive stop gives null
	// even if a value is set.
	private fun trailingStopAmount(stop: CalculatorState.TrailingStop): BigDecimal? {
		val value = stop.value
		return value.takeIf { stop.isActive }
	}

	private fun buildTradeCompletable(state: CalculatorState, isBuy: Boolean): Completable {
		// Tracking runs before the order. trackTrade completes on error, so an analytics failure
		// never stops the order.
		return trackTrade(isBuy, state).andThen(
			getOrderSize(state.legacyInstrumentId)
				.flatMapCompletable { orderSize ->
					val transactionType = operationCodeFor(state, isBuy).transactionType
					placeOrder(transactionType, state, orderSize, isBuy)
				}
		)
	}

	// A cash sell sends the instant-trade event instead of new-position tracking. It never gets
	// both.
	private fun handleOperation(state: CalculatorState, operationCode: OperationCode) {
		if (!isCashSell(operationCode, state)) {
			trackOperation(state, operationCode)
			return
		}

		sendInstantTradeEvent()
	}

	private fun trackOperation(state: CalculatorState, operationCode: OperationCode) {
		with(state) {
			// categoryStore.requireValue needs the category stored by fetchCategory.
			positionAnalytics.trackNewPosition(
				symbol,
				assetClass,
				categoryStore.requireValue(),
				operationCode,
				takeProfit.value != null,
				stopLoss.value != null,
				trailingStopAmount(trailingStop) != null,
				expiration != null
			)
		}
	}

	override fun resetOpenPrice() {
		calculator.resetOpenPrice()
	}

	private fun placeOrder(
		transactionType: TradeTransactionType,
		state: CalculatorState,
		orderSize: OrderSize,
		isBuy: Boolean,
	): Completable {
		// Market orders send the trailing stop and take no open price or expiration. Limit and
		// stop orders take no trailing stop and need an open price. openPriceValue gives a price
		// only for PENDING execution, so any other execution makes this Completable fail with the
		// NullPointerException.
		return when (transactionType) {
			TradeTransactionType.MARKET -> addMarketOrder.execute(
				state.assetClass,
				state.precision,
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.value,
				state.stopLoss.value,
				trailingStopAmount(state.trailingStop)
			)
			TradeTransactionType.LIMIT -> addLimitOrder.execute(
				state.assetClass,
				state.precision,
				openPriceValue(state) ?: throw NullPointerException("OpenPrice must not be null."),
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.value,
				state.stopLoss.value,
				state.expiration
			)
			TradeTransactionType.STOP -> addStopOrder.execute(
				state.assetClass,
				state.precision,
				openPriceValue(state) ?: throw NullPointerException("OpenPrice must not be null."),
				orderSize.investmentAmount,
				orderSize.volume,
				isBuy,
				state.takeProfit.value,
				state.stopLoss.value,
				state.expiration
			)
		}
	}

	private fun sendInstantTradeEvent() {
		closeDeleteEventInterceptor.intercept(Param.Source.InstrumentScreen())
		positionAnalytics.trackCashSell(instrumentId, categoryStore.requireValue())
	}

	// Unlike placeOrder, the open price is passed whatever the execution.
	private fun buildConfirmationData(state: CalculatorState, isBuy: Boolean): Single<ConfirmationData.New> {
		return getOrderSize(state.legacyInstrumentId)
			.map { size ->
				prepareConfirmationDataNew.prepare(
					state.execution,
					state.legacyInstrumentId,
					size.volume,
					state.openPrice?.value,
					operationCodeFor(state, isBuy),
					state.takeProfit.value,
					state.stopLoss.value,
					trailingStopAmount(state.trailingStop),
					state.expiration,
					size.investmentAmount
				)
			}
	}

	private fun placeOrderWithCode(state: CalculatorState, operationCode: OperationCode): Completable {
		// The order size is read with this view model's instrumentId, while the order itself uses
		// state.legacyInstrumentId.
		return getOrderSize(instrumentId)
			.flatMapCompletable { orderSize ->
				openNewOrder.open(
					state.legacyInstrumentId,
					openPriceValue(state),
					orderSize.volume,
					operationCode,
					state.takeProfit.value,
					state.stopLoss.value,
					state.trailingStop.value,
					state.expiration
				)
			}
	}

	override fun handleHeaderAction(headerAction: HeaderAction) {
		// Tracking happens before dispatch, so an unsupported action is still tracked before the
		// exception is thrown.
		headerAnalytics.trackAction(headerAction)
		when (headerAction) {
			HeaderAction.BACK -> getNavigationEvent().n(Back)
			HeaderAction.CONTRACT_CHART -> chartProxy.contractChart()
			else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
		}
	}

	// Only CHART_SETTINGS and INSTRUMENT_INFO are handled here. Any other action throws after
	// being tracked.
	override fun handleSecondaryAction(headerAction: HeaderAction) {
		headerAnalytics.trackAction(headerAction)
		when (headerAction) {
			HeaderAction.CHART_SETTINGS -> getNavigationEvent().n(
				NewOrderLegacyFragmentDirections.actionToChartSettings(instrumentId)
			)
			HeaderAction.INSTRUMENT_INFO -> clickInstrumentInfo()
			else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
		}
	}

	override fun getLoadingLive(): SingleLiveEvent<AddToGroupData> {
		return addToGroupEvent
	}

	override fun getPriceLive(): MutableLiveData<TrailingStopSection> {
		return trailingStopSection
	}

	override fun getStopLossVisibleLive(): MutableLiveData<EditModeButtons> {
		return editModeButtons
	}

	override fun getInstrumentLive(): MutableLiveData<DetailsViewData> {
		return detailsData
	}

	override fun getChartLive(): MutableLiveData<Boolean> {
		return chartExpanded
	}

	override fun getVolumeLive(): MutableLiveData<FractionalsInfoSection> {
		return fractionalsInfoSection
	}

	override fun getTakeProfitLive(): SingleLiveEvent<ValueChooserDialogState> {
		return valueChooserDialog
	}

	override fun getCurrentPriceLive(): MutableLiveData<Header> {
		return headerData
	}

	override fun getAlertLive(): MutableLiveData<TPSLSection> {
		return takeProfitSection
	}

	override fun getSpreadLive(): MutableLiveData<TPSLSection> {
		return stopLossSection
	}

	override fun getOrderLive(): MutableLiveData<Boolean> {
		return portfolioVariant
	}

	override fun getBalanceLive(): SingleLiveEvent<AmountInvestmentDialogState> {
		return amountInvestmentDialog
	}

	override fun getOpenPriceLive(): MutableLiveData<OpenPriceSection> {
		return openPriceSection
	}

	override fun getTrailingStopLive(): MutableLiveData<TradingButtons> {
		return tradingButtons
	}

	override fun getAmountInvestmentStateLive(): MutableLiveData<AmountInvestmentState> {
		return amountInvestmentState
	}

	override fun getMarketBarLive(): MutableLiveData<MarketBar> {
		return marketBar
	}

	override fun getChartCommunication(): IChartCommunication {
		return chartProxy.communication(instrumentId, calculator)
	}

	override fun closeOrderPanel() {
		amountInvestmentCalculator.closeOrderPanel()
	}

	override fun swapInvestmentMode() {
		amountInvestmentCalculator.swapInvestmentMode()
	}

	// Records the scroll position so the chart state survives view recreation. This always
	// switches the state to Contracted, even when it was Expanded.
	override fun getGuidelineState(scrollY: Int, isFractionalsInfoVisible: Boolean): GuidelineState {
		val guidelineState = newOrderLegacyScrollCalculator.calculate(scrollY, isFractionalsInfoVisible)
		chartState = Contracted(guidelineState.guideline, scrollY)
		return guidelineState
	}

	override fun expandOrderPanel(hasToExpand: Boolean) {
		analytics.detailsExpandClicked()
		// Stored per instrument. updateDetails reads it back through observeDetailsExpanded.
		instrumentSettingsRepository.setDetailsExpanded(instrumentId, hasToExpand).subscribeCompletableOnBackground()
	}

	// The market mode feeds the fractionals section, volume precision and analytics. Both
	// calculators must get the same execution: market gives INSTANT, pending gives PENDING.
	override fun setMarketOrder(isMarket: Boolean) {
		marketModeStore.accept(isMarket)

		when (isMarket) {
			true -> analytics.marketSelected()
			false -> analytics.pendingSelected()
		}

		calculator.setExecution(executionFor(isMarket))
		amountInvestmentCalculator.setExecution(executionFor(isMarket))
	}

	// Uses the volume passed in, not the current order size. The analytics from handleOperation
	// fire before the order is opened.
	override fun submitOrder(volumeToOpen: BigDecimal, operationCode: OperationCode) {
		calculator.observeState()
			.firstOrError()
			.flatMapCompletable { state ->
				handleOperation(state, operationCode)
				openNewOrder.open(
					state.legacyInstrumentId,
					openPriceValue(state),
					volumeToOpen,
					operationCode,
					state.takeProfit.value,
					state.stopLoss.value,
					state.trailingStop.value,
					state.expiration
				)
			}
			.subscribeCompletableOnIo()
	}

	// For example, a sell of a cash asset class is true; any buy-side code is false.
	private fun isCashSell(operationCode: OperationCode, state: CalculatorState): Boolean =
		!operationCode.isBuySide() && state.assetClass.isCash()

	override fun openPriceSelected() {
		calculator.openPriceSelected()
	}

	private fun navigateToNewOrderDirection() {
		getNavigationEvent().n(
			NewOrderLegacyFragmentDirections.actionToTradingUnavailable()
		)
	}

	// The raw value is formatted by the current investment status before it reaches the amount
	// calculator.
	override fun setPrimaryValue(value: BigDecimal) {
		amountInvestmentUseCase.observeStatus(instrumentId)
			.firstOrError()
			.map { status -> status.formatValue(value) }
			.flatMapCompletable { primaryValue -> amountInvestmentCalculator.setPrimaryValue(primaryValue) }
			.subscribeWithLogging(schedulersFacade, logger)
	}

	private fun clickInstrumentInfo() {
		analytics.instrumentInfoClicked(instrumentId, categoryStore.currentValue())

		rxSingle(dispatcherProvider.io()) { instrumentInfoNavigation.getDirection(instrumentId) }
			.subscribeOnIo(onSuccess = { direction -> getNavigationEvent().n(direction) })
	}

	private fun tradeOrPromptClose(state: CalculatorState, isBuy: Boolean): Completable {
		// When confirmation is off, the operation is tracked here. When it is on, only the
		// close/delete interceptor fires. Errors are logged and swallowed so this part never fails
		// the trade.
		return ordersUseCase.observeConfirmationEnabled(instrumentId)
			.firstOrError()
			.flatMapCompletable { isConfirmationEnabled ->
				Completable.fromCallable {
					if (!isConfirmationEnabled) {
						handleOperation(state, operationCodeFor(state, isBuy))
					} else {
						closeDeleteEventInterceptor.intercept(Param.Source.InstrumentScreen())
					}
				}
			}
			.onErrorResumeNext { error ->
				Completable.fromAction { logger.e(error) }
			}
	}

	// Always completes, even when the status lookup or analytics fails.
	private fun trackTrade(isBuy: Boolean, state: CalculatorState): Completable {
		return amountInvestmentUseCase.observeStatus(state.legacyInstrumentId)
			.firstOrError()
			.flatMapCompletable { amountInvestmentStatus ->
				Completable.fromAction {
					analytics.tradeClicked(
						amountInvestmentStatus,
						operationCodeFor(state, isBuy),
						state.assetClass,
						state.symbol
					)
				}
			}
			.onErrorComplete()
	}

	private fun trade(isBuy: Boolean) {
		// Disposing the previous trade first means a second tap cancels the earlier trade still in
		// flight, so two never run side by side.
		tradeSubscription?.dispose()
		val single = isIpaxTradingNewMarketOrderEnabled.flatMap { isEnabled ->
			if (isEnabled) {
				tradeByIpax(isBuy).toSingleDefault(Optional.empty<ConfirmationData>())
			} else {
				tradeByXAPI(isBuy)
			}
		}
		// Navigation to confirmation happens only for an XAPI trade with confirmation enabled. The
		// IPAX path always gives an empty Optional.
		tradeSubscription = single.subscribeAndObserve(onSuccess = { confirmationData ->
			if (confirmationData.isPresent) {
				getNavigationEvent().n(MobileNavigationDirections.actionToOrderConfirmation(confirmationData.get()))
			}
		})
	}

	private fun tradeByIpax(isBuy: Boolean): Completable {
		// Both parts use the same single snapshot of the calculator state.
		return calculator.observeState()
			.firstOrError()
			.flatMapCompletable { state ->
				Completable.G(listOf(tradeOrPromptClose(state, isBuy), buildTradeCompletable(state, isBuy)))
			}
	}

	private fun tradeByXAPI(isBuy: Boolean): Single<Optional<ConfirmationData>> {
		// The state and the confirmation flag are each read once, at the time of the tap.
		val state = calculator.observeState().firstOrError()
		val isConfirmationEnabled = ordersUseCase.observeConfirmationEnabled(instrumentId).firstOrError()
		return state.zipWith(isConfirmationEnabled).flatMap { (calculatorState, confirmationEnabled) ->
			val tracking = trackTrade(isBuy, calculatorState)
			val result = if (confirmationEnabled) {
				buildConfirmationData(calculatorState, isBuy).map { Optional.of<ConfirmationData>(it) }
			} else {
				// With confirmation off, handleOperation runs during assembly. Those analytics
				// fire before the trade tracking and before the order is placed.
				val operationCode = operationCodeFor(calculatorState, isBuy)
				handleOperation(calculatorState, operationCode)
				placeOrderWithCode(calculatorState, operationCode).toSingleDefault(Optional.empty<ConfirmationData>())
			}
			// The result is subscribed only after tracking completes, and tracking never errors.
			tracking.andThen(result)
		}
	}

	private fun fetchTradingAvailability() {
		getUserTradingAvailabilityForNewOnboarding.refresh().subscribeCompletableOnIo()
	}

	private fun fetchCategory() {
		instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.subscribeOnBackground(onSuccess = { instrument ->
				categoryStore.accept(instrument.category)
			})
	}

	// The amount calculator starts from the execution and open price of the first state only.
	// Later open prices come through updateOpenPrice.
	private fun initAmountInvestment(state: Observable<CalculatorState>) {
		state.firstOrError().subscribeOnIo(onSuccess = { calculatorState ->
			amountInvestmentCalculator.init(
				instrumentId,
				calculatorState.execution,
				calculatorState.openPrice?.value
			)
		})
	}

	private fun bindCalculatorStreams() {
		// Drops earlier bindings so the calculator state is bound only once.
		disposables.clear()

		// publish() gives one shared upstream subscription for all the updaters below.
		// replayingShare keeps the latest state for subscribers that attach later.
		val state = calculator.observeState()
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
		state.u2()
	}

	private fun subscribeChartExpandState(): Disposable {
		// Replaces the subscription from an earlier getCalculator call so only one remains.
		chartExpandSubscription?.dispose()
		return chartProxy.observeChartExpanded()
			.subscribeAndObserveOnBackground(onNext = { isExpanded ->
				getChartLive().n(isExpanded)
			})
	}

	private fun subscribeFractionalsInfo(): Disposable {
		// Recomputed when open positions, market mode or the instrument change.
		// distinctUntilChanged skips re-posting an equal section.
		return Observable.combineLatest(
			openPositionsRepository.observeOpenPositions(instrumentId),
			marketModeStore,
			instrumentRepository.observeInstrument(instrumentId)
		) { openPositions: List<OpenPosition>, isMarket: Boolean, instrument: Instrument ->
			buildFractionalsInfoSection(openPositions, isMarket, instrument)
		}
			.distinctUntilChanged()
			.subscribeAndObserveOnBackground(initBag, onNext = { getVolumeLive().n(it) })
	}

	private fun observeAmountInvestmentState() {
		// The initial state for the login currency is shown before the combined sources have all
		// emitted.
		loginDataUseCase.getLoginData()
			.map { it.currency }
			.flatMapObservable { currency ->
				Observable.p(
					amountInvestmentUseCase.observeStatus(instrumentId),
					amountInvestmentCalculator.observeIsValid(),
					amountInvestmentCalculator.observeVolume(),
					amountInvestmentCalculator.observeAmount()
				) { status, isValid, volume, amount ->
					AmountInvestmentState.create(currency, status, isValid, volume, amount)
				}
					.startWithItem(AmountInvestmentState.initial(currency))
			}
			.subscribeObservableOnIo(initBag, onNext = { getAmountInvestmentStateLive().n(it) })
	}

	fun updateHeader(state: Observable<CalculatorState>): Disposable {
		// The navigation style is read from chartState on each emission. dismiss and collapseChart
		// patch it in between.
		return Observable.r(
			state,
			instrumentGroupUseCase.observeIsInGroup(instrumentId)
		) { calculatorState: CalculatorState, isInGroup: Boolean ->
			HeaderFactory.create(
				HeaderData(calculatorState.instrumentName, calculatorState.digits, calculatorState.displaySymbol),
				if (chartState is Expanded) HeaderWithChartExpanded else HeaderWithInstrumentInfo,
				isInGroup,
				{ addToGroup(calculatorState.legacyInstrumentId, calculatorState.instrumentName) },
				true
			)
		}
			.distinctUntilChanged()
			.subscribeAndObserveOnBackground(onNext = { getCurrentPriceLive().n(it) })
	}

	fun updateDetails(state: Observable<CalculatorState>): Disposable {
		// The flag starts as false so details show collapsed before the stored flag arrives.
		// switchMap re-applies the latest amount validity to each new details value.
		val details = state.map { it.details }.distinctUntilChanged()
		val isExpanded = instrumentSettingsRepository.observeDetailsExpanded(instrumentId).startWithItem(false)

		return details.combineWith(isExpanded)
			.map { (calculatorDetails, isDetailsExpanded) ->
				DetailsViewFactory.create(calculatorDetails, isDetailsExpanded, stringFormatter)
			}
			.switchMap { detailsViewData ->
				amountInvestmentCalculator.observeIsValid()
					.map { isValid ->
						resetDetailsIfInvalid(detailsViewData, isValid)
					}
			}
			.subscribeAndObserveOnBackground(onNext = { getInstrumentLive().n(it) })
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
				nominalValue = null,
				pipValue = null,
				swapLong = null,
				swapShort = null,
			)
		}

	private fun updateEditModeButtons(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.isMarket }
			.distinctUntilChanged()
			.map { isMarket -> EditModeButtons(isMarket) }
			.subscribeAndObserveOnBackground(onNext = { getStopLossVisibleLive().n(it) })
	}

	override fun startIncreasingOpenPrice() {
		beginChangingValueAndNotify { calculator.increaseOpenPrice() }
	}

	override fun startDecreasingOpenPrice() {
		beginChangingValueAndNotify { calculator.decreaseOpenPrice() }
	}

	override fun startIncreasing() {
		beginChangingValueAndNotify { calculator.increaseVolume() }
	}

	override fun startDecreasing() {
		beginChangingValueAndNotify { calculator.decreaseVolume() }
	}

	override fun stopChangingValue() {
		changingValueWithState.stop(changingValueBag::clear)
	}

	// Keeps the guideline and scroll position and only switches to Expanded.
	override fun dismiss() {
		with(chartState) {
			chartState = Expanded(guideline, scrollY)
		}
		updateHeaderExpanded(isChartExpanded = true)
	}

	private fun updateTrailingStop(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.trailingStop }
			.distinctUntilChanged()
			.map { trailingStop -> TrailingStopSection(trailingStop) }
			.subscribeAndObserveOnBackground(onNext = { getPriceLive().n(it) })
	}

	private fun beginChangingValue(function: () -> Unit) {
		changingValueWithState.begin(function)
			.subscribeObservableOnIo(changingValueBag)
	}

	// Volume and open-price changes use this; take profit, stop loss and trailing stop use
	// beginChangingValue.
	private fun beginChangingValueAndNotify(function: () -> Unit) {
		changingValueWithState.beginAndNotify(function)
			.subscribeObservableOnIo(changingValueBag)
	}

	override fun setExpiration(date: Date) {
		calculator.setExpiration(date)
	}

	// Keeps the guideline and scroll position and only switches to Contracted.
	override fun collapseChart() {
		with(chartState) {
			chartState = Contracted(guideline, scrollY)
		}
		updateHeaderExpanded(isChartExpanded = false)
	}

	private fun updateHeaderExpanded(isChartExpanded: Boolean) = getCurrentPriceLive().f()?.let {
		val navigation: HeaderNavigation = if (isChartExpanded) HeaderWithChartExpanded else HeaderWithInstrumentInfo
		getCurrentPriceLive().n(HeaderFactory.updateNavigation(it, navigation))
	}

	// calculator is lateinit, so this expects getCalculator to have run. super.onCleared runs only
	// once the amount calculator has finished clearing, through doFinally on completion or error.
	override fun onCleared() {
		chartExpandSubscription?.dispose()
		tradeSubscription?.dispose()
		changingValueBag.clear()
		initBag.clear()
		calculator.clear()
		amountInvestmentCalculator.clear()
			.doFinally { super.onCleared() }
			.subscribeCompletable()
	}

	override fun editTakeProfit() {
		calculator.editTakeProfit()
	}

	override fun removeExpiration() {
		calculator.removeExpiration()
	}

	override fun startDecreasingStopLoss() {
		beginChangingValue { calculator.decreaseStopLoss() }
	}

	override fun startIncreasingStopLoss() {
		beginChangingValue { calculator.increaseStopLoss() }
	}

	// Only user toggles are tracked. The calculator is updated in both cases.
	override fun onStopLossChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.stopLossToggled(
				isActive,
				executionFor(marketModeStore.currentValue()),
				instrumentId,
				categoryStore.currentValue()
			)
		}
		calculator.setStopLossActive(isActive)
	}

	override fun onTrailingStopChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.trailingStopToggled(
				isActive,
				executionFor(marketModeStore.currentValue()),
				instrumentId,
				categoryStore.currentValue()
			)
		}
		calculator.setTrailingStopActive(isActive)
	}

	override fun removeStopLoss() {
		calculator.removeStopLoss()
	}

	override fun startIncreasingTakeProfit() {
		beginChangingValue { calculator.increaseTakeProfit() }
	}

	override fun startDecreasingTakeProfit() {
		beginChangingValue { calculator.decreaseTakeProfit() }
	}

	override fun removeTakeProfit() {
		calculator.removeTakeProfit()
	}

	override fun showTakeProfitDialog() {
		calculator.takeProfitCalculator()
			.zipWith(getInstrumentPrecision())
			.subscribeAndObserve(onSuccess = { (takeProfit, digits) ->
				getTakeProfitLive().n(ValueChooserDialogState(takeProfit, digits))
			})
	}

	override fun resetExpiration() {
		calculator.resetExpiration()
	}

	// Both calculators are reset, since updateCalculatorVolumeOnChange otherwise pushes the amount
	// calculator's volume into the calculator.
	override fun resetVolume() {
		amountInvestmentCalculator.resetVolume()
		calculator.resetVolume()
	}

	override fun clearStopLoss() {
		calculator.clearStopLoss()
	}

	override fun startDecreasingTrailingStop() {
		beginChangingValue { calculator.decreaseTrailingStop() }
	}

	override fun showStopLossDialog() {
		calculator.stopLossCalculator()
			.zipWith(getInstrumentPrecision())
			.subscribeAndObserve(onSuccess = { (stopLoss, digits) ->
				getTakeProfitLive().n(ValueChooserDialogState(stopLoss, digits))
			})
	}

	override fun showTrailingStopDialog() {
		calculator.trailingStopCalculator()
			.zipWith(getInstrumentPrecision())
			.subscribeAndObserve(onSuccess = { (trailingStop, digits) ->
				getTakeProfitLive().n(ValueChooserDialogState(trailingStop, digits))
			})
	}

	override fun toggleMarketOrder() {
		getNavigationEvent().n(
			NewOrderLegacyFragmentDirections.actionToInstrumentDetails(instrumentId)
		)
	}

	override fun onTakeProfitChanged(isUser: Boolean, isActive: Boolean) {
		if (isUser) {
			analytics.takeProfitToggled(
				isActive,
				executionFor(marketModeStore.currentValue()),
				instrumentId,
				categoryStore.currentValue()
			)
		}
		calculator.setTakeProfitActive(isActive)
	}

	override fun onConfirmOrder() {
		analytics.infoClicked()
		getNavigationEvent().n(
			NewOrderLegacyFragmentDirections.actionToOrderTypesInfo()
		)
	}

	override fun showOpenPrice() {
		calculator.openPriceCalculator()
			.zipWith(getInstrumentPrecision())
			.subscribeAndObserve(onSuccess = { (openPrice, digits) ->
				getTakeProfitLive().n(ValueChooserDialogState(openPrice, digits))
			})
	}

	override fun startIncreasingTrailingStop() {
		beginChangingValue { calculator.increaseTrailingStop() }
	}

	// Trading starts only when the user may trade. Otherwise the app navigates to the
	// trading-unavailable screen.
	override fun buy() {
		getUserTradingAvailabilityForNewOnboarding.checkAvailability(
			{ navigateToNewOrderDirection() },
			{ trade(true) }
		)
	}

	override fun sell() {
		getUserTradingAvailabilityForNewOnboarding.checkAvailability(
			{ navigateToNewOrderDirection() },
			{ trade(false) }
		)
	}

	fun addToGroup(instrumentId: String, instrumentName: String) {
		analytics.addToGroupClicked(mapOf("Instrument" to instrumentName))
		getLoadingLive().n(AddToGroupData(instrumentName, instrumentId, Location.InstrumentScreen.Default.value))
	}

	// Volume precision depends on the execution. For example, market mode uses the INSTANT
	// precision.
	private fun getCurrentVolumePrecision() =
		marketModeStore.firstOrError()
			.map { isMarket -> executionFor(isMarket) }
			.zipWith(instrumentRepository.observeInstrument(instrumentId).firstOrError())
			.map { (execution, instrument) -> instrument.getVolumePrecision(execution) }

	private fun updateTakeProfit(state: Observable<CalculatorState>): Disposable =
		state
			.map { it.takeProfit }
			.distinctUntilChanged()
			.map { TPSLSection(it) }
			.subscribeAndObserveOnBackground(onNext = { getAlertLive().n(it) })

	private fun updateStopLoss(state: Observable<CalculatorState>): Disposable =
		state
			.map { it.stopLoss }
			.distinctUntilChanged()
			.map { TPSLSection(it) }
			.subscribeAndObserveOnBackground(onNext = { getSpreadLive().n(it) })

	// The amount calculator gets every open price, including null. The section is posted only for
	// non-null prices.
	private fun updateOpenPrice(state: Observable<CalculatorState>): Disposable =
		state
			.i0 { calculatorState ->
				amountInvestmentCalculator.setOpenPrice(calculatorState.openPrice?.value)
			}
			.q0 { it.openPrice != null }
			.map { checkNotNull(it.openPrice) }
			.distinctUntilChanged()
			.map { OpenPriceSection(it) }
			.subscribeAndObserveOnBackground(onNext = { getOpenPriceLive().n(it) })

	// Keeps both calculators in the same changing state.
	private fun bindChangingState() {
		changingValueWithState.observeChangingState()
			.switchMapCompletable { newState ->
				Completable.fromAction {
					calculator.setChangingState(newState)
					amountInvestmentCalculator.setChangingState(newState)
				}
			}
			.subscribeCompletableOnIo(initBag)
	}

	// Recomputed only when execution or market state changes. Equal bars are not posted twice.
	private fun updateMarketBar(state: Observable<CalculatorState>): Disposable {
		return state
			.map { it.execution to it.marketState }
			.distinctUntilChanged()
			.U1 { (execution, marketState) ->
				getMarketBar(execution, marketState)
			}
			.distinctUntilChanged()
			.subscribeAndObserveOnBackground(onNext = { getMarketBarLive().n(it) })
	}

	private fun getMarketBar(
		execution: Execution,
		marketState: MarketState,
	): Single<MarketBar> = when (execution.isInstant()) {
		// Instant execution needs no instrument data; pending execution loads the instrument once.
		true -> Single.fromCallable { MarketBarFactory.create(marketState) }
		false -> instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.map { instrument ->
				MarketBarFactory.create(marketState, instrument)
			}
	}

	private fun updateTradingButtons(state: Observable<CalculatorState>) {
		val stateObservable = state
			.map { it.buttons }
			.distinctUntilChanged()

		// Nothing is posted until the buttons, validity and trading-enabled sources have each
		// emitted once.
		Observable.combineLatest(
			stateObservable,
			amountInvestmentCalculator.observeIsValid(),
			calculator.observeTradingEnabled().distinctUntilChanged(),
			::TradingButtons
		)
			.subscribeAndObserveOnBackground(onNext = { getTrailingStopLive().n(it) })
	}

	// For example, INSTANT execution with an open price of 1.2 still gives null; PENDING gives
	// 1.2.
	private fun openPriceValue(calculatorState: CalculatorState): BigDecimal? {
		val openPrice = calculatorState.openPrice?.value

		return if (calculatorState.execution == Execution.PENDING) openPrice else null
	}

	private fun updateCalculatorVolumeOnChange() {
		// An empty volume is passed to the calculator as zero.
		amountInvestmentCalculator.observeVolume()
			.subscribeObservableOnIo(initBag, onNext = { volume: Optional<BigDecimal> ->
				calculator.setVolume(volume.getOrNull() ?: BigDecimal.ZERO)
			})
	}

	private fun buttonStateFor(calculatorState: CalculatorState, isBuy: Boolean): ButtonState =
		if (isBuy) calculatorState.buyButtonState else calculatorState.sellButtonState

	private fun operationCodeFor(calculatorState: CalculatorState, isBuy: Boolean): OperationCode {
		val buttonState = buttonStateFor(calculatorState, isBuy)

		// Throws when the button state maps to no code. Inside the trade streams, this fails that
		// trade.
		return mapToOperationCodeFromButtonState.map(buttonState, isBuy) ?: throw IllegalArgumentException(
			"Cannot calculate operation code (buttonState=$buttonState)"
		)
	}

	private fun executionFor(isMarket: Boolean): Execution =
		if (isMarket) Execution.INSTANT else Execution.PENDING

	// The cache applies only to the Single returned by this call; each call looks the instrument
	// up again.
	private fun getInstrumentPrecision(): Single<Int> =
		instrumentRepository.observeInstrument(instrumentId)
			.firstOrError()
			.map { it.precision }
			.cache()

	private fun buildFractionalsInfoSection(
		openPositions: List<OpenPosition>,
		isMarket: Boolean,
		instrument: Instrument,
	): FractionalsInfoSection {
		val isVisible = shouldShowFractionals(openPositions, isMarket, instrument)
		// For example, positions of 0.5 and 1.25 give 1.75 in the text. With no positions the text
		// shows 0.
		var ownedValue = BigDecimal.valueOf(0L)
		for (position in openPositions) {
			ownedValue = ownedValue.add(position.volume)
		}
		val text = stringFormatter.format(
			R.string.new_order_fractionals_info,
			mapOf("name" to instrument.name, "owned_value" to ownedValue.toString())
		)
		return FractionalsInfoSection(isVisible, text)
	}

	private fun hasDifferentVolumeSteps(instrument: Instrument): Boolean =
		instrument.volumeSettings.instantVolume.step != instrument.volumeSettings.pendingVolume.step

	// True when the summed volume of the open positions is not a multiple of the given step.
	private fun hasFractionalRemainder(openPositions: List<OpenPosition>, step: BigDecimal): Boolean {
		var total = BigDecimal.valueOf(0L)
		for (position in openPositions) {
			total = total.add(position.volume)
		}
		// For example, a total of 1.75 with step 1 leaves 0.75 and gives true; a total of 2 gives
		// false. A zero step makes BigDecimal.remainder throw ArithmeticException.
		return total.remainder(step).isNotZero()
	}

	// Shown only for pending orders on STC instruments with open positions, when instant and
	// pending steps differ. The remainder is computed last, only once all the other checks pass.
	private fun shouldShowFractionals(
		openPositions: List<OpenPosition>,
		isMarket: Boolean,
		instrument: Instrument,
	) = !isMarket && instrument.assetClass == AssetClass.STC &&
		openPositions.isNotEmpty() &&
		hasDifferentVolumeSteps(instrument) &&
		hasFractionalRemainder(openPositions, instrument.volumeSettings.pendingVolume.step)

	// Supplies the instrument id and scroll calculator, which are not injected.
	@AssistedFactory
	interface INewOrderLegacyViewModelFactory {
		fun create(
			instrumentId: String,
			newOrderLegacyScrollCalculator: NewOrderLegacyScrollCalculator,
		): NewOrderLegacyViewModel
	}
}
