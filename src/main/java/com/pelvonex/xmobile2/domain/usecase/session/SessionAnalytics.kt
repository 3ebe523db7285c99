/*
 * Wraps three session analytics calls as Completables over the tracker facade: start-session and
 * quality-engagement go out as deprecated events, the session counter as a user property. The two
 * direct tracks run only on subscribe because fromAction defers the facade call, and a throw
 * inside it reaches the subscriber as an error.
 */
package com.pelvonex.xmobile2.domain.usecase.session

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Handles session-related analytics tracking.
 * Delegates to IAnalyticsTrackerFacade for actual tracking.
 */
class SessionAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val singleEventVerifier: ISingleEventVerifier,
) : ISessionAnalytics {

    /**
     * The verifier receives QUALITY_ENGAGEMENT plus a callback that forwards the event it is given
     * to trackDeprecatedEvent; the returned Completable is the verifier's own.
     */
    override fun trackQualityEngagementOnce(): Completable =
        singleEventVerifier.sendSingleEvent(
            DeprecatedEvent.QUALITY_ENGAGEMENT
        ) { event ->
            analyticsTrackerFacade.trackDeprecatedEvent(
                event = event,
            )
        }

    override fun trackSessionCounter(counter: Long): Completable =
        Completable.fromAction {
            // The counter is sent as its decimal string, so 3 becomes "3".
            analyticsTrackerFacade.trackUserProperty(
                userProperty = UserProperty.SESSION_COUNTER,
                value = counter.toString(),
            )
        }

    override fun trackStartSession(): Completable =
        Completable.fromAction {
            analyticsTrackerFacade.trackDeprecatedEvent(
                event = DeprecatedEvent.START_SESSION,
            )
        }
}
