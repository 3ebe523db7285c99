/*
 * Gives navigation directions that target the settings graph id with an empty argument bundle.
 */
package com.pelvonex.settings.ui.navigation

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.settings.R

internal class SettingsDirection : NavDirections {
    override val actionId: Int = R.id.settings_graph
    override val arguments: Bundle = bundleOf()
}
