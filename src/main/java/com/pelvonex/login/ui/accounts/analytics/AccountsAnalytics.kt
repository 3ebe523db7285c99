/*
 * Forwards analytics for the account-list screen to the shared tracker facade: one screen view and
 * two deprecated-style events, each a fixed constant. @Singleton lets one instance be shared
 * wherever IAccountsAnalytics is injected.
 */
package com.pelvonex.login.ui.accounts.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Singleton

@Singleton
class AccountsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IAccountsAnalytics {

    override fun trackConfirm() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CONFIRM)
    }

    override fun trackAccountListScreen() {
        analyticsTrackerFacade.trackScreen(Screen.ACCOUNT_LIST)
    }

    override fun trackOpenChat() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHAT)
    }
}
