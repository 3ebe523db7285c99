/*
 * Tests the Observable retry extension that takes a predicate, a count, a delay and a time unit. A
 * TestScheduler installed as the computation scheduler moves time only when the test advances it,
 * so the error time and the retry delay can be checked to the millisecond.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The retry the maintenance check uses: each accepted error waits the delay before the source is run again. */
class RxExtRulesTest {

    /**
     * Installed when the test class is created, before Observable.timer reads the computation
     * scheduler. The reset after each test restores the normal schedulers.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun retryWaitsTheDelayAfterAnErrorThatComesLate() {
        var runs = 0
        val source = Observable.defer {
            // The first run fails 350 ms after subscription; every later run emits 7 at once.
            if (++runs == 1) Observable.timer(350, MILLISECONDS).flatMap { Observable.error<Long>(IOException("down")) }
            else Observable.just(7L)
        }
        // Every error is accepted, with at most 2 retries and a 100 ms delay between them.
        val observer = source.retry({ true }, 2, 100, MILLISECONDS).test()

        clock.advanceTimeTo(350, MILLISECONDS)
        // At 350 ms the error has just arrived, and the source has not run again yet.
        assertEquals(1, runs)
        clock.advanceTimeTo(450, MILLISECONDS)
        // 350 + 100 = 450 ms: the delay counts from the error, not from the subscription.
        assertEquals(2, runs)
        observer.assertValue(7L).assertComplete()
    }
}
