/*
 * Reports app mode switches to the analytics facade, sending one AppModeSwitch event per call
 * whose type is ToBackground or ToForeground. BackgroundAndForegroundDetector calls it on each
 * transition.
 */
package com.pelvonex.xmobile2.common.app.lifecycle.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param

class AppModeSwitchTracker @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IAppModeSwitchTracker {

    override fun trackToBackground() =
        analyticsTrackerFacade
            .trackEvent(
                Event.AppModeSwitch(
                    type = Param.AppModeSwitchType.ToBackground
                )
            )

    override fun trackToForeground() =
        analyticsTrackerFacade
            .trackEvent(
                Event.AppModeSwitch(
                    type = Param.AppModeSwitchType.ToForeground
                )
            )
}
