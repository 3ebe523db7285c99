package com.pelvonex.interest.ui.common.analytics

import com.pelvonex.monitoring.analytics.cons.Location

/**
 * Analytics locations for this feature. "Interest" or "Help" is passed up the hierarchy, and each
 * object overrides exactLocation with its screen name.
 */
sealed class LocationInterest(
    contentGroup: String,
) : Location(contentGroup) {
    sealed class Interest : LocationInterest("Interest") {

        data object Main : Interest() {
            override val exactLocation = "Main"
        }

        data object HistoryMain : Interest() {
            override val exactLocation = "HistoryMain"
        }

        data object HistoryDetails : Interest() {
            override val exactLocation = "HistoryDetails"
        }
    }

    sealed class Help : LocationInterest("Help") {

        data object BasicInfo : Help() {
            override val exactLocation = "BasicInfo"
        }
    }
}
