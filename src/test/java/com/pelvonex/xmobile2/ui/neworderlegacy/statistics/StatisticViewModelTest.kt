/*
 * Builds a StatisticViewModel whose sentiment use case records each requested instrument id and
 * answers with one sentiment whose buyers share is 62.5. The close-price-change use case never
 * emits, and both schedulers are trampoline. The test checks that buyersPercent is empty before
 * refresh, that refresh asks once for the view model's own instrument, and that the share reaches
 * buyersPercent.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentType
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The ticket's statistics load nothing until refreshed, then show the buyers' share of the
 * instrument's sentiment.
 */
class StatisticViewModelTest {

    /**
     * Holds the instrument ids passed to observeSentimentsForInstrument, in call order.
     */
    private val askedIds = mutableListOf<String>()

    /**
     * This proxy has no fallback, so any method without an answer returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * buyersPercent is the only value the test varies.
     */
    private fun sentiment(buyersPercent: Float) = Sentiment(
        "EURUSD", "EURUSD", "EUR/USD", SentimentType.TRADERS, 1, buyersPercent, "1", SessionType.OPEN
    )

    /**
     * The view model is built when JUnit creates the test instance, which happens before
     * mainThread installs the inline executor.
     */
    private val viewModel = StatisticViewModel(
        "EURUSD",
        Application(),
        object : ISchedulersFacade {
            // Both schedulers are trampoline, so the sentiment emission is handled inside
            // refresh() before it returns.
            override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
            override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
        },
        proxy(ISentimentUseCase::class.java) { name, args ->
            if (name == "observeSentimentsForInstrument") {
                askedIds += args[0] as String
                Observable.just(sentiment(62.5f))
            } else null
        },
        proxy(IClosePriceChangeUseCase::class.java) { _, _ -> Observable.never<Any>() },
        proxy(ILogger::class.java)
    )

    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun `refresh loads the instrument's buyers share`() {
        // Nothing is loaded before refresh.
        assertNull(viewModel.buyersPercent.value)
        viewModel.refresh()
        assertEquals(listOf("EURUSD"), askedIds)
        assertEquals(62.5f, viewModel.buyersPercent.value)
    }
}
