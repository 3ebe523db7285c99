/*
 * Reports instrument group editing to the injected tracker facade, mixing new Event.WatchListEdit
 * events with legacy DeprecatedEvent calls and a user property. Adding, removing and opening send
 * WatchListEdit with the actions Add, Remove and Open, and removal also sends a deprecated event.
 * The count method writes both a deprecated value and a user property.
 */
package com.pelvonex.instruments.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import javax.inject.Inject

class InstrumentGroupsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IInstrumentGroupsAnalytics {

    /**
     * Records a location and then a screen only; no Event is sent when the edit screen opens.
     */
    override fun trackOpenEditGroups() {
        analyticsTrackerFacade.trackLocation(Location.WatchListEdit.List)
        analyticsTrackerFacade.trackScreen(Screen.EDIT_INSTRUMENT_GROUPS)
    }

    override fun trackAddGroup(name: String) {
        analyticsTrackerFacade.trackEvent(
            Event.WatchListEdit(
                action = Param.Action.Add,
                value = Param.Value(name)
            )
        )
    }

    override fun trackRemoveGroup(name: String) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DELETE_INSTRUMENT_GROUP)
        analyticsTrackerFacade.trackEvent(
            Event.WatchListEdit(
                action = Param.Action.Remove,
                value = Param.Value(name)
            )
        )
    }

    /**
     * The count goes out as its decimal string twice; for example, 3 becomes "3" for both the
     * deprecated value and GROUPS_COUNT.
     */
    override fun trackGroupCount(count: Int) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.INSTRUMENT_GROUP_COUNT, count.toString())
        analyticsTrackerFacade.trackUserProperty(UserProperty.GROUPS_COUNT, count.toString())
    }

    /**
     * Open carries no value, unlike Add and Remove, which pass the group name.
     */
    override fun trackOpenGroups() {
        analyticsTrackerFacade.trackEvent(
            Event.WatchListEdit(
                action = Param.Action.Open,
            )
        )
    }
}
