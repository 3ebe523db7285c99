/*
 * Reports each not-enough-money dialog action by passing one fixed deprecated event constant to
 * the analytics tracker facade. It keeps no state, and since it has no scope annotation, each
 * injection gets a fresh instance.
 */
package com.pelvonex.accountDialogs.analytics.notEnoughMoney

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Inject

class NotEnoughMoneyDialogAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : INotEnoughMoneyDialogAnalytics {

    override fun trackOpen() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NOT_ENOUGH_MONEY_DIALOG)

    override fun trackDepositMoney() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.NOT_ENOUGH_MONEY_DIALOG_DEPOSIT_MONEY)

    override fun trackCancel() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.NOT_ENOUGH_MONEY_DIALOG_CANCEL)
}
