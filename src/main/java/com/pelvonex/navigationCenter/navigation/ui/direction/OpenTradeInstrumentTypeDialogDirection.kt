/*
 * A direction to action R.id.C carrying the instrument name and a hots flag that defaults to
 * false.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

class OpenTradeInstrumentTypeDialogDirection(
    private val instrumentName: String,
    private val isFromHots: Boolean = false
) : NavDirections {
    /**
     * The flag is stored as a Boolean, and the name uses the ticker key.
     */
    override val arguments = bundleOf(
        "instrument_ticker_key" to instrumentName,
        "is_from_hots_key" to isFromHots
    )

    override val actionId = R.id.C
}
