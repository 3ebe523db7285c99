package com.pelvonex.settings.ui.navigation

import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.ISettingsNavigation

/**
 * Returns a new argument-free SettingsDirection on every call.
 */
internal class SettingsNavigation : ISettingsNavigation {
    override fun getSettingsDirection(): NavDirections = SettingsDirection()
}
