/*
 * Turns app background and foreground events into two Unit signals: one to close the gRPC
 * connection on entering background, one to restore it on entering foreground.
 */
package com.pelvonex.backend.ipax.domain

import javax.inject.Inject
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

class GrpcConnectionLifecycleValve @Inject constructor(private val backgroundAndForegroundDetector: IBackgroundAndForegroundDetector) :
    IGrpcConnectionValve {
    /**
     * A getter, so each read builds a new chain on observeEvents; LATEST keeps only the newest
     * event when a subscriber falls behind.
     */
    private val backgroundEvents: Flowable<IBackgroundAndForegroundDetector.Event>
        get() = backgroundAndForegroundDetector.observeEvents().toFlowable(BackpressureStrategy.LATEST)
            .filter { it == IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND }

    private val foregroundEvents: Flowable<IBackgroundAndForegroundDetector.Event>
        get() = backgroundAndForegroundDetector.observeEvents().toFlowable(BackpressureStrategy.LATEST)
            .filter { it == IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND }

    override fun shouldCloseConnection(): Flowable<Unit> = backgroundEvents.map { }

    override fun shouldRestoreConnection(): Flowable<Unit> = foregroundEvents.map { }
}
