/*
 * Holds factory methods for the settings screen's navigation actions. Each one wraps an action id
 * with no arguments, and it cannot be instantiated.
 */
package com.pelvonex.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.settings.R

class SettingsFragmentDirections private constructor() {
    companion object {

        /**
         * Each action id must be defined for the current destination in the navigation graph, or
         * navigating with it fails.
         */
        fun actionToNotificationsSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_one)

        fun actionToStocksSummary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_two)

        fun actionToLanguage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_three)
    }
}
