/*
 * Runs session-start analytics only when the state use case reports a new session with its
 * counter, tracking the start event, then the counter property, then quality engagement from the
 * threshold on.
 */
package com.pelvonex.xmobile2.domain.usecase.session

import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import javax.inject.Singleton

/**
 * Use case for tracking analytics when app session starts.
 * Tracks START_SESSION event and updates session counter user property.
 */
@Singleton
class SessionAnalyticsUseCase @Inject constructor(
    private val sessionAnalytics: ISessionAnalytics,
    private val sessionStateInternalUseCase: ISessionStateInternalUseCase,
) : ISessionAnalyticsUseCase {

    companion object {
        private const val MIN_SESSION_COUNT_FOR_QUALITY_ENGAGEMENT = 3L
    }

    /**
     * A counter of 3 or more asks for quality engagement; a counter of 2 completes at once without
     * tracking.
     */
    private fun trackAfterMinimumSessions(sessionCount: Long): Completable =
        if (sessionCount >= MIN_SESSION_COUNT_FOR_QUALITY_ENGAGEMENT) {
            sessionAnalytics.trackQualityEngagementOnce()
        } else {
            Completable.complete()
        }

    /**
     * An empty Maybe completes with no tracking, and andThen runs the steps in order, so an error
     * in one skips the later ones.
     */
    override fun trackSessionStart(): Completable =
        sessionStateInternalUseCase.initializeSession()
            .flatMapCompletable { counter ->
                sessionAnalytics.trackStartSession()
                    .andThen(sessionAnalytics.trackSessionCounter(counter))
                    .andThen(trackAfterMinimumSessions(counter))
            }
}
