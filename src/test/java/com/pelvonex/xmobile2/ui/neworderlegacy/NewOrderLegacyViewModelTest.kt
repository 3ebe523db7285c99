/*
 * Builds a NewOrderLegacyViewModel with every collaborator replaced by a reflection fake, then
 * checks chart state, header actions, the portfolio variant, the conversion display and what a buy
 * sends. A fake answers through a lambda keyed by method name and falls back to a neutral default
 * chosen by return type, so each test scripts only the calls it cares about. Schedulers are
 * trampolines, dispatchers are Unconfined, and ArchTaskExecutor runs every task on the calling
 * thread as if it were the main thread, so LiveData values can be read right after each call. The
 * executor delegate is installed before each test and removed after it.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.usecase.MapToBuyOperationCodeFromButtonType
import com.pelvonex.trading.legacy.usecase.MapToOperationCodeFromButtonState
import com.pelvonex.trading.legacy.usecase.MapToSellOperationCodeFromButtonType
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import com.pelvonex.xmobile2.domain.usecase.calculator.createDefaultCalculatorState
import com.pelvonex.xmobile2.domain.usecase.orders.add.limit.AddCashLimitOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.limit.AddCfdLimitOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.limit.AddLimitOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.market.AddMarketOrderLegacy
import com.pelvonex.xmobile2.domain.usecase.orders.add.stop.AddCashStopOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.stop.AddCfdStopOrder
import com.pelvonex.xmobile2.domain.usecase.orders.add.stop.AddStopOrder
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.legacychart.ICalculator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Optional
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

/**
 * The legacy new order's chart and header: scrolling contracts the chart at the scroll
 * calculator's offset, expanding and collapsing keep its height and scroll; the header's back
 * action navigates back, and an action the header does not offer is refused after being tracked.
 * The details show the conversion rate to four decimals, and an order placed without confirmation
 * leaves out a trailing stop that is switched off.
 */
class NewOrderLegacyViewModelTest {

    /**
     * A proxy for interface T. The answer lambda receives the method name and its arguments, with
     * an empty array for calls that take none, since the proxy passes null in that case. When the
     * answer is null, the result falls back by return type: false, 0, an empty string, an
     * Observable, Single or Completable that never emits, or otherwise null. Unscripted streams
     * therefore stay silent instead of returning null.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Completable::class.java -> Completable.never()
                else -> null
            }
        } as T

    /**
     * Header actions passed to trackAction, in call order.
     */
    private val tracked = mutableListOf<Any?>()
    /**
     * The same calculator instance is handed to the view model, so a test can compute the expected
     * guideline state from it directly.
     */
    private val scrollCalculator = NewOrderLegacyScrollCalculator(400, 100, 50, 40, 30)

    /**
     * Each parameter scripts one group of fakes. The trading lambda is shared by several
     * collaborators, so it has to tell their calls apart by method name alone. calculatorFactory
     * returns the given calculator for create and null for every other method.
     */
    private fun viewModel(
        selfTrade: ISelfTradeFeaturesEnabledUseCase = fake(),
        calculator: ICalculator? = null,
        trading: (String, Array<Any?>) -> Any? = { _, _ -> null },
        openNewOrder: IOpenNewOrder = fake(),
    ) = NewOrderLegacyViewModel(
        instrumentId = "1_EURUSD_5",
        newOrderLegacyScrollCalculator = scrollCalculator,
        logger = fake(),
        application = XMobileApplication(),
        schedulersFacade = fake { _, _ -> Schedulers.trampoline() },
        instrumentGroupUseCase = fake(),
        amountInvestmentUseCase = fake(trading),
        instrumentRepository = fake(trading),
        instrumentSettingsRepository = fake(),
        openPositionsRepository = fake(),
        calculatorFactory = fake { name, _ -> if (name == "create") calculator else null },
        analytics = fake(),
        positionAnalytics = fake(),
        volumeAnalytics = fake(),
        chartProxy = fake(),
        headerAnalytics = fake { name, args -> if (name == "trackAction") tracked.add(args[0]) else null },
        stringFormatter = fake(),
        mapToOperationCodeFromButtonState = MapToOperationCodeFromButtonState(MapToBuyOperationCodeFromButtonType(), MapToSellOperationCodeFromButtonType()),
        amountInvestmentCalculator = fake(trading),
        loginDataUseCase = fake(),
        changingValueWithState = fake(),
        getUserTradingAvailabilityForNewOnboarding = fake(trading),
        addMarketOrder = AddMarketOrderLegacy(fake(), fake(), fake()),
        addLimitOrder = AddLimitOrder(fake(), AddCashLimitOrder(fake()), AddCfdLimitOrder(fake())),
        addStopOrder = AddStopOrder(fake(), AddCashStopOrder(fake()), AddCfdStopOrder(fake())),
        openNewOrder = openNewOrder,
        prepareConfirmationDataNew = fake(),
        ordersUseCase = fake(trading),
        selfTradeFeaturesEnabledUseCase = selfTrade,
        dispatcherProvider = fake { _, _ -> Dispatchers.Unconfined },
        closeDeleteEventInterceptor = fake(),
        instrumentInfoNavigation = fake(),
    )

    /**
     * LiveData checks for the main thread and posts its work through ArchTaskExecutor. This
     * delegate runs every task immediately on the test thread, so setValue and postValue take
     * effect before the next statement.
     */
    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * Puts the default executor back so the synchronous one does not carry over into other test
     * classes.
     */
    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `scrolling contracts the chart, expanding and collapsing keep its height and scroll`() {
        val vm = viewModel()
        // With a scroll of 120, the view model's result must equal what the shared calculator
        // returns for the same arguments.
        val guidelineState = vm.getGuidelineState(120, false)
        assertEquals(scrollCalculator.guidelineState(120, false), guidelineState)
        // The chart becomes Contracted at the calculator's chart offset, and 120 is kept as the
        // scroll.
        assertEquals(Contracted(guidelineState.chartOffset, 120), vm.chartState)

        // dismiss() switches the chart to Expanded and leaves the offset and the scroll unchanged.
        vm.dismiss()
        assertEquals(Expanded(guidelineState.chartOffset, 120), vm.chartState)
        // collapseChart() returns the chart to Contracted with the same offset and scroll.
        vm.collapseChart()
        assertEquals(Contracted(guidelineState.chartOffset, 120), vm.chartState)
    }

    @Test
    fun `back navigates back and an action the header does not offer is refused after tracking`() {
        val vm = viewModel()
        // BACK is tracked first and then emitted as the Back navigation event.
        vm.handleHeaderAction(HeaderAction.BACK)
        assertEquals(Back, vm.navigationEvent.value)

        // FILTER throws IllegalArgumentException, but trackAction has already recorded it, as the
        // tracked list below shows.
        assertThrows(IllegalArgumentException::class.java) { vm.handleHeaderAction(HeaderAction.FILTER) }
        assertEquals(listOf<Any?>(HeaderAction.BACK, HeaderAction.FILTER), tracked)
    }

    @Test
    fun `the positions and orders below follow the new portfolio flag, not the new order one`() {
        // The self-trade fake answers true only for the named flag and false for every other
        // Boolean method. A calculator fake is supplied so the factory has something to return.
        fun portfolioVariant(flag: String) = viewModel(
            selfTrade = fake { name, _ -> name == flag },
            calculator = fake(),
        ).run {
            // calculator is read before portfolioVariantLive. Its value is discarded, and the read
            // is kept for whatever it triggers.
            calculator
            portfolioVariantLive.value
        }
        // With only isSelfTradeChartsEnabled true the variant is true, and with only
        // isSelfTradePortfolioEnabled true it is false.
        assertEquals(true, portfolioVariant("isSelfTradeChartsEnabled"))
        assertEquals(false, portfolioVariant("isSelfTradePortfolioEnabled"))
    }

    @Test
    fun `a conversion rate is shown to four decimals and an inactive trailing stop is not sent`() {
        // Used for both volume settings of the lots settings below.
        val volume = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        // Positional arguments that must follow the order of Instrument's constructor. The id
        // matches the one the view model is built with.
        val instrument = Instrument(
            "1_EURUSD_5", 1, "EURUSD", "EURUSD", "EURUSD", "FX", SubAssetClass("FX"), AssetClass.FX,
            PipsSettings(5, 4), LotsSettings(volume, volume, BigDecimal.ONE), false, "", "", "",
            SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
            ProfitMode(5, "STANDARD"), 0, "", true, "", "", true, true, false, SwapType.UNKNOWN, false, false,
        )
        // Starts from the default calculator state for this instrument, then overrides the account
        // currency, sets a conversion rate with five decimals, and adds the trailing stop that the
        // test name calls inactive.
        val state = createDefaultCalculatorState(fake(), instrument, true, null).run {
            copy(
                details = details.copy(accountCurrency = "EUR", conversionRate = BigDecimal("1.08543")),
                trailingStop = CalculatorState.TrailingStop(BigDecimal.TEN, true, true, false),
            )
        }
        // Holds the seventh argument of each openNewOrder call.
        val sentTrailingStops = mutableListOf<Any?>()
        // Every isSelfTrade flag answers false. The calculator publishes the state through
        // getStatusMessages, and each trading stream emits one value. dispatchByAccountType
        // invokes its second argument at once. openNewOrder records its argument only when its
        // Completable is subscribed, so an entry in the list means the order was actually sent.
        val vm = viewModel(
            selfTrade = fake { name, _ -> if (name.startsWith("isSelfTrade")) false else null },
            calculator = fake { name, _ -> if (name == "getStatusMessages") Observable.just(state) else null },
            trading = { name, args ->
                when (name) {
                    "observeInstrument" -> Observable.just(instrument)
                    "observeInvestmentAmount" -> Observable.just(AmountInvestmentStatus.NotAvailable)
                    "observeChangingState" -> Observable.just(Optional.empty<BigDecimal>())
                    "getCurrentVolume" -> Single.just(BigDecimal.ONE)
                    "observeVolume" -> Observable.just(AmountInvestmentCalculatorState(true, false, false, false))
                    "observeOrdersForInstrument" -> Observable.just(false)
                    "dispatchByAccountType" -> (args[1] as () -> Unit)()
                    else -> null
                }
            },
            openNewOrder = fake { name, args -> if (name == "openNewOrder") Completable.fromAction { sentTrailingStops += args[6] } else null },
        )
        // Read before the assertions, for its effect, as in the portfolio test.
        vm.calculator

        // At four decimals, 1.08543 becomes 1.0854 because the dropped fifth digit is 3.
        assertEquals("1.0854", vm.instrumentLive.value?.conversion)
        // Anything is recorded only if buy() reaches openNewOrder and subscribes the Completable
        // it returns.
        vm.buy()
        // Exactly one order was sent, and its trailing stop argument was null.
        assertEquals(listOf<Any?>(null), sentTrailingStops)
    }
}
