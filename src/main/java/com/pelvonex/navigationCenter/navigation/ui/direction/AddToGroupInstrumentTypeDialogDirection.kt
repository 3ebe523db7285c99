/*
 * Describes navigation along action R.id.b with only the instrument name, under the ticker key,
 * and the location, and no instrument id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

class AddToGroupInstrumentTypeDialogDirection(
    private val instrumentName: String,
    private val location: String
) : NavDirections {
    override val arguments = bundleOf(
        "instrument_ticker_key" to instrumentName,
        "location_key" to location
    )

    override val actionId = R.id.b
}
