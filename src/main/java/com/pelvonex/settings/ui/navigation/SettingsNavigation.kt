/*
 * Supplies ISettingsNavigation with a new SettingsDirection on every call and keeps no state.
 */
package com.pelvonex.settings.ui.navigation

import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.ISettingsNavigation
import javax.inject.Inject

internal class SettingsNavigation @Inject constructor() : ISettingsNavigation {
    override fun getSettingsDirections(): NavDirections = SettingsDirection()
}
