/*
 * Records open-positions analytics by passing each action to the injected tracker facade as a
 * fixed deprecated event. Position details is the one call that also sends a value, the instrument
 * id. The class is annotated as a singleton, so one instance is shared wherever it is injected
 * within its scope.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PortfolioOpenPositionsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPortfolioOpenPositionsAnalytics {

    override fun trackGroupRowClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.OPEN_POSITIONS_GROUP_ROW)
    }

    override fun trackGroupCheckboxClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.CHECKBOX_OPEN_POSITIONS_GROUP_ROW)
    }

    /**
     * Sends the instrument id as the value of the event, which no other call here does.
     */
    override fun trackPositionDetails(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(
            DeprecatedEvent.OPEN_OPEN_POSITION_DETAILS,
            instrumentId,
        )
    }

    /**
     * This differs from trackGroupCheckboxClick; the adapter's checkPosition calls this one.
     */
    override fun trackGroupRowCheckbox() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_POSITIONS_GROUP_ROW_CHECKBOX,
        )
    }

    /**
     * The adapter's closePosition calls this before it invokes its close callback, as
     * modifyPosition does for the event below.
     */
    override fun trackClosePosition() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLOSE_OPEN_POSITION)
    }

    override fun trackModifyPosition() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MODIFY_OPEN_POSITION)
    }
}
