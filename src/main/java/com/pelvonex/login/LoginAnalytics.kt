/*
 * Implements ILoginAnalytics by forwarding each login-flow call to the analytics facade with the
 * matching location, screen, event or user-property constant. The two first-login events go
 * through the single-event verifier, which is handed a lambda that makes the actual facade call.
 * User identity is set for an explicit list of four user-id trackers on login, and clear blanks it
 * with empty strings for that same list. Logout also blanks the user data, but without passing a
 * tracker list.
 */
package com.pelvonex.login

import javax.inject.Inject
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier
import com.pelvonex.monitoring.analytics.trackers.AppsFlyerTracker
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsTracker
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.analytics.trackers.IUserIdTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker

import io.reactivex.rxjava3.core.Completable

class LoginAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val singleEventVerifier: ISingleEventVerifier,
    private val firebaseTracker: FirebaseTracker,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val crashlyticsTracker: CrashlyticsTracker,
    private val loggerTracker: LoggerTracker,
    private val trackersProvider: ITrackersProvider
) : ILoginAnalytics {

    /**
     * Records both a location and a screen view, so the login screen appears in both kinds of
     * report.
     */
    override fun trackLoginScreen() {
        with(analyticsTrackerFacade) {
            trackLocation(Location.LoginSite)
            trackScreen(Screen.LOGIN)
        }
    }

    override fun trackForgotPassword() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FORGOT_PASSWORD)
    }

    override fun trackLoginCounter(counter: Long) {
        analyticsTrackerFacade.trackUserProperty(UserProperty.LOGIN_COUNTER, counter.toString())
    }

    /**
     * Returns the verifier's Completable; the lambda gets the event back and tracks it through the
     * facade without a tracker list.
     */
    override fun trackFirstLogin(): Completable {
        return singleEventVerifier.sendSingleEvent(DeprecatedEvent.FIRST_LOGIN) { event ->
            analyticsTrackerFacade.trackDeprecatedEvent(event)
        }
    }

    /**
     * Unlike trackFirstLogin, the event goes only to the trackers in
     * trackersProvider.eventsTrackers.
     */
    override fun trackFirstRealLogin(): Completable {
        return singleEventVerifier.sendSingleEvent(DeprecatedEvent.FIRST_REAL_LOGIN) { event ->
            analyticsTrackerFacade.trackDeprecatedEvent(event, analytics = trackersProvider.eventsTrackers)
        }
    }

    override fun trackUserLoggedIn(cdbId: String, serverType: ServerType) {
        // These four trackers receive the user id, and clear blanks the same four, so a change to
        // one list must be made in the other as well.
        val trackers =
            listOf<IUserIdTracker>(firebaseTracker, appsFlyerTracker, loggerTracker, crashlyticsTracker)

        // serverType.value serves both as the user-data value here and as the ACCOUNT_TYPE
        // property below.
        analyticsTrackerFacade.trackUserData(cdbId, serverType.value, trackers)
        analyticsTrackerFacade.trackUserProperty(UserProperty.ACCOUNT_TYPE, serverType.value)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.USER_LOGGED_IN)
    }

    override fun trackLoginError(type: String) {
        // The error type is sent as the event's value, so every login error shares one event name.
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.LOGIN_PROCESS_ERROR, type)
    }

    override fun trackCrmInfo(crmInfo: CrmInfo) {
        with(crmInfo) {
            // Only accountStatus is converted with toString; branch is passed as it is.
            analyticsTrackerFacade.trackUserProperty(UserProperty.PERSON_STATUS, accountStatus.toString())
            analyticsTrackerFacade.trackUserProperty(UserProperty.PERSON_BRANCH, branch)
        }
    }

    override fun trackLogout() {
        // Logout is recorded twice, as a new-style event and as a deprecated one.
        analyticsTrackerFacade.trackEvent(Event.Logout)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.LOGOUT)
        // Empty id and value blank the user data; no tracker list is passed here, unlike in clear.
        analyticsTrackerFacade.trackUserData("", "")
    }

    override fun trackWelcomeOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_WELCOME)
    }

    override fun trackFormSubmit() {
        // Form submit is recorded twice, as a new-style Login event and as the deprecated
        // FORM_SUBMIT.
        analyticsTrackerFacade.trackEvent(Event.Login())
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.FORM_SUBMIT)
    }

    override fun clear() {
        // Blanks the id for the same four trackers that trackUserLoggedIn gave it to.
        analyticsTrackerFacade.trackUserData(
            "",
            "",
            listOf<IUserIdTracker>(firebaseTracker, appsFlyerTracker, loggerTracker, crashlyticsTracker)
        )
    }
}
