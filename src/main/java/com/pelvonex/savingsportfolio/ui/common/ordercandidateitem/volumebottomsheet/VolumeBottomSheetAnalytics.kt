/*
 * Implements the volume sheet analytics by forwarding each call to the savings portfolio tracker
 * facade.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

internal class VolumeBottomSheetAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IVolumeBottomSheetAnalytics {

    /**
     * One screen view produces two facade calls, in this order: the volume bottom sheet screen,
     * then the Help volume location.
     */
    override fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.VOLUME_BOTTOM_SHEET)
        analyticsTrackerFacade.trackLocation(Location.Help.Volume)
    }

    /**
     * The close click is sent through the facade's deprecated-event path with a fixed event
     * constant.
     */
    override fun trackCloseClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLOSE_VOLUME_BOTTOM_SHEET)
    }
}
