/*
 * Tests PriceAlertDetailsCalculator for EUR/USD with fixed answers: one instrument, one tick, one
 * VWAP, and a price alerts use case that lists only the subscription under edit. Each call on the
 * price alerts repository is recorded as its method name with its subscription. The connection
 * state is fixed per calculator. State is read with blockingFirst, and start is called before any
 * step or save.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.utils.Optional
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.ComparisonSymbol
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The price alert being edited: a new alert starts at the VWAP price and is added when saved, an
 * existing one starts at its own price and is modified under its subscription id; saving is
 * offered only once something differs, and never while disconnected.
 */
class PriceAlertDetailsCalculatorTest {

    /**
     * Holds the method name and subscription of each repository call, in call order.
     */
    private val sent = mutableListOf<Pair<String, PriceAlertSubscription>>()

    /**
     * A no-argument call reaches answer with an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * compareTo ignores scale, so "1.10010" matches 1.1001; the expected string also serves as the
     * failure message.
     */
    private fun assertPrice(expected: String, actual: BigDecimal) =
        assertEquals(expected, 0, BigDecimal(expected).compareTo(actual))

    private fun instrument(): Instrument {
        val volume = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        return Instrument(
            "1_EURUSD_5", 7, "EURUSD", "EUR/USD", "EUR/USD", "Forex", SubAssetClass("FX"), AssetClass.FX,
            PipsSettings(5, 4), LotsSettings(volume, volume, BigDecimal.ONE), false, "", "Euro vs dollar", "",
            SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
            ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
        )
    }

    /**
     * The side and comment streams echo the subscription, or give BUY and an empty comment for a
     * new alert. The repository proxy casts the first argument of any call to a subscription.
     * IChangingValue never emits, so nothing changes on its own.
     */
    private fun calculator(subscription: PriceAlertSubscription?, connection: ConnectionState = ConnectionState.SUCCESS) =
        PriceAlertDetailsCalculator(
            "1_EURUSD_5",
            subscription,
            Observable.just(subscription?.side ?: Side.BUY),
            Observable.just(subscription?.comment.orEmpty()),
            fake<IInstrumentRepository> { _, _ -> Observable.just(instrument()) },
            fake<ITicksRepository> { _, _ ->
                Observable.just(Tick("1_EURUSD_5", BigDecimal("1.10000"), BigDecimal("1.10020"), Date(0), BigDecimal.ONE, BigDecimal.ONE, emptyList(), emptyList()))
            },
            fake<IPriceAlertsUseCase> { _, _ -> Observable.just(Optional.of(listOfNotNull(subscription))) },
            fake<IPriceAlertsRepository> { name, args ->
                sent.add(name to args[0] as PriceAlertSubscription)
                Completable.complete()
            },
            fake<IXAPIConnectionStateDataProvider> { _, _ -> Observable.just(connection) },
            object : ISchedulersFacade {
                override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
                override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
            },
            fake<ILogger> { _, _ -> Unit },
            fake<IVWAPUseCase> { _, _ ->
                Observable.just(VWAP("1_EURUSD_5", BigDecimal("1.10020"), BigDecimal("1.10000"), BigDecimal("1.10010"), BigDecimal.ONE, 1, 1))
            },
            fake<IChangingValue> { _, _ -> Observable.never<Long>() },
            object : IBigDecimalFlow.IBigDecimalFlowFactory {
                // The factory builds a real BigDecimalFlow from the zones it is given.
                override fun create(zoneList: List<Zone>): IBigDecimalFlow = BigDecimalFlow(zoneList)
            },
            fake<IStringFormatter> { _, _ -> "" },
        )

    @Test
    fun newAlertStartsAtTheVwapPriceAndIsAddedOnceItDiffersFromTheQuote() {
        val calculator = calculator(null)
        calculator.start()

        val first = calculator.state.blockingFirst()
        // 1.10010 is the VWAP's third value, between the tick's 1.10000 and 1.10020.
        assertPrice("1.10010", first.price)
        // A new alert can be saved at once and is not a modification.
        assertTrue(first.confirmationButtonEnabled)
        assertFalse(first.confirmationButtonModification)

        // One step up adds 0.00001.
        calculator.increaseStep()
        assertPrice("1.10011", calculator.state.blockingFirst().price)

        calculator.save().blockingGet()
        // A new alert goes to subscribePriceAlert without a subscription id. The test sets no
        // comparison symbol, so LESS_EQUAL is chosen by the calculator.
        assertEquals("subscribePriceAlert", sent.single().first)
        assertEquals(null, sent.single().second.subscriptionId)
        assertEquals(ComparisonSymbol.LESS_EQUAL, sent.single().second.comparisonSymbol)
    }

    @Test
    fun existingAlertIsModifiedUnderItsIdAndNotOfferedWhileDisconnected() {
        val existing = PriceAlertSubscription("1_EURUSD_5", Side.SELL, BigDecimal("1.20000"), "note", "s1", ComparisonSymbol.GREATER_EQUAL, 1)

        // Read without start, the state already shows the stored price.
        val unchanged = calculator(existing).state.blockingFirst()
        assertPrice("1.20000", unchanged.price)
        assertTrue(unchanged.confirmationButtonModification)
        // Nothing differs yet, so saving is not offered. The use case still lists the alert, so it
        // is not marked removed.
        assertFalse(unchanged.confirmationButtonEnabled)
        assertFalse(unchanged.priceAlertRemoved)

        val moved = calculator(existing)
        moved.start()
        // One step down makes the price differ from the stored one.
        moved.decreaseStep()
        assertTrue(moved.state.blockingFirst().confirmationButtonEnabled)
        moved.save().blockingGet()
        // An existing alert goes to addPriceAlert under its id "s1". sent holds one entry because
        // the unchanged calculator saved nothing.
        assertEquals("addPriceAlert" to "s1", sent.single().first to sent.single().second.subscriptionId)

        // A new alert's state does not wait for the connection; while it is down nothing is offered.
        assertFalse(calculator(null, ConnectionState.ERROR).state.blockingFirst().confirmationButtonEnabled)
    }
}
