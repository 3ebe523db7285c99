/*
 * Repeats a callback every 100 ms on the computation scheduler while subscribed; stopping only
 * runs the given callback.
 */
package com.pelvonex.xmobile2.domain.usecase.changingvalue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChangingValue @Inject constructor() : IChangingValue {

    /**
     * The first run comes after one period, not at subscription, so disposing within 100 ms runs
     * nothing.
     */
    override fun start(function: () -> Unit): Observable<Long> =
        Observable.interval(REPEAT_PERIOD_MS, REPEAT_PERIOD_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .doOnNext { function() }

    override fun stop(onStop: () -> Unit) {
        onStop()
    }

    internal companion object {
        const val REPEAT_PERIOD_MS = 100L
    }
}
