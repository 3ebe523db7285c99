/*
 * Sends legacy analytics events for the header back button, using one shared tracker instance.
 */
package com.pelvonex.xmobile2.ui.root.analytics

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackButtonAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
): IBackButtonAnalytics {

    /**
     * A back-button impression is recorded as the hardware-back event.
     */
    override fun trackImpression() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK_HARDWARE)
    }

    /**
     * A tap on the back button is recorded as the plain back event.
     */
    override fun trackBackClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }
}
