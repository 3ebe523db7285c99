/*
 * Describes navigation to the details of one open position of an instrument.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.positiondetails.PositionDetailsFragmentArgs

internal data class PositionDetailsDirection (
    val instrumentId: String,
    val openPositionId: String,
): NavDirections {
    /**
     * The bundle is built once at construction, with positional arguments: instrument id first,
     * then position id.
     */
    override val arguments = PositionDetailsFragmentArgs(
        instrumentId,
        openPositionId,
    ).toBundle()
    override val actionId: Int = R.id.m7
}
