/*
 * Supplies non-null navigation directions to the settings destination.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections

interface ISettingsNavigation {
    fun getSettingsDirections(): NavDirections
}
