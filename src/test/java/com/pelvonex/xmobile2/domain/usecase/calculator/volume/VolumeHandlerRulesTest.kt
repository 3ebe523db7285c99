/*
 * Tests the volume handler against two fake flows and a settings repository that records each
 * call. Each case builds the flows, wires them into a handler through handler(), calls setVolume
 * or resetVolume and blocks on the returned Completable. It then checks the flows' current values
 * and the recorded saves. The saved list is shared by every handler built in one test, so it is
 * cleared between cases.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import com.pelvonex.xmobile2.data.volume.repository.IVolumeRepository
import com.pelvonex.xmobile2.domain.usecase.instrument.settings.UpdateVolumeSettingsByExecution
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class VolumeHandlerRulesTest {

    /**
     * A minimal flow whose state keeps a fixed prev value and a current value that only accept
     * replaces. acceptPrev, acceptNext and acceptMin return the state unchanged, so only accept
     * calls can change what the assertions read.
     */
    private class Flow(private val prev: BigDecimal?, start: BigDecimal) : IBigDecimalFlow {
        override var state = IBigDecimalFlow.State(prev, IBigDecimalFlow.Value(start, true), null)
        /**
         * Observable.just reads state when observeState is called, so a subscriber gets that one
         * snapshot and sees no later accept.
         */
        override fun observeState(): Observable<IBigDecimalFlow.State> = Observable.just(state)
        override fun accept(value: BigDecimal?, zoneList: List<Zone>?): IBigDecimalFlow.State {
            state = IBigDecimalFlow.State(prev, value?.let { IBigDecimalFlow.Value(it, true) }, null)
            return state
        }
        override fun acceptPrev(value: BigDecimal?, zoneList: List<Zone>?) = state
        override fun acceptNext(value: BigDecimal?, zoneList: List<Zone>?) = state
        override fun acceptMin(zoneList: List<Zone>?) = state
    }

    /**
     * Each settings call appends its method name and its arguments after the first, joined as
     * ":a,b", for example "setOrUpdateBothVolumes:4,4".
     */
    private val saved = mutableListOf<String>()

    private val settings = Proxy.newProxyInstance(
        IInstrumentSettingsRepository::class.java.classLoader,
        arrayOf(IInstrumentSettingsRepository::class.java),
    ) { _, method, args ->
        saved += method.name + args.drop(1).joinToString(prefix = ":", separator = ",")
        Completable.complete()
    } as IInstrumentSettingsRepository

    private fun handler(market: Flow, pending: Flow): VolumeHandler {
        val volumes = object : IVolumeRepository {
            // The handler gets the pending flow from getMaxVolume and the market flow from
            // getMinVolume, and the tests' flow names follow this wiring.
            override fun getMaxVolume(instrumentId: String): Single<IBigDecimalFlow> = Single.just(pending)
            override fun getMinVolume(instrumentId: String): Single<IBigDecimalFlow> = Single.just(market)
        }
        // Answers null to every call.
        val instruments = Proxy.newProxyInstance(
            IInstrumentRepository::class.java.classLoader,
            arrayOf(IInstrumentRepository::class.java),
        ) { _, _, _ -> null } as IInstrumentRepository
        return VolumeHandler(
            "EURUSD", volumes, instruments, UpdateBothVolumesSettings(settings),
            UpdateVolumeSettingsByExecution(settings), ChangeBothVolumesByState(),
        )
    }

    @Test
    fun `a volume goes to both flows while they are in step, else to its execution's, and is saved for its execution`() {
        // The two cases differ only in the pending flow's prev value, 0.1 here and 0.5 below. That
        // difference is what separates flows in step from flows apart in these tests.
        val market = Flow(BigDecimal("0.1"), BigDecimal.ONE)
        val pending = Flow(BigDecimal("0.1"), BigDecimal.ONE)
        handler(market, pending).setVolume(BigDecimal("2"), Execution.PENDING).blockingAwait()
        assertEquals(BigDecimal("2"), market.state.current?.value)
        assertEquals(BigDecimal("2"), pending.state.current?.value)
        assertEquals(listOf("setOrUpdateInstrumentPendingVolume:2"), saved)

        // Cleared so that the second case's assertion sees only its own save.
        saved.clear()
        val apartMarket = Flow(BigDecimal("0.1"), BigDecimal.ONE)
        val apartPending = Flow(BigDecimal("0.5"), BigDecimal.ONE)
        handler(apartMarket, apartPending).setVolume(BigDecimal("3"), Execution.INSTANT).blockingAwait()
        assertEquals(BigDecimal("3"), apartMarket.state.current?.value)
        // The pending flow keeps its start value 1 because the volume 3 went only to the INSTANT
        // execution's flow.
        assertEquals(BigDecimal.ONE, apartPending.state.current?.value)
        assertEquals(listOf("setOrUpdateInstrumentMarketVolume:3"), saved)
    }

    @Test
    fun `a reset puts the execution's volume into both flows and both stored volumes`() {
        val market = Flow(null, BigDecimal.ONE)
        val pending = Flow(null, BigDecimal("4"))
        val handler = handler(market, pending)
        // The reset takes the PENDING execution's value 4, writes it into the market flow too, and
        // saves it once for both stored volumes.
        handler.resetVolume(Execution.PENDING).blockingAwait()
        assertEquals(BigDecimal("4"), market.state.current?.value)
        assertEquals(listOf("setOrUpdateBothVolumes:4,4"), saved)
        // getVolume(INSTANT) reads back 4, the value the reset put into the market flow.
        assertEquals(BigDecimal("4"), handler.getVolume(Execution.INSTANT).blockingGet())
    }
}
