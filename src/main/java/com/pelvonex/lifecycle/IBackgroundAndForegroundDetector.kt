/*
 * Declares a lifecycle observer that publishes background and foreground transitions as RxJava
 * streams.
 */
package com.pelvonex.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Timed

interface IBackgroundAndForegroundDetector : DefaultLifecycleObserver {

    enum class Event {
        ENTER_BACKGROUND,
        ENTER_FOREGROUND,
    }

    fun observeEvents(): Observable<Event>
    /**
     * Each event arrives wrapped in Timed, which carries its timestamp.
     */
    fun observeTimedEvents(): Observable<Timed<Event>>
}
