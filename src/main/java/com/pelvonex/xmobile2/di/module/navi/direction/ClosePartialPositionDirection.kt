/*
 * Describes navigation to the close-position screen for one open position of an instrument.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionFragmentArgs

internal data class ClosePartialPositionDirection (
    val instrumentId: String,
    val openPositionId: String,
): NavDirections {
    /**
     * The bundle is built once at construction, with the instrument id first and then the position
     * id.
     */
    override val arguments = ClosePositionFragmentArgs(instrumentId, openPositionId).toBundle()
    override val actionId: Int = R.id.x7
}
