/*
 * Describes navigation to chart settings for one instrument, bundling its id for the destination
 * fragment.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings.ChartSettingsFragmentArgs

internal data class ChartSettingsDirection (
    val instrumentId: String,
): NavDirections {
    /**
     * The bundle is built once, when the direction is created.
     */
    override val arguments = ChartSettingsFragmentArgs(instrumentId).toBundle()
    override val actionId: Int = R.id.I0
}
