/*
 * Drives the price alert screen from a single IPriceAlertDetailsCalculator, built at construction
 * from the alert (if any) and from de-duplicated side and comment streams fed by relays. onStart
 * subscribes to the calculator's state and the chart's full-screen flag, then starts the
 * calculator. onDismiss stops the calculator, resets started and calls clear(), so a later onStart
 * runs again. onConfirm guards against double submits and posts Back or an error. chartState keeps
 * the chart's height and scroll across scrolling and full-screen switches.
 */
package com.pelvonex.xmobile2.ui.pricealert

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculatorFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics
import com.pelvonex.xmobile2.ui.pricealert.price.PriceFactory
import com.pelvonex.xmobile2.ui.pricealert.price.PriceSection
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * ViewModel for adding or modifying one price alert: the side, the price and the comment go to
 * the details calculator, whose state fills the screen; confirming saves the alert.
 */
@Suppress("TooManyFunctions")
class PriceAlertViewModel @AssistedInject internal constructor(
    @Assisted private val chartScrollCalculator: ChartScrollCalculator,
    @Assisted private val instrumentId: String,
    @Assisted private val priceAlertSubscription: PriceAlertSubscription?,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    calculatorFactory: IPriceAlertDetailsCalculatorFactory,
    private val chartProxy: IChartProxy,
    private val priceAlertAnalytics: IPriceAlertAnalytics,
    private val headerAnalytics: IHeaderAnalytics,
) : BaseViewModel(application, schedulersFacade, logger, "PriceAlertViewModel"), IPriceAlertViewModel {

    // An alert being modified starts on its own side and comment.
    private val sideRelay: BehaviorRelay<Side> =
        BehaviorRelay.createDefault(priceAlertSubscription?.side ?: Side.BUY)
    private val commentRelay: BehaviorRelay<String> =
        BehaviorRelay.createDefault(priceAlertSubscription?.comment.orEmpty())

    /**
     * The relays keep their latest value, so the calculator sees the current side and comment as
     * soon as it subscribes. distinctUntilChanged stops a repeated side or identical text from
     * reaching it.
     */
    private val calculator: IPriceAlertDetailsCalculator = calculatorFactory.create(
        instrumentId,
        priceAlertSubscription,
        sideRelay.distinctUntilChanged(),
        commentRelay.distinctUntilChanged()
    )

    /**
     * started makes onStart, which onResume also calls, subscribe only once until onDismiss resets
     * it. commentTracked is never reset, so the comment event fires at most once per view model.
     */
    private var started = false
    private var commentTracked = false

    override var chartState: ChartState = NotInitialized

    /**
     * Created on the first read; the chart data are built from the same calculator whose state
     * fills the screen.
     */
    override val chartCommunication: IChartCommunication by lazy {
        chartProxy.createChartData(instrumentId, calculator)
    }

    override val titleLiveData = MutableLiveData<CharSequence?>()

    /**
     * Whether the chart is shown full screen.
     */
    override val sideLiveData = MutableLiveData<Boolean>()
    /**
     * The price editor's calculator: the fragment opens the editor for each one posted here.
     */
    override val priceLiveData = MutableLiveData<IValueCalculator>()

    /**
     * The alert's price as the price field shows it.
     */
    val priceSectionLiveData = MutableLiveData<PriceSection>()
    override val detailsLiveData = MutableLiveData<String>()

    /**
     * The buy button, then the sell button.
     */
    override val buttonsLiveData = MutableLiveData<List<PriceAlertButton>>()
    override val stateLiveData = MutableLiveData<ConfirmationButton>()
    override val errorLiveData = MutableLiveData<String?>()

    /**
     * True once the alert being modified was removed elsewhere.
     */
    override val alertLiveData = MutableLiveData<Boolean>()
    override val enabledLiveData = MutableLiveData<Boolean?>()
    override val loadingLiveData = MutableLiveData<Boolean?>()

    override fun onStart() {
        if (started) return
        started = true
        if (chartState is NotInitialized) {
            // The first start places the chart contracted at scroll 0, with whatever offset the
            // scroll calculator gives for 0. A state already set, for example by onScrolled, is
            // kept.
            chartState = Contracted(chartScrollCalculator.computeOffset(0), 0)
        }
        observeState()
        observeFullScreen()
        calculator.start()
    }

    override fun onResume() {
        onStart()
    }

    override fun onDismiss() {
        calculator.stop()
        started = false
        clear()
    }

    override fun onCancel() {
        navigationEvent.postValue(Back)
    }

    override fun onConfirm() {
        // Returns while a save is loading or while the button is disabled. A null enabled value,
        // before the first state arrives, still lets the save through.
        if (loadingLiveData.value == true || enabledLiveData.value == false) return
        if (priceAlertSubscription?.subscriptionId == null) {
            priceAlertAnalytics.trackAddPriceAlert()
        } else {
            priceAlertAnalytics.trackModifyPriceAlert()
        }
        // These are set directly rather than posted, so the error is cleared and loading is shown
        // before save() is subscribed. As LiveData requires for setValue, onConfirm must run on
        // the main thread.
        errorLiveData.value = null
        loadingLiveData.value = true
        // On failure, loading is turned off and the error's message, or an empty string when there
        // is none, is shown. On success, loading is turned off and the screen navigates back.
        calculator.save()
            .subscribeAndObserveOnBackground(
                onError = {
                    logger.logWarningException(it)
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(it.message.orEmpty())
                }
            ) {
                loadingLiveData.postValue(false)
                navigationEvent.postValue(Back)
            }
    }

    override fun onSubmit() {
        // Submit and retry both go through onConfirm, so they share its guards and its
        // add-or-modify analytics.
        onConfirm()
    }

    override fun onRetry() {
        onConfirm()
    }

    override fun onActivate() {
        priceAlertAnalytics.trackFullScreenChart()
        // The change returns through chartCommunication.fullScreen, which observeFullScreen turns
        // into sideLiveData.
        chartCommunication.setFullScreen(true)
    }

    /**
     * The chart went full screen: it keeps the contracted height and scroll to come back to.
     */
    override fun onRefresh() {
        chartState = Expanded(chartState.height, chartState.scrollY)
    }

    /**
     * The chart left full screen.
     */
    override fun onPause() {
        // Reuses the height and scroll kept in the Expanded state, so the chart returns to where
        // it was before going full screen.
        chartState = Contracted(chartState.height, chartState.scrollY)
    }

    /**
     * Stores the contracted chart for the given scroll and returns the chart's height for it.
     */
    override fun onScrolled(scrollY: Int): Int {
        // For example, if computeOffset(120) returns 80, chartState becomes Contracted(80, 120)
        // and 80 goes back to the caller.
        val offset = chartScrollCalculator.computeOffset(scrollY)
        chartState = Contracted(offset, scrollY)
        return offset
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only the first non-empty text is tracked, but every change, including clearing the text,
        // goes to the comment relay.
        if (!commentTracked && charSequence.isNotEmpty()) {
            commentTracked = true
            priceAlertAnalytics.trackAddPriceAlertComment()
        }
        commentRelay.accept(charSequence.toString())
    }

    override fun onClear() {
        calculator.resetPrice()
    }

    override fun onSelectSell() {
        // The event fires only when the side actually changes. Accepting the same side again is
        // filtered out before the calculator by distinctUntilChanged.
        if (sideRelay.value != Side.SELL) priceAlertAnalytics.trackSelectSellPrice()
        sideRelay.accept(Side.SELL)
    }

    override fun onSelectBuy() {
        if (sideRelay.value != Side.BUY) priceAlertAnalytics.trackSelectBuyPrice()
        sideRelay.accept(Side.BUY)
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            // Only BACK and CONTRACT_CHART are handled. Any other action is still tracked and then
            // throws IllegalArgumentException.
            HeaderAction.BACK -> navigationEvent.postValue(Back)
            HeaderAction.CONTRACT_CHART -> chartCommunication.setFullScreen(false)
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
        }
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            // The chart settings action opens the full-screen chart through onActivate, including
            // its analytics.
            HeaderAction.CHART_SETTINGS -> onActivate()
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
        }
    }

    override fun onCleared() {
        // The calculator is also stopped here, so it is stopped when the model is cleared even
        // without onDismiss.
        calculator.stop()
        calculator.clear()
        super.onCleared()
    }

    private fun observeState() {
        // Each state is fanned out to every section: the title, description, price field, both
        // side buttons, the confirmation button, its enabled flag and whether the alert was
        // removed.
        calculator.state
            .subscribeAndObserveOnBackground { state ->
                titleLiveData.postValue(state.instrumentFriendlyName)
                detailsLiveData.postValue(state.description)
                priceSectionLiveData.postValue(PriceFactory.createPriceSection(state.price))
                buttonsLiveData.postValue(
                    listOf(
                        PriceAlertButtonFactory.create(state, Side.BUY),
                        PriceAlertButtonFactory.create(state, Side.SELL)
                    )
                )
                stateLiveData.postValue(ConfirmationButtonFactory.create(state))
                enabledLiveData.postValue(state.confirmationButtonEnabled)
                alertLiveData.postValue(state.priceAlertRemoved)
            }
    }

    private fun observeFullScreen() {
        // A null flag counts as not full screen, and repeated values are dropped, so sideLiveData
        // changes only when the mode does.
        chartCommunication.fullScreen
            .map { it == true }
            .distinctUntilChanged()
            .subscribeAndObserveOnBackground { sideLiveData.postValue(it) }
    }

    @AssistedFactory
    internal interface IPriceAlertViewModelFactory {
        fun create(
            chartScrollCalculator: ChartScrollCalculator,
            instrumentId: String,
            priceAlertSubscription: PriceAlertSubscription?
        ): PriceAlertViewModel
    }
}
