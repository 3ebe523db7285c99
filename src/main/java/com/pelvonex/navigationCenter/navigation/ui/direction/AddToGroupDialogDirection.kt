/*
 * Describes navigation along action R.id.c, carrying the instrument name, id and location as
 * bundle arguments.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

class AddToGroupDialogDirection(
    private val instrumentName: String,
    private val instrumentId: String,
    private val location: String
) : NavDirections {

    /**
     * The destination reads these fixed string keys, and the name goes under the ticker key rather
     * than a name key.
     */
    override val arguments = bundleOf(
        "instrument_ticker_key" to instrumentName,
        "instrument_id_key" to instrumentId,
        "location_key" to location
    )

    override val actionId = R.id.c

}
