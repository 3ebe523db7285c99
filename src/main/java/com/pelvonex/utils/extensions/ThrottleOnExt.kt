package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

private const val THROTTLE_WINDOW_MS = 50L

/**
 * Lets the first item of each short window through, timed on the given scheduler, so a burst of
 * taps or repeated steps is handled one at a time.
 */
fun <T : Any> Observable<T>.throttleOn(scheduler: Scheduler): Observable<T> =
    throttleFirst(THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS, scheduler)
