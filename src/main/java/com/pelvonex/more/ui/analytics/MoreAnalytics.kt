/*
 * Maps each More menu user action to analytics calls on the injected tracker facade, mixing
 * deprecated events with structured events that carry a value and a screen location. Several
 * actions send both kinds, so one tap can produce two records. The methods keep no state and do
 * not depend on each other, so callers just invoke the one matching the action. The directly
 * injected FirebaseTracker is used by one method, as the tracker list for the intelligent button
 * event.
 */
package com.pelvonex.more.ui.analytics

import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import javax.inject.Inject

/** Analytics for More screen events, sent through [IAnalyticsTrackerFacade]. */
class MoreAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val firebaseTracker: FirebaseTracker
) : IMoreAnalytics {

    /**
     * Records the screen location first, then the screen view.
     */
    override fun trackMenuMoreOpened() {
        analyticsTrackerFacade.trackLocation(Location.MenuMore.XStation)
        analyticsTrackerFacade.trackScreen(Screen.MENU_MORE)
    }

    /**
     * The caller's string is passed through unchanged as the event's value parameter.
     */
    override fun trackMenuMoreOpenWithValue(value: String) {
        analyticsTrackerFacade.trackEvent(Event.MenuMoreOpen(Param.Value(value)))
    }

    override fun trackSettingsOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SETTINGS)
    }

    override fun trackEducationOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_EDUCATION)
    }

    override fun trackNewsOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NEWS)
    }

    override fun trackCalendarOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CALENDAR)
    }

    /**
     * Sends the deprecated event, then a HelpOpen event with value HelpCenter and the settings
     * main screen as its location.
     */
    override fun trackHelpCenterOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_HELP_CENTER)
        analyticsTrackerFacade.trackEvent(
            Event.HelpOpen(
                Param.Value("HelpCenter"),
                location = Param.Location.from(Location.Settings.Main)
            )
        )
    }

    /**
     * Besides the deprecated event, logs a funds edit with the deposit/withdrawal action and value
     * Link, located in the More menu.
     */
    override fun trackDepositMoneyOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_DEPOSIT_MONEY)
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.DepositFundsWithdrawal,
                value = Param.Value("Link"),
                location = Param.Location.from(Location.MenuMore.XStation)
            )
        )
    }

    /**
     * Only a structured event is sent here, with no deprecated counterpart.
     */
    override fun trackReferFriendOpened() {
        analyticsTrackerFacade.trackEvent(
            Event.ReferFriendOpen(
                Param.Location.from(Location.MenuMore.XStation)
            )
        )
    }

    override fun trackMyProfileOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_MY_PROFILE)
    }

    /**
     * Sets a user property rather than logging an event, storing the server type's value string
     * against the user.
     */
    override fun trackAccountType(serverType: ServerType) {
        analyticsTrackerFacade.trackUserProperty(UserProperty.ACCOUNT_TYPE, serverType.value)
    }

    override fun trackAccountSelected() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_ACCOUNT)
    }

    /**
     * Logs the deprecated expand event and a HeaderExtend event whose value is AccountNumber.
     */
    override fun trackAccountsListExpanded() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.EXPAND_ACCOUNTS_LIST)
        analyticsTrackerFacade.trackEvent(
            Event.HeaderExtend(
                Param.Value("AccountNumber"),
                Param.Location.from(Location.MenuMore.XStation)
            )
        )
    }

    /**
     * Only this method passes a tracker list, which holds just the injected FirebaseTracker.
     */
    override fun trackAccountIntelligentButtonOpened() {
        analyticsTrackerFacade.trackDeprecatedEventValue(
            DeprecatedEvent.OPEN_ACCOUNT_INTELLIGENT_BUTTON,
            listOf(firebaseTracker)
        )
    }
}
