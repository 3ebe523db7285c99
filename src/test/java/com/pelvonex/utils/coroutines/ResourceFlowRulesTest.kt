/*
 * Tests the coroutine helpers that wrap loading in Resource states, retry a load on demand, share
 * one running block between callers, and collect flows on the io dispatcher. The logger proxy
 * records the throwable of each logWarningException call in warnings. The retry test also polls
 * that list to learn when the first attempt has failed. The concurrency tests run on runBlocking's
 * single thread and move the other coroutines forward with yield(), each under a five-second
 * timeout.
 */
package com.pelvonex.utils.coroutines

import com.pelvonex.monitoring.logger.ILogger
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Loading states the screens render, the one-at-a-time runner behind the token refresh, and the
 * background collectors the view models use.
 */
class ResourceFlowRulesTest {

    private val warnings = mutableListOf<Throwable?>()
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logWarningException") warnings += args[0] as Throwable?
        null
    } as ILogger

    @Test
    fun resourceFlowEmitsLoadingThenSuccessOrError() = runBlocking {
        // A block that returns normally gives exactly two states: Loading, then Success holding
        // its value.
        assertEquals(listOf(Resource.Loading, Resource.Success("data")), resourceFlow(logger) { "data" }.toList())

        val failure = IllegalStateException("offline")
        // The thrown exception becomes the Error state rather than escaping toList.
        val states = resourceFlow(logger) { throw failure }.toList()
        assertEquals(listOf(Resource.Loading, Resource.Error(failure)), states)
        assertSame(failure, states.last().errorOrNull)
        // The same failure instance is logged as a warning, once.
        assertEquals(listOf<Throwable?>(failure), warnings)
    }

    @Test(timeout = 5_000)
    fun retryingFlowWaitsForRetryAndLoadsAgain() = runBlocking {
        val retry = createRetrySharedFlow()
        var attempts = 0
        val states = async {
            // take(4) expects Loading, Error, then Loading and Success after the retry. Only the
            // first attempt throws.
            resourceFlowWithRetrying(logger, retry) { if (++attempts == 1) error("first fails") else "loaded" }.take(4).toList()
        }
        // Spins until the first failure has been logged, so retry() is sent only after the first
        // attempt has failed.
        while (warnings.isEmpty()) yield()
        // Gives the collecting coroutine one more turn before retry() is sent.
        yield()
        retry.retry()
        val result = states.await()
        assertEquals(Resource.Loading, result[0])
        assertEquals("first fails", result[1].errorOrNull?.message)
        assertEquals(listOf(Resource.Loading, Resource.Success("loaded")), result.drop(2))
        assertEquals("loaded", result.last().dataOrNull)
    }

    @Test(timeout = 5_000)
    fun controlledRunnerJoinsTheRunningBlock() = runBlocking {
        val runner = ControlledRunner<Int>()
        val gate = CompletableDeferred<Unit>()
        var runs = 0
        // The block increments runs and then suspends on gate, so it stays running until the gate
        // is completed below.
        val first = async { runner.execute { runs++; gate.await(); 7 } }
        // Waits until the first block has started, so the second call finds a block already
        // running.
        while (runs == 0) yield()
        val second = async { runner.execute { runs++; 8 } }
        yield()
        gate.complete(Unit)
        assertEquals(7, first.await())
        // The second caller gets the first block's 7, and its own block, which would return 8,
        // never runs, as runs staying 1 shows.
        assertEquals(7, second.await())
        assertEquals(1, runs)
        // Once the running block has finished, a new execute starts its own block, which returns 8
        // and raises runs to 2.
        runner.awaitCurrent()
        assertEquals(8, runner.execute { runs++; 8 })
        assertEquals(2, runs)
    }

    @Test(timeout = 5_000)
    fun backgroundCollectorsRunTheUpstreamOnTheIoDispatcher() = runBlocking {
        var ioThread: Thread? = null
        // The thread factory stores the executor's only thread in ioThread, and use closes the
        // dispatcher when the block ends.
        Executors.newSingleThreadExecutor { Thread(it).also { thread -> ioThread = thread } }.asCoroutineDispatcher().use { ioDispatcher ->
            val dispatchers = object : DispatcherProvider {
                override val io = ioDispatcher
                // The default and main dispatchers are Unconfined, so only io can move the
                // upstream to another thread.
                override val default = Dispatchers.Unconfined
                override val main = Dispatchers.Unconfined
            }
            val seen = mutableListOf<Thread>()
            // Each collection emits the thread the upstream ran on.
            val upstream = flow { emit(Thread.currentThread()) }
            upstream.collectOnBackground(logger, dispatchers) { seen += it }
            coroutineScope { upstream.collectOnBackgroundInScope(logger, dispatchers, this) { seen += it } }
            // Both collectors saw the executor's single thread, so both ran the upstream on io.
            assertEquals(listOf(ioThread, ioThread), seen)
        }
    }
}
