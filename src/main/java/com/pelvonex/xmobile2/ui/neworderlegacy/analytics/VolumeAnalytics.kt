/*
 * Singleton that reports the volume dialog's show, dismiss and apply callbacks to the analytics
 * facade, each as one fixed deprecated event with no parameters.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.IVolumeAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance serves all callers, since the class holds only the facade.
 */
@Singleton
class VolumeAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IVolumeAnalytics {

    override fun onVolumeDialogShown() =
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL_EDIT_VALUE_WINDOW)

    override fun onVolumeDialogDismissed() =
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ACCEPT_EDIT_VALUE_WINDOW)

    override fun onVolumeApplied() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_VOLUME)
}
