package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * **For navigating to position details**
 *
 * @property instrumentId Instrument ID of position
 * @property openPositionId Position ID
 */
data class PositionDetailsDirection(
    private val instrumentId: String,
    private val openPositionId: String
) : NavDirections {
    /**
     * Both ids are stored as Strings under keys that must match the destination's argument names
     * exactly.
     */
    override val actionId: Int = R.id.G
    override val arguments: Bundle = bundleOf(
        "instrumentId" to instrumentId,
        "openPositionId" to openPositionId
    )
}
