package com.pelvonex.xmobile2.domain.usecase.session

import io.reactivex.rxjava3.core.Completable

/**
 * Interface for session-related analytics tracking.
 */
interface ISessionAnalytics {
    /**
     * Tracks quality engagement event once.
     */
    fun trackQualityEngagementOnce(): Completable

    /**
     * Tracks session counter user property.
     */
    fun trackSessionCounter(counter: Long): Completable

    /**
     * Tracks start session event.
     */
    fun trackStartSession(): Completable
}
