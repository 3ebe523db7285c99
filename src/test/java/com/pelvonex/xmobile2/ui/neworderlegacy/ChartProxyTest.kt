/*
 * Drives a ChartProxy through its setters and its start and stop calls, and records what its
 * fullScreen stream emits. The repositories are proxies that answer null, and both schedulers are
 * trampolines, so values arrive synchronously inside each action block. One chartProxy is shared
 * by all the blocks within a test, so each block starts from the state the previous one left
 * behind.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The chart's full-screen state: landscape always goes full screen, portrait follows the expanded
 * state, which show sets and hide clears.
 */
class ChartProxyTest {

    /**
     * A proxy for any interface whose every method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    private val chartProxy = ChartProxy(
        proxy(ITicksRepository::class.java),
        proxy(IPendingOrdersRepository::class.java),
        proxy(IOpenPositionsRepository::class.java),
        object : ISchedulersFacade {
            override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
            override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
        }
    )

    /**
     * Subscribes before running the actions and disposes afterwards, so only values emitted while
     * the block runs are returned.
     */
    private fun fullScreenValues(actions: ChartProxy.() -> Unit): List<Any> {
        val values = mutableListOf<Any>()
        val disposable = chartProxy.fullScreen.subscribe { values += it }
        chartProxy.actions()
        disposable.dispose()
        return values
    }

    @Test
    fun `landscape goes full screen and portrait follows the expanded state`() {
        // Landscape emits true, and going back to portrait with nothing expanded emits false.
        assertEquals(listOf(true, false), fullScreenValues { setLandscape(true); setLandscape(false) })
        // After setFullScreen(true) and start(), portrait still emits true. takeLast(2) leaves the
        // number of earlier values open.
        assertEquals(listOf(true, true), fullScreenValues { setFullScreen(true); start(); setLandscape(false) }.takeLast(2))
        // Continues from the previous block's state: after stop(), portrait emits false.
        assertEquals(listOf(false, false), fullScreenValues { stop(); setLandscape(false) }.takeLast(2))
    }

    @Test
    fun `full screen emits what setFullScreen sets`() {
        assertEquals(listOf(true, false), fullScreenValues { setFullScreen(true); setFullScreen(false) })
    }
}
